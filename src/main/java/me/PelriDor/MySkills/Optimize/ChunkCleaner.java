/*
 * Unloads the chunks of a world once its last player has moved to another world, skipping any
 * chunk listed in ChunkKeeper.keptChunks and counting each unload.
 */
package me.PelriDor.MySkills.Optimize;

import org.bukkit.Chunk;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public final class ChunkCleaner
  implements Listener
{
  /**
   * Running total of chunks unloaded by this listener; the code here only ever adds to it.
   */
  static int unloadedCount = 0;
  
  @EventHandler
  private static void onPlayerChangedWorld(PlayerChangedWorldEvent event)
  {
    if (event.getFrom().getPlayers().isEmpty())
    {
      Chunk[] loadedChunks;
      int length = (loadedChunks = event.getFrom().getLoadedChunks()).length;
      for (int i = 0; i < length; i++)
      {
        Chunk chunk = loadedChunks[i];
        if ((chunk.isLoaded() & !ChunkKeeper.keptChunks.contains(chunk)))
        {
          chunk.unload();
          unloadedCount += 1;
        }
      }
    }
  }
}
