package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Bukkit;

public final class KeepAliveSetup {
    public static void register() {
        Bukkit.getServer().getPluginManager().registerEvents(new KeepAliveListenerFive(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new KeepAliveListenerTwo(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new KeepAliveListenerThree(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new KeepAliveListenerFour(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new TeleportKeepAliveListener(), MySkills.plugin);
        Bukkit.getScheduler().runTaskTimer(MySkills.plugin, new KeepAliveTimerOne(), 600L, 600L);
        Bukkit.getScheduler().runTaskTimer(MySkills.plugin, new KeepAliveTimerTwo(), 300L, 300L);
        new KeepAliveTaskD();
    }
}
