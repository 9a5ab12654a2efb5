// Stand-in of Bukkit's Chunk for the MySkills stand-in server (not the real Bukkit): one object per
// world and coordinates, loaded or not.
package org.bukkit;

import org.bukkit.event.world.ChunkUnloadEvent;

public class Chunk {
    private final World world;
    private final int x, z;
    private boolean loaded;

    Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public World getWorld() { return world; }
    public int getX() { return x; }
    public int getZ() { return z; }
    public boolean isLoaded() { return loaded; }

    public boolean load() {
        loaded = true;
        return true;
    }

    /** Unloads the chunk unless a player uses it or a ChunkUnloadEvent handler cancels it. */
    public boolean unload() {
        return !world.isChunkInUse(x, z) && unloadUnsafe();
    }

    boolean unloadUnsafe() {
        if (!loaded) {
            return true;
        }
        ChunkUnloadEvent event = new ChunkUnloadEvent(this);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return false;
        }
        loaded = false;
        return true;
    }

    @Override
    public String toString() {
        return "Chunk " + world.getName() + " " + x + "," + z;
    }
}
