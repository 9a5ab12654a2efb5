package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class HealStateCleanupTask extends BukkitRunnable {

    private HealState healState;
    private final Player player;

    HealStateCleanupTask(final HealState healState, final Player player) {
        super();
        this.player = player;
    }

    public final void run() {
        // Cleanup.
        HealState.players.remove(this.player);
    }
}
