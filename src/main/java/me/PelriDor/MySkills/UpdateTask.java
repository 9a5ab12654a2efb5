/*
 * Periodically checks, off the main server thread, whether a newer plugin version has been
 * published, and if so logs the running and latest version numbers with a download pointer. It
 * reads static fields that VersionChecker fills in. isLatestVersion sets the flag and
 * getLatestVersion refreshes the stored number, so both calls must run before either field is
 * read.
 */
package me.PelriDor.MySkills;

import java.util.logging.Level;

import org.bukkit.scheduler.BukkitRunnable;

final class UpdateTask extends BukkitRunnable {
    @Override
    public final void run() {
            try {
                // Skips the whole check when there is no network, so no fetch is attempted.
                if (!NetworkChecker.isNetworkConnected()) {
                    return;
                }
                VersionChecker.isLatestVersion();
                VersionChecker.getLatestVersion(); //Get latest version's number

                // The flag is a Boolean, so if no comparison has ever set it, unboxing throws here
                // and the catch below logs it.
                if (VersionChecker.latestVersionFlag) return;

                String currentVersion = MySkills.instance.currentVersion;

                MySkills.instance.getLogger().info("发现新版本！目前版本:" + currentVersion + " 最新版本:" + VersionChecker.latestVersion);
                MySkills.instance.getLogger().info("请前往:http://forum.example/thread-100000-1-1.html下载最新版本的插件");
            } catch (final Exception e) {
                MySkills.instance.getLogger().log(Level.WARNING,"MySkills在检测更新时(Check)出现了错误！");
                MySkills.instance.getLogger().log(Level.WARNING,"There was an error detecting the update(Check)!");
                MySkills.instance.getLogger().log(Level.WARNING,"错误信息如下：");
                MySkills.instance.getLogger().log(Level.WARNING,"The error message is as follows:");
                e.printStackTrace();
                MySkills.instance.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                MySkills.instance.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
            }

    }
}
