package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class RemoveActivePlayerTask extends BukkitRunnable {
	private Skill skill;
	private final Player player;

	RemoveActivePlayerTask(final Skill skill, final Player player) {
		super();
		this.player = player;
	}

	@Override
	public final void run() {
		Skill.activePlayers.remove(this.player);
	}
}
