package me.PelriDor.MySkills.Optimize;

import java.util.Iterator;
import java.util.List;

import me.PelriDor.MySkills.Utils.PlayerListUpdater;

import org.bukkit.Chunk;
import org.bukkit.entity.Player;

public final class ChunkUsageTracker implements Runnable {
    public final void run() {
        List players = PlayerListUpdater.playerList;
        if (!players.isEmpty()) {
            Iterator iterator = players.iterator();

            while(iterator.hasNext()) {
                Chunk chunk = ((Player)iterator.next()).getLocation().getChunk();
                if (ChunkKeeper.chunkCounts.get(chunk) == null) {
                    ChunkKeeper.chunkCounts.put(chunk, 1);
                } else {
                    ChunkKeeper.chunkCounts.put(chunk, (Integer)ChunkKeeper.chunkCounts.get(chunk) + 1);
                }

                if ((Integer)ChunkKeeper.chunkCounts.get(chunk) > players.size() & !ChunkKeeper.keptChunks.contains(chunk)) {
                    if (ChunkKeeper.keptChunks.size() > players.size()) {
                        ChunkKeeper.keptChunks.remove(0);
                    }

                    ChunkKeeper.keptChunks.add(chunk);
                }
            }
        }

        // Reset the per-chunk counts every 240 runs
        if (++ChunkKeeper.tickCounter >= 240) {
            ChunkKeeper.chunkCounts.clear();
            ChunkKeeper.tickCounter = 0;
        }

    }
}
