/*
 * Delayed task that removes its player from SturmdrangListener.activePlayers when run, so that
 * player counts as active only until then.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class ClearCastingB extends BukkitRunnable {
   private final Player player;
   private SturmdrangListener listener;
   ClearCastingB(final SturmdrangListener listener,final Player player) {
      this.player = player;
   }
   public final void run() {
      SturmdrangListener.activePlayers.remove(this.player);
   }
}
