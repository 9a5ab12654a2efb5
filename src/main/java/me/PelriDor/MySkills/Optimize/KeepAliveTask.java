package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveV1_8_R3;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveTask extends BukkitRunnable {
    private OptimizeTasks tasks;

    KeepAliveTask(OptimizeTasks tasks) {
    }

    public final void run() {
        new KeepAliveV1_8_R3();
    }
}
