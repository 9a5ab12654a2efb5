package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveSender;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveTask extends BukkitRunnable {
    private OptimizeTasks tasks;

    KeepAliveTask(OptimizeTasks tasks) {
    }

    public final void run() {
        new KeepAliveSender();
    }
}
