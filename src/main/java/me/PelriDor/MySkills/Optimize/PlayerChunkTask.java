package me.PelriDor.MySkills.Optimize;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.entity.Player;

final class PlayerChunkTask implements Runnable {
    private PlayerTracker tracker;
    private final Player player;

    PlayerChunkTask(PlayerTracker tracker, Player player) {
        this.player = player;
    }

    public final void run() {
        Chunk targetChunk = this.player.getLocation().getChunk();
        Chunk lastChunk = (Chunk) PlayerTracker.playerChunks.get(this.player);
        if (lastChunk != targetChunk) {
            if (lastChunk == null) {
                PlayerTracker.playerChunks.put(this.player, targetChunk);
                return;
            }

            if (PlayerTracker.clickedChunks.containsValue(lastChunk)) {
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

        PlayerTracker.playerChunks.put(this.player, targetChunk);
        this.player.saveData();
    }
}
