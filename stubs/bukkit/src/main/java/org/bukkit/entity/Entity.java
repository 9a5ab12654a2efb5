// Stand-in of Bukkit's Entity for the MySkills stand-in server (not the real Bukkit): an id, a place,
// a velocity that moves it each tick (with gravity above the flat ground), fire ticks, a custom name.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.util.Vector;

public class Entity {
    private static int nextId = 1;

    private final int id = nextId++;
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private int fireTicks;
    private String customName;
    private boolean customNameVisible;
    boolean dead;
    boolean removed;

    protected Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
    }

    public int getEntityId() { return id; }
    public EntityType getType() { return type; }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }
    public Vector getVelocity() { return velocity.clone(); }
    public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); }
    public int getFireTicks() { return fireTicks; }
    public void setFireTicks(int ticks) { fireTicks = ticks; }
    public boolean isDead() { return dead; }
    public boolean isValid() { return !dead && !removed; }
    public void setCustomName(String name) { customName = name; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    public String getName() {
        return customName != null ? customName : type.name();
    }

    /** The stand-in has no vehicles: nothing ever rides. */
    public Entity getVehicle() {
        return null;
    }

    /** Turns the entity without moving it, as a client turning its head does. */
    public void setRotation(float yaw, float pitch) {
        location = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), yaw, pitch);
    }

    public boolean teleport(Location to) {
        World from = getWorld();
        location = to.clone();
        if (from != to.getWorld()) {
            from.removeEntity(this);
            to.getWorld().addEntity(this);
        }
        return true;
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<Entity>();
        for (Entity e : getWorld().getEntities()) {
            Location l = e.location;
            if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
                    && Math.abs(l.getZ() - location.getZ()) <= z) {
                nearby.add(e);
            }
        }
        return nearby;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            getWorld().removeEntity(this);
            if (!(this instanceof Player)) {
                CraftServer.print("Removed " + this);
            }
        }
    }

    /** One tick: burning counts down, the velocity moves the entity and wears off, gravity pulls it to the ground. */
    public void tick() {
        if (fireTicks > 0) {
            fireTicks--;
        }
        if (velocity.length() == 0 && location.getY() <= World.GROUND) {
            return;
        }
        location.add(velocity);
        if (location.getY() <= World.GROUND) {
            location.setY(World.GROUND);
            velocity.setY(0).setX(velocity.getX() * 0.6).setZ(velocity.getZ() * 0.6);
        } else {
            velocity.setY(velocity.getY() - 0.08).setX(velocity.getX() * 0.91).setZ(velocity.getZ() * 0.91);
        }
        if (velocity.length() < 0.005) {
            velocity = new Vector(0, 0, 0);
        }
    }

    @Override
    public String toString() {
        return (customNameVisible ? type + " \"" + customName + "\"" : getName()) + " #" + id;
    }
}
