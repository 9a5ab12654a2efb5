/*
 * Delayed runnable that cancels the scheduled task whose id it was given, which stops that
 * repeating task when this runs.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.Bukkit;

final class CritCancelTask implements Runnable {
    private CritSkill skill;
    private final int taskId;

    CritCancelTask(CritSkill skill, int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        Bukkit.getScheduler().cancelTask(this.taskId);
    }
}
