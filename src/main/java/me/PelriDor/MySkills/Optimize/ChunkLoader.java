/*
 * Loads one batch of chunks each time it runs, as a Runnable. The owning
 * TeleportKeepAliveListener's counters map holds how far each key has progressed through the
 * shared list of chunk coordinate pairs. Each run advances that shared counter and loads the slice
 * it has just moved past.
 */
package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.World;

final class ChunkLoader
  implements Runnable
{
  private TeleportKeepAliveListener owner;
  private final int key;
  private final int range;
  private final List locations;
  private final World world;
  
  ChunkLoader(TeleportKeepAliveListener owner, int key, int range, List locations, World world)
  {
    this.owner = owner;
    this.key = key;
    this.range = range;
    this.locations = locations;
    this.world = world;
  }
  
  public final void run()
  {
    // Advance the progress for this key by one batch (range / 10), then load the chunks of that batch
    this.owner.counters.put(Integer.valueOf(this.key), Integer.valueOf(((Integer)this.owner.counters.get(Integer.valueOf(this.key))).intValue() + this.range / 10));
    // Loads the indices from the old counter value up to the new one. For example, with range 100
    // and a counter of 20, the counter becomes 30 and indices 20 to 29 are loaded. The key must
    // already be in counters, or unboxing throws. If range is below 10, the batch is zero and
    // nothing loads.
    for (int i = ((Integer)this.owner.counters.get(Integer.valueOf(this.key))).intValue() - this.range / 10; i < ((Integer)this.owner.counters.get(Integer.valueOf(this.key))).intValue(); i++)
    {
      me.PelriDor.MySkills.VersionChecker chunk = (me.PelriDor.MySkills.VersionChecker)this.locations.get(i);
      this.world.loadChunk(((Integer)chunk.getFirstValue()).intValue(), ((Integer)chunk.getSecondValue()).intValue());
    }
  }
}
