/*
 * Scheduler task that, when run, removes the given player from HealSkill's shared static
 * activePlayers collection, mirroring CritDelayTask for the heal skill.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class RemovePlayerTask extends BukkitRunnable {
	private HealSkill skill;
	private final Player player;

    RemovePlayerTask(final HealSkill skill, final Player player) {
        super();
        this.player = player;
    }
    
    public final void run() {
        HealSkill.activePlayers.remove(this.player);
    }
}
