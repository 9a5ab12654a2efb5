package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.World;

final class ChunkPreloadTask implements Runnable {
    ChunkPreloadTask(Cache cache, int key, int radius,
                              List<ChunkInfo> chunks, World world) {
        this.cache = cache;
        this.key = key;
        this.radius = radius;
        this.chunks = chunks;
        this.world = world;
    }

    @Override
    public final void run() {
        // Advance the stored position by one batch, then load the chunks of that batch.
        cache.values.put(key, cache.values.get(key) + radius / 10);
        for (int i = cache.values.get(key) - radius / 10;
             i < cache.values.get(key); i++) {
            final ChunkInfo chunk = chunks.get(i);
            world.loadChunk(chunk.getX(), chunk.getZ());
        }
    }

    private Cache cache;
    private final int key, radius;
    private final List<ChunkInfo> chunks;
    private final World world;
}
