package me.PelriDor.MySkills.Optimize;

import java.util.Iterator;
import java.util.List;

import me.PelriDor.MySkills.Utils.OnlinePlayers;

import org.bukkit.Chunk;
import org.bukkit.entity.Player;

public final class ChunkUsageTracker implements Runnable {
    public final void run() {
        List players = OnlinePlayers.playerList;
        if (!players.isEmpty()) {
            Iterator iterator = players.iterator();

            while(iterator.hasNext()) {
                Player p;
                Chunk chunk = (p = (Player)iterator.next()).getLocation().getChunk();
                if (ChunkUsage.chunkCounts.get(chunk) == null) {
                    ChunkUsage.chunkCounts.put(chunk, 1);
                } else {
                    ChunkUsage.chunkCounts.put(chunk, (Integer)ChunkUsage.chunkCounts.get(chunk) + 1);
                }

                if ((Integer)ChunkUsage.chunkCounts.get(chunk) > players.size() & !ChunkUsage.recentChunks.contains(chunk)) {
                    if (ChunkUsage.recentChunks.size() > players.size()) {
                        ChunkUsage.recentChunks.remove(0);
                    }

                    ChunkUsage.recentChunks.add(chunk);
                }
            }
        }

        // Reset the per-chunk counts every 240 runs
        if (++ChunkUsage.tickCounter >= 240) {
            ChunkUsage.chunkCounts.clear();
            ChunkUsage.tickCounter = 0;
        }

    }
}
