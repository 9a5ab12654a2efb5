/*
 * A repeating task whose each run only constructs a new KeepAliveSender, leaving the sending work
 * to that constructor.
 */
package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveSender;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveTaskA
extends BukkitRunnable {
    private OptimizeTasks source;

    KeepAliveTaskA(OptimizeTasks source) {
    }

    /**
     * A new sender is built on every run and no reference is kept, so the constructor does all the
     * work.
     */
    @Override
    public final void run() {
        new KeepAliveSender();
    }
}
