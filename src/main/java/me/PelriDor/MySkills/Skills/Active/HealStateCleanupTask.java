/*
 * Removes the player from HealSkill's shared activePlayers collection when run, ending that
 * player's active Heal state.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class HealStateCleanupTask extends BukkitRunnable {

    private HealSkill healState;
    private final Player player;

    HealStateCleanupTask(final HealSkill healState, final Player player) {
        super();
        this.player = player;
    }

    public final void run() {
        // Cleanup.
        HealSkill.activePlayers.remove(this.player);
    }
}
