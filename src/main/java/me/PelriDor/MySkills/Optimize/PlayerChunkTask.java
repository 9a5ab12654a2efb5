package me.PelriDor.MySkills.Optimize;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.entity.Player;

final class PlayerChunkTask implements Runnable {
    private ChunkCache cache;
    private final Player player;

    PlayerChunkTask(ChunkCache cache, Player player) {
        this.player = player;
    }

    public final void run() {
        Chunk targetChunk = this.player.getLocation().getChunk();
        Chunk lastChunk = ChunkCache.playerChunks.get(this.player);
        if (lastChunk != targetChunk) {
            if (lastChunk == null) {
                ChunkCache.playerChunks.put(this.player, targetChunk);
                return;
            }

            if (ChunkCache.activeChunks.containsValue(lastChunk)) {
                return;
            }

            // Cycle the previous chunk through an unload/load so it gets saved
            World world = lastChunk.getWorld();
            if (lastChunk.isLoaded()) {
                world.unloadChunk(lastChunk.getX(), lastChunk.getZ(), true);
                lastChunk.load();
            } else {
                lastChunk.load();
                world.unloadChunk(lastChunk.getX(), lastChunk.getZ(), true);
            }
        }

        ChunkCache.playerChunks.put(this.player, targetChunk);
        this.player.saveData();
    }
}
