// Stand-in of Bukkit's Player for the MySkills stand-in server (not the real Bukkit): a player of the
// console's join verb, with op status, an item in hand, the messages he received and teleports through
// PlayerTeleportEvent / PlayerChangedWorldEvent.
package org.bukkit.entity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

public abstract class Player extends LivingEntity implements CommandSender {
    private final String name;
    private boolean op;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    private final List<String> messages = new ArrayList<String>();
    private final Set<String> permissions = new HashSet<String>();

    protected Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    @Override
    public String getName() { return name; }
    public void setOp(boolean op) { this.op = op; }

    /** An op has every permission; others those granted to them (a test's call, as a permissions plugin would). */
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void grantPermission(String permission) { permissions.add(permission); }

    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        CraftServer.print("[" + name + "] " + ChatColor.stripColor(message));
    }

    /** What the player was told, colour codes removed. */
    public List<String> getMessages() {
        return messages;
    }

    public ItemStack getItemInHand() { return itemInHand; }

    public void setItemInHand(ItemStack item) {
        itemInHand = item == null ? new ItemStack(Material.AIR) : item;
    }

    @Override
    public boolean teleport(Location to) {
        PlayerTeleportEvent event = new PlayerTeleportEvent(this, getLocation(), to.clone());
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return false;
        }
        World from = getWorld();
        super.teleport(event.getTo());
        getWorld().loadChunksAround(getLocation());
        if (from != getWorld()) {
            Bukkit.getPluginManager().callEvent(new PlayerChangedWorldEvent(this, from));
        }
        return true;
    }

    public void kickPlayer(String reason) {
        CraftServer.print(name + " was kicked: " + ChatColor.stripColor(reason));
        ((CraftServer) Bukkit.getServer()).quit(this);
    }

    /** Writes the player's place and health to <server folder>/<world>/playerdata/<name>.yml. */
    public void saveData() {
        YamlConfiguration data = new YamlConfiguration();
        Location l = getLocation();
        data.set("world", l.getWorld().getName());
        data.set("location", l.getX() + "," + l.getY() + "," + l.getZ());
        data.set("health", getHealth());
        try {
            data.save(new File(((CraftServer) Bukkit.getServer()).getFolder(), l.getWorld().getName() + "/playerdata/" + name + ".yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** A player does not leave the world when he dies: he is back at full health. */
    @Override
    protected void die() {
        super.die();
        dead = false;
        setHealth(getMaxHealth());
        getWorld().addEntity(this);
    }

    @Override
    public void tick() {
        int chunkX = (int) Math.floor(getLocation().getX()) >> 4, chunkZ = (int) Math.floor(getLocation().getZ()) >> 4;
        super.tick();
        if (chunkX != (int) Math.floor(getLocation().getX()) >> 4 || chunkZ != (int) Math.floor(getLocation().getZ()) >> 4) {
            getWorld().loadChunksAround(getLocation());
        }
    }
}
