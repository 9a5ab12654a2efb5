/*
 * Deferred job that, when the scheduler runs it, passes the player from the stored join event to
 * PlayerJoinListener.checkPlayer for a ping check.
 */
package me.PelriDor.MySkills.Optimize;

import org.bukkit.event.player.PlayerJoinEvent;

final class JoinCheckTask
  implements Runnable
{
  private PlayerJoinListener listener;
  private final PlayerJoinEvent event;
  
  JoinCheckTask(PlayerJoinListener listener, PlayerJoinEvent event)
  {
    this.listener = listener;
    this.event = event;
  }
  
  @Override
  public final void run()
  {
    PlayerJoinListener.checkPlayer(this.event.getPlayer());
  }
}
