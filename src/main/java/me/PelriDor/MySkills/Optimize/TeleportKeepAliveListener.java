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
    boolean enabled;
    private int teleportCount = 0;
    HashMap<Integer, Integer> counters = new HashMap<Integer, Integer>();

    @EventHandler
    private void onTeleport(PlayerTeleportEvent playerTeleportEvent) {
        Player player = playerTeleportEvent.getPlayer();
        Location location = playerTeleportEvent.getFrom();
        Location location2 = playerTeleportEvent.getTo();
        if (!(location.getWorld() != location2.getWorld() ? true : location.toVector().distance(location2.toVector()) >= 6.0)) {
            return;
        }
        if (player.getVehicle() != null) {
            return;
        }
        if (playerTeleportEvent.getFrom().getBlock().getType() == Material.ENDER_PORTAL) {
            return;
        }
        ++this.teleportCount;
        if (this.enabled) {
            return;
        }
        playerTeleportEvent.setCancelled(true);
        int n = this.teleportCount;
        Location location3 = playerTeleportEvent.getTo();
        int n2 = Bukkit.getViewDistance();
        int n3 = n2 / 2;
        ArrayList arrayList = Lists.newArrayList();
        int n4 = location3.getChunk().getX() - n3;
        while (n4 <= location3.getChunk().getX() + n3) {
            int n5 = location3.getChunk().getZ() - n3;
            while (n5 <= location3.getChunk().getZ() + n3) {
                arrayList.add(new VersionChecker(n4, n5));
                ++n5;
            }
            ++n4;
        }
        int n6 = arrayList.size();
        if (this.counters.get(n) == null) {
            this.counters.put(n, 0);
        }
        World world = playerTeleportEvent.getTo().getWorld();
        // Spread the chunk work over the next ticks, then handle the player on tick 10.
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTask(this, n, n6, arrayList, world), 1L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkBatchLoadTask(this, n, n6, arrayList, world), 2L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTaskA(this, n, n6, arrayList, world), 3L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTaskAlt(this, n, n6, arrayList, world), 4L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoadTaskB(this, n, n6, arrayList, world), 5L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkLoader(this, n, n6, arrayList, world), 6L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new ChunkPreloadTask(this, n, n6, arrayList, world), 7L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new LoadTaskA(this, n, n6, arrayList, world), 8L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new LoadTaskB(this, n, n6, arrayList, world), 9L);
        Bukkit.getScheduler().runTaskLater(MySkills.plugin, new TeleportTask(this, player, playerTeleportEvent, n), 10L);
    }

    private static boolean isFarTeleport(Location resource, Location requester) {
        if (resource.getWorld() != requester.getWorld()) {
            return true;
        }
        double distance = resource.toVector().distance(requester.toVector());
        if (distance >= 6.0) {
            return true;
        }
        return false;
    }

    private static List<VersionChecker> nearbyChunks(Location location) {
        int n = Bukkit.getViewDistance();
        int n2 = n / 2;
        ArrayList arrayList = Lists.newArrayList();
        int n3 = location.getChunk().getX() - n2;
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

    private static VersionChecker chunkPos(Object obj, Object obj2) {
        return new VersionChecker(obj, obj2);
    }
}
