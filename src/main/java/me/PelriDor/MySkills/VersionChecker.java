/*
 * Fetches the latest published version number over HTTPS, compares it with the running plugin's
 * version, and schedules the repeating check. Each fetch reads only the first line of the remote
 * file and stores it in the static latestVersion, which UpdateTask reads. isLatestVersion records
 * its result in the static latestVersionFlag. Failures are logged in Chinese and English rather
 * than thrown.
 */
package me.PelriDor.MySkills;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.logging.Level;

public class VersionChecker {
    /**
     * Holds an arbitrary pair of values unrelated to the update check, set only through the
     * two-argument constructor.
     */
    public Object firstValue;
    public Object secondValue;
    static String latestVersion;
    static Boolean latestVersionFlag;

    public VersionChecker() {
    }

    public VersionChecker(Object firstValue, Object secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static String getLatestVersion() {
        // Stays null when the fetch fails, so the static field is cleared and callers receive
        // null.
        String latestVersion = null;//声明变量
        try {
            URL url = new URL("https://updates.example/MySkills/raw/master/Version.yml");
            final InputStream inputStream = url.openStream();
            final BufferedReader read = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
            latestVersion = read.readLine();
            read.close();
        } catch (final Exception e) {
            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在检测更新时(getLatestVersion)出现了错误！");
            MySkills.instance.getLogger().log(Level.WARNING, "There was an error detecting the update(getLatestVersion)!");
            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        VersionChecker.latestVersion=latestVersion;
        return latestVersion;
    }

    public static Boolean isLatestVersion() {
        try {
            // The comparison ignores case. A null fetch result throws here, and the catch then
            // returns true without changing the flag.
            if(getLatestVersion().equalsIgnoreCase(MySkills.instance.currentVersion)){
                latestVersionFlag = true;
                return true;
            }
            else {
                latestVersionFlag = false;
                return false;
            }
        } catch (final Exception e) {
            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在检测更新时(isLatestVersion)出现了错误！");
            MySkills.instance.getLogger().log(Level.WARNING, "There was an error detecting the update(isLatestVersion)!");
            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        return true;
    }

    //Make a schedule task
    public static void scheduleCheck() {
        // Both the delay and the period are 3600 ticks, about three minutes at the normal 20 ticks
        // per second. Running asynchronously keeps the network read off the main thread.
        new UpdateTask().runTaskTimerAsynchronously(MySkills.instance, 3600L, 3600L);
    }

    public Object getFirstValue() {
        return firstValue;
    }

    public Object getSecondValue() {
        return secondValue;
    }

}
