/*
 * Scheduled Bukkit task that removes its player from SturmdrangListener's shared activePlayers
 * list when run, ending the 2-tick block on repeat casts.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class RemoveActivePlayerTask extends BukkitRunnable {

    private final Player player;

    RemoveActivePlayerTask(SturmdrangListener listener, Player player) {
        this.player = player;
    }

    public final void run() {
        SturmdrangListener.activePlayers.remove(this.player);
    }

}
