/*
 * Delayed task that removes its player from TNThrowable.castingPlayers when run, ending that
 * player's short block on casting again.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class ClearCasting extends BukkitRunnable {
   private final Player player;
   private TNThrowable listener;
   ClearCasting(final TNThrowable listener,final Player player) {
      this.player = player;
   }
   public final void run() {
      TNThrowable.castingPlayers.remove(this.player);
   }
}
