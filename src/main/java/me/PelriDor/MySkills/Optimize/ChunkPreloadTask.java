/*
 * Loads the same kind of coordinate list in batches of radius / 10, one batch per run. The shared
 * counter under the key holds the next index to load, so later runs continue where earlier ones
 * stopped.
 */
package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.World;

final class ChunkPreloadTask implements Runnable {
    ChunkPreloadTask(TeleportKeepAliveListener cache, int key, int radius,
                              List<me.PelriDor.MySkills.VersionChecker> chunks, World world) {
        this.cache = cache;
        this.key = key;
        this.radius = radius;
        this.chunks = chunks;
        this.world = world;
    }

    @Override
    public final void run() {
        // Advance the stored position by one batch, then load the chunks of that batch.
        cache.counters.put(key, cache.counters.get(key) + radius / 10);
        // With radius 30 the batch is 3, so a counter moving from 0 to 3 loads entries 0, 1 and 2.
        for (int i = cache.counters.get(key) - radius / 10;
             i < cache.counters.get(key); i++) {
            final me.PelriDor.MySkills.VersionChecker chunk = chunks.get(i);
            // The pair's first value is passed as the chunk x coordinate and the second as z.
            world.loadChunk((Integer) chunk.getFirstValue(), (Integer) chunk.getSecondValue());
        }
    }

    private TeleportKeepAliveListener cache;
    private final int key, radius;
    private final List<me.PelriDor.MySkills.VersionChecker> chunks;
    private final World world;
}
