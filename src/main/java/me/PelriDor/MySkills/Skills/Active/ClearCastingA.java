/*
 * Delayed task that removes its player from LightningSkill.activePlayers when run, so that player
 * counts as active only until then.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class ClearCastingA extends BukkitRunnable {
   private final Player player;
   private LightningSkill listener;
   ClearCastingA(LightningSkill listener,final Player player) {
      this.player = player;
   }
   public final void run() {
      LightningSkill.activePlayers.remove(this.player);
   }
}
