/*
 * Scheduler task that, when fired, removes its player from CritSkill's static activePlayers
 * collection, which both classes share.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class CritDelayTask extends BukkitRunnable {
	private CritSkill skill;
	private final Player player;

	CritDelayTask(final CritSkill skill, final Player player) {
		super();
		this.player = player;
	}

	@Override
	public final void run() {
		CritSkill.activePlayers.remove(this.player);
	}
}
