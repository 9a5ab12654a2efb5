package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class RemovePlayerTask extends BukkitRunnable {
	private Skill skill;
	private final Player player;

    RemovePlayerTask(final Skill skill, final Player player) {
        super();
        this.player = player;
    }
    
    public final void run() {
        Skill.activePlayers.remove(this.player);
    }
}
