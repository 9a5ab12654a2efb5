/*
 * Holds the shared list of chunks that must stay loaded and cancels the unload event for any chunk
 * in it; ChunkCleaner also skips these chunks.
 */
package me.PelriDor.MySkills.Optimize;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkUnloadEvent;

public final class ChunkKeeper
  implements Listener
{
  public static ArrayList keptChunks = new ArrayList();
  public static HashMap chunkCounts = new HashMap();
  static int tickCounter = 0;
  
  @EventHandler
  private static void onChunkUnload(ChunkUnloadEvent event)
  {
    if (keptChunks.contains(event.getChunk())) {
      event.setCancelled(true);
    }
  }
}
