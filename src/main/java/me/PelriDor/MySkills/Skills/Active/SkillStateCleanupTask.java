/*
 * Removes the player from FantasizingListener's shared activePlayers collection when run, ending
 * that player's active Fantasizing state; as a BukkitRunnable it can be scheduled through its own
 * runTask methods.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class SkillStateCleanupTask extends BukkitRunnable {

    private FantasizingListener skillState;
    private final Player player;

    SkillStateCleanupTask(final FantasizingListener skillState, final Player player) {
        super();
        this.player = player;
    }

    public final void run() {
        // Cleanup.
        FantasizingListener.activePlayers.remove(this.player);
    }
}
