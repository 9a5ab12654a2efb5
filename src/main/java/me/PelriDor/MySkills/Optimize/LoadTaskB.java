package me.PelriDor.MySkills.Optimize;

import java.util.List;

import me.PelriDor.MySkills.ChunkCoords;

import org.bukkit.World;

final class LoadTaskB implements Runnable {
   private Tracker tracker;
   private final int key;
   private final int step;
   private final List chunks;
   private final World world;

   LoadTaskB(Tracker tracker, int key, int step, List chunks, World world) {
      this.tracker = tracker;
      this.key = key;
      this.step = step;
      this.chunks = chunks;
      this.world = world;
   }

   @Override
   public final void run() {
      // Advance the position by a tenth of the step, then load the chunks in that slice
      this.tracker.levels.put(this.key, (Integer)this.tracker.levels.get(this.key) + this.step / 10);

      for(int index = (Integer)this.tracker.levels.get(this.key) - this.step / 10; index < (Integer)this.tracker.levels.get(this.key); ++index) {
         ChunkCoords chunk = (ChunkCoords)this.chunks.get(index);
         this.world.loadChunk((Integer)chunk.getX(), (Integer)chunk.getZ());
      }

   }
}
