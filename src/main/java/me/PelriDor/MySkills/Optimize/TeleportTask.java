/*
 * Teleports a player to a teleport event's destination, with the listener's teleporting flag
 * raised only during that call, then drops the counters entry for its task id.
 */
package me.PelriDor.MySkills.Optimize;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

final class TeleportTask
  implements Runnable
{
  private TeleportKeepAliveListener optimizer;
  private final Player player;
  private final PlayerTeleportEvent event;
  private final int taskId;
  
  TeleportTask(TeleportKeepAliveListener optimizer, Player player, PlayerTeleportEvent event, int taskId)
  {
    this.optimizer = optimizer;
    this.player = player;
    this.event = event;
    this.taskId = taskId;
  }
  
  @Override
  public final void run()
  {
    this.optimizer.teleporting = true;
    
    this.player.teleport(this.event.getTo());
    
    this.optimizer.teleporting = false;
    
    // This is the position that ChunkLoadTaskAlt runs under the same key advance.
    this.optimizer.counters.remove(Integer.valueOf(this.taskId));
  }
}
