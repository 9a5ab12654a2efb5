package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

final class CritFlyTask implements Runnable {
    private CritSkill skill;
    private final Player player;
    private final Vector vector;

    CritFlyTask(CritSkill skill, Player player, Vector vector) {
        this.player = player;
        this.vector = vector;
    }

    // Sends the player along the vector each tick, until CritCancelTask cancels the task
    @Override
    public final void run() {
        this.player.setVelocity(this.vector);
    }
}
