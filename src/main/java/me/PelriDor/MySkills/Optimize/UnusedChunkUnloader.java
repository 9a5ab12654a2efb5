package me.PelriDor.MySkills.Optimize;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;

public final class UnusedChunkUnloader implements Runnable {
    public final void run() {
        List worlds = Bukkit.getWorlds();
        int i = 0;

        for(int size = worlds.size(); i < size; ++i) {
            World world;
            Chunk[] loadedChunks = (world = (World)worlds.get(i)).getLoadedChunks();
            int length = loadedChunks.length;

            for(int j = 0; j < length; ++j) {
                Chunk chunk=loadedChunks[j];
                if (!world.isChunkInUse(chunk.getX(), chunk.getZ()) && chunk.isLoaded() & !ChunkKeeper.keptChunks.contains(chunk)) {
                    chunk.unload();
                    ++ChunkCleaner.unloadedCount;
                }
            }
        }

    }
}
