/*
 * Runs a ping check 60 ticks (three seconds) after each join through JoinCheckTask, and passes
 * players with very high or negative ping to PlayerUtils.handleHighPing.
 */
package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public final class PlayerJoinListener
  implements Listener
{
  @EventHandler
  private void onPlayerJoin(PlayerJoinEvent event)
  {
    Bukkit.getServer().getScheduler().runTaskLater(MySkills.plugin, new JoinCheckTask(this, event), 60L);
  }
  
  static void checkPlayer(Player player)
  {
    int ping;
    // The isValid check skips players who are gone by the time the delay ends; a ping of 1200 or
    // -1 triggers handling, but 1000 does not.
    if ((player.isValid()) && (
      ((ping = PlayerUtils.getPing(player)) > 1000) || (ping < 0))) {
      PlayerUtils.handleHighPing(player);
    }
  }
}
