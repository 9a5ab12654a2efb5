package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.World;

final class ChunkBatchLoadTask
  implements Runnable
{
  private TeleportKeepAliveListener optimizer;
  private final int key;
  private final int range;
  private final List entries;
  private final World world;
  
  ChunkBatchLoadTask(TeleportKeepAliveListener optimizer, int key, int range, List entries, World world)
  {
    this.optimizer = optimizer;
    this.key = key;
    this.range = range;
    this.entries = entries;
    this.world = world;
  }
  
  // Moves the stored position for the key on by a tenth of the range and loads the chunks of the entries passed over.
  @Override
  public final void run()
  {
    this.optimizer.counters.put(Integer.valueOf(this.key), Integer.valueOf(((Integer)this.optimizer.counters.get(Integer.valueOf(this.key))).intValue() + this.range / 10));
    for (int i = ((Integer)this.optimizer.counters.get(Integer.valueOf(this.key))).intValue() - this.range / 10; i < ((Integer)this.optimizer.counters.get(Integer.valueOf(this.key))).intValue(); i++)
    {
      me.PelriDor.MySkills.VersionChecker entry = (me.PelriDor.MySkills.VersionChecker)this.entries.get(i);
      
      this.world.loadChunk(((Integer)entry.getFirstValue()).intValue(), ((Integer)entry.getSecondValue()).intValue());
    }
  }
}
