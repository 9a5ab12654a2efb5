/*
 * Keeps per-player state while players are online. On join it starts a PlayerChunkTask that
 * repeats every 100 ticks (five seconds), and on block clicks it records the clicked block's
 * chunk. On quit it cancels that task and removes the player from all three maps.
 */
package me.PelriDor.MySkills.Optimize;

import java.util.HashMap;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public final class PlayerTracker
  implements Listener
{
  /**
   * Scheduler task ids keyed by player, so that onPlayerQuit can cancel the matching repeating
   * task.
   */
  private HashMap taskIds = new HashMap();
  static HashMap playerChunks = new HashMap();
  static HashMap clickedChunks = new HashMap();
  
  @EventHandler
  private void onPlayerJoin(PlayerJoinEvent event)
  {
    Player player = event.getPlayer();
    this.taskIds.put(player, Integer.valueOf(Bukkit.getScheduler().scheduleSyncRepeatingTask(MySkills.plugin, new PlayerChunkTask(this, player), 100L, 100L)));
  }
  
  @EventHandler
  private static void onPlayerInteract(PlayerInteractEvent event)
  {
    // Clicks on air have no block, so only block clicks replace the player's last clicked chunk.
    if (event.getClickedBlock() != null)
    {
      Player player = event.getPlayer();
      clickedChunks.put(player, event.getClickedBlock().getChunk());
    }
  }
  
  @EventHandler
  private void onPlayerQuit(PlayerQuitEvent event)
  {
    Player player = event.getPlayer();
    if (this.taskIds.get(player) != null)
    {
      Bukkit.getScheduler().cancelTask(((Integer)this.taskIds.get(player)).intValue());
      this.taskIds.remove(player);
    }
    playerChunks.remove(player);
    clickedChunks.remove(player);
  }
}
