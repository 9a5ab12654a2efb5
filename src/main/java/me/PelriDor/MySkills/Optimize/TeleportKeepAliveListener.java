/*
 * Delays far teleports so the chunks around the destination can be handled first. A teleport
 * qualifies when it goes to another world or moves at least 6 blocks, the player has no vehicle,
 * and the player is not standing in an end portal block. A qualifying event is cancelled and given
 * a new id from teleportCount. Nine chunk tasks run on ticks 1 to 9, then a TeleportTask gets the
 * player and the original event on tick 10. Each task receives this listener, so it can reach the
 * shared teleporting flag and the counters map.
 */
package me.PelriDor.MySkills.Optimize;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.PelriDor.MySkills.VersionChecker;
import me.PelriDor.MySkills.MySkills;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public final class TeleportKeepAliveListener
implements Listener {
    /**
     * While true, qualifying teleports pass through without being cancelled and without any tasks
     * being scheduled.
     */
    boolean teleporting;
    private int teleportCount = 0;
    /**
     * Maps each teleport id to a counter that starts at 0.
     */
    HashMap<Integer, Integer> counters = new HashMap<Integer, Integer>();

    @EventHandler
    private void onTeleport(PlayerTeleportEvent event) {
        Player player = event.getPlayer();
        Location from = event.getFrom();
        Location to = event.getTo();
        if (!isFarTeleport(from, to)) {
            return;
        }
        if (player.getVehicle() != null) {
            return;
        }
        if (from.getBlock().getType() == Material.ENDER_PORTAL) {
            return;
        }
        // The count goes up before the teleporting check, so a teleport that passes through still
        // uses up an id.
        ++this.teleportCount;
        if (this.teleporting) {
            return;
        }
        // Cancelling keeps the player at the origin until the TeleportTask, which holds this
        // event, runs on tick 10.
        event.setCancelled(true);
        int teleportId = this.teleportCount;
        List<VersionChecker> chunks = nearbyChunks(to);
        int chunkCount = chunks.size();
        // Ids only grow, so the entry is normally absent and starts at 0. An existing entry is
        // never reset.
        if (this.counters.get(teleportId) == null) {
            this.counters.put(teleportId, 0);
        }
        World world = to.getWorld();
        // Spread the chunk work over the next ticks, then handle the player on tick 10.
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTask(this, teleportId, chunkCount, chunks, world), 1L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkBatchLoadTask(this, teleportId, chunkCount, chunks, world), 2L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTaskA(this, teleportId, chunkCount, chunks, world), 3L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTaskAlt(this, teleportId, chunkCount, chunks, world), 4L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTaskB(this, teleportId, chunkCount, chunks, world), 5L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoader(this, teleportId, chunkCount, chunks, world), 6L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkPreloadTask(this, teleportId, chunkCount, chunks, world), 7L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new LoadTaskA(this, teleportId, chunkCount, chunks, world), 8L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new LoadTaskB(this, teleportId, chunkCount, chunks, world), 9L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new TeleportTask(this, player, event, teleportId), 10L);
    }

    /**
     * Worlds are compared by reference. In the same world, going from (0,64,0) to (3,64,4) is 5
     * blocks and returns false, while going to (0,64,6) is exactly 6 and returns true.
     */
    private static boolean isFarTeleport(Location from, Location to) {
        if (from.getWorld() != to.getWorld()) {
            return true;
        }
        double distance = from.toVector().distance(to.toVector());
        if (distance >= 6.0) {
            return true;
        }
        return false;
    }

    private static List<VersionChecker> nearbyChunks(Location location) {
        // Halving uses integer division. A view distance of 10 gives a radius of 5, so 11 by 11,
        // or 121, chunk coordinates. A view distance of 3 gives a radius of 1, so a 3 by 3 square.
        // A view distance of 1 gives only the centre chunk.
        int n = Bukkit.getViewDistance();
        int n2 = n / 2;
        ArrayList arrayList = Lists.newArrayList();
        int n3 = location.getChunk().getX() - n2;
        // The bounds are inclusive on both sides, so the square is centred on the destination
        // chunk.
        while (n3 <= location.getChunk().getX() + n2) {
            int n4 = location.getChunk().getZ() - n2;
            while (n4 <= location.getChunk().getZ() + n2) {
                arrayList.add(new VersionChecker(n3, n4));
                ++n4;
            }
            ++n3;
        }
        return arrayList;
    }

    private static VersionChecker chunkPos(Object x, Object z) {
        return new VersionChecker(x, z);
    }
}
