/*
 * Registers the optimization listeners and starts the repeating chunk tasks on MySkills.plugin, so
 * it needs that plugin to be set before it runs. UnusedChunkUnloader runs every 600 ticks and
 * ChunkUsageTracker every 300 ticks, each first firing after one full period. At the usual 20
 * ticks per second, that is every 30 and 15 seconds.
 */
package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Bukkit;

public final class KeepAliveSetup {
    public static void register() {
        Bukkit.getServer().getPluginManager().registerEvents(new ChunkCleaner(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new ChunkKeeper(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerTracker(), MySkills.plugin);
        Bukkit.getServer().getPluginManager().registerEvents(new TeleportKeepAliveListener(), MySkills.plugin);
        Bukkit.getScheduler().runTaskTimer(MySkills.plugin, new UnusedChunkUnloader(), 600L, 600L);
        Bukkit.getScheduler().runTaskTimer(MySkills.plugin, new ChunkUsageTracker(), 300L, 300L);
        new OptimizeTasks();
    }
}
