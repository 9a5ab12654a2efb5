package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class SkillStateCleanupTask extends BukkitRunnable {

    private SkillState skillState;
    private final Player player;

    SkillStateCleanupTask(final SkillState skillState, final Player player) {
        super();
        this.player = player;
    }

    public final void run() {
        // Cleanup.
        SkillState.players.remove(this.player);
    }
}
