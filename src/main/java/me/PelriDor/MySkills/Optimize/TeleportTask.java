package me.PelriDor.MySkills.Optimize;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

final class TeleportTask
  implements Runnable
{
  private nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope optimizer;
  private final Player player;
  private final PlayerTeleportEvent event;
  private final int taskId;
  
  TeleportTask(nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope optimizer, Player player, PlayerTeleportEvent event, int taskId)
  {
    this.optimizer = optimizer;
    this.player = player;
    this.event = event;
    this.taskId = taskId;
  }
  
  @Override
  public final void run()
  {
    this.optimizer.nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope = true;
    
    this.player.teleport(this.event.getTo());
    
    this.optimizer.nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope = false;
    
    this.optimizer.nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nope_nop.remove(Integer.valueOf(this.taskId));
  }
}
