package me.PelriDor.MySkills.Optimize;

import java.util.List;

import me.PelriDor.MySkills.VersionChecker;

import org.bukkit.World;

final class LoadTaskB implements Runnable {
   private TeleportKeepAliveListener tracker;
   private final int key;
   private final int step;
   private final List chunks;
   private final World world;

   LoadTaskB(TeleportKeepAliveListener tracker, int key, int step, List chunks, World world) {
      this.tracker = tracker;
      this.key = key;
      this.step = step;
      this.chunks = chunks;
      this.world = world;
   }

   @Override
   public final void run() {
      // Advance the position by a tenth of the step, then, as the last of the nine, load the chunks from there to the end
      this.tracker.counters.put(this.key, (Integer)this.tracker.counters.get(this.key) + this.step / 10);

      // The loop runs to the list end, so it also loads what integer division drops. With 95
      // chunks and step 95, counter 72 becomes 81 and indices 72 through 94 load.
      for(int index = (Integer)this.tracker.counters.get(this.key) - this.step / 10; index < this.chunks.size(); ++index) {
         VersionChecker chunk = (VersionChecker)this.chunks.get(index);
         this.world.loadChunk((Integer)chunk.getFirstValue(), (Integer)chunk.getSecondValue());
      }

   }
}
