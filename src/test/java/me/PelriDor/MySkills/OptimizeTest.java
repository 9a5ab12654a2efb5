package me.PelriDor.MySkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.PelriDor.MySkills.Optimize.ChunkKeeper;

import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayOutKeepAlive;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class OptimizeTest extends PluginTestBase {
    CraftPlayer steve() {
        return server.join("Steve", "zh_CN", 50);
    }

    @Test
    void aTeleportWaitsForItsChunksToBeLoadedInNineBatches() {
        CraftPlayer steve = steve();
        World world = server.getWorld("world");
        server.console("tp Steve 500 64 500");
        assertEquals(0.5, steve.getLocation().getX(), 1e-9);
        assertNull(chunk(world, 26, 26));
        server.tick(1);
        assertNotNull(chunk(world, 26, 26));
        assertNull(chunk(world, 34, 34));
        server.tick(8);
        assertNotNull(chunk(world, 34, 34));
        assertNotNull(chunk(world, 36, 36));
        assertEquals(0.5, steve.getLocation().getX(), 1e-9);
        server.tick(1);
        assertEquals(500, steve.getLocation().getX(), 1e-9);
    }

    /** The chunk if it is loaded (without loading it), else null. */
    static org.bukkit.Chunk chunk(World world, int x, int z) {
        for (org.bukkit.Chunk c : world.getLoadedChunks()) {
            if (c.getX() == x && c.getZ() == z) {
                return c;
            }
        }
        return null;
    }

    @Test
    void aTeleportOutOfAnEndPortalOrOfUnderSixBlocksPassesAtOnce() {
        CraftPlayer steve = steve();
        server.getWorld("world").getBlockAt(0, 64, 0).setType(Material.ENDER_PORTAL);
        server.console("tp Steve 500 64 500");
        assertEquals(500, steve.getLocation().getX(), 1e-9);
        server.console("tp Steve 503 64 500");
        assertEquals(503, steve.getLocation().getX(), 1e-9);
    }

    @Test
    void oftenUsedChunksAreKeptAndTheirUnloadingCancelled() {
        steve();
        World world = server.getWorld("world");
        server.tick(600);
        assertTrue(ChunkKeeper.keptChunks.contains(world.getChunkAt(0, 0)));
        assertFalse(world.unloadChunk(0, 0, true));
        assertTrue(world.getChunkAt(0, 0).isLoaded());
        assertTrue(world.unloadChunk(1, 1, true));
        assertNull(chunk(world, 1, 1));
    }

    @Test
    void unusedChunksAreUnloadedEvery600Ticks() {
        steve();
        World world = server.getWorld("world");
        world.loadChunk(100, 100);
        assertNotNull(chunk(world, 100, 100));
        server.tick(560); // the unloader's first run: 600 ticks after the start
        assertNull(chunk(world, 100, 100));
        assertNotNull(chunk(world, 5, 5));
    }

    @Test
    void theChunksOfAWorldAreUnloadedWhenItsLastPlayerLeaves() {
        CraftPlayer steve = steve();
        server.console("tp Steve 0 64 0 world_nether");
        server.tick(10);
        assertEquals("world_nether", steve.getWorld().getName());
        assertEquals(0, server.getWorld("world").getLoadedChunks().length);
        server.console("tp Steve 0 64 0 world");
        server.tick(10);
        assertEquals(0, server.getWorld("world_nether").getLoadedChunks().length);
        assertEquals(441, server.getWorld("world").getLoadedChunks().length);
    }

    @Test
    void aPlayerIsSavedEvery100TicksUntilHeQuitsAndThenForgotten() throws Exception {
        CraftPlayer steve = steve();
        File saved = new File(folder, "world/playerdata/Steve.yml");
        server.tick(200);
        assertTrue(saved.delete());
        server.tick(100);
        assertTrue(saved.delete());
        server.console("@Steve rightclick block");
        server.console("quit Steve");
        server.tick(200);
        assertFalse(saved.exists());
        for (String map : new String[]{"playerChunks", "clickedChunks"}) {
            java.lang.reflect.Field field = me.PelriDor.MySkills.Optimize.PlayerTracker.class.getDeclaredField(map);
            field.setAccessible(true);
            assertFalse(((java.util.Map<?, ?>) field.get(null)).containsKey(steve), map);
        }
    }

    @Test
    void aPlayerWithABadPingIsKickedThreeSecondsAfterJoining() throws Exception {
        steve();
        server.console("join Bob en_US 2000");
        server.console("join Eve en_US -1");
        server.tick(59);
        assertEquals(3, server.getOnlinePlayers().size());
        server.tick(1);
        assertEquals(1, server.getOnlinePlayers().size());
        assertTrue(consoleText().contains("Bob was kicked: "));
    }

    @Test
    void everyOnlinePlayerGetsAKeepAliveEachSecond() {
        CraftPlayer steve = steve();
        server.tick(100);
        int keepAlives = 0;
        for (Packet packet : steve.getHandle().playerConnection.getPackets()) {
            keepAlives += packet instanceof PacketPlayOutKeepAlive ? 1 : 0;
        }
        assertEquals(5, keepAlives);
    }
}
