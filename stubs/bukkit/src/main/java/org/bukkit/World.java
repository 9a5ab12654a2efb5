// Stand-in of Bukkit's World for the MySkills stand-in server (not the real Bukkit): a flat world
// (solid below y=64, air above), its entities, its chunks (one object per coordinates) and what a
// person would see of effects, lightning and particles, printed on the console.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;

public class World {
    /** The height a standing entity's feet are at. */
    public static final int GROUND = 64;

    private final CraftServer server;
    private final String name;
    private final List<Entity> entities = new ArrayList<Entity>();
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private final Map<String, Material> blocks = new HashMap<String, Material>();

    public World(CraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() { return name; }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, GROUND, 0.5);
    }

    public List<Entity> getEntities() {
        return new ArrayList<Entity>(entities);
    }

    public List<LivingEntity> getLivingEntities() {
        List<LivingEntity> living = new ArrayList<LivingEntity>();
        for (Entity e : entities) {
            if (e instanceof LivingEntity) {
                living.add((LivingEntity) e);
            }
        }
        return living;
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<Player>();
        for (Entity e : entities) {
            if (e instanceof Player) {
                players.add((Player) e);
            }
        }
        return players;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> T spawn(Location location, Class<T> type) {
        for (EntityType t : EntityType.values()) {
            if (t.getEntityClass() == type) {
                return (T) spawnEntity(location, t);
            }
        }
        throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName());
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity;
        if (type.getEntityClass() == Guardian.class) {
            entity = new Guardian(location);
        } else if (type.getEntityClass() == ArmorStand.class) {
            entity = new ArmorStand(location);
        } else if (type.getEntityClass() == TNTPrimed.class) {
            entity = new TNTPrimed(location);
        } else if (type.getEntityClass() == LivingEntity.class) {
            entity = new LivingEntity(type, location);
        } else {
            throw new IllegalArgumentException("Cannot spawn " + type);
        }
        addEntity(entity);
        CraftServer.print("Spawned " + entity + " at " + location);
        return entity;
    }

    public Item dropItem(Location location, ItemStack item) {
        Item entity = new Item(location, item);
        addEntity(entity);
        CraftServer.print("Dropped " + item + " at " + location);
        return entity;
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        server.countParticles(particle, count);
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        server.countParticles(particle, count);
    }

    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, T data) {
        server.countParticles(particle, count);
    }

    public void strikeLightningEffect(Location location) {
        CraftServer.print("Lightning effect at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        CraftServer.print("Effect " + effect + " at " + location);
    }

    public Chunk getChunkAt(int x, int z) {
        Chunk chunk = chunk(x, z);
        chunk.load();
        return chunk;
    }

    private Chunk chunk(int x, int z) {
        long key = ((long) x << 32) | (z & 0xffffffffL);
        Chunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new Chunk(this, x, z);
            chunks.put(key, chunk);
        }
        return chunk;
    }

    public boolean loadChunk(int x, int z) {
        return chunk(x, z).load();
    }

    public boolean unloadChunk(int x, int z, boolean save) {
        return chunk(x, z).unloadUnsafe();
    }

    public Chunk[] getLoadedChunks() {
        List<Chunk> loaded = new ArrayList<Chunk>();
        for (Chunk chunk : chunks.values()) {
            if (chunk.isLoaded()) {
                loaded.add(chunk);
            }
        }
        return loaded.toArray(new Chunk[0]);
    }

    /** A chunk is in use while it lies within the view distance of a player in this world. */
    public boolean isChunkInUse(int x, int z) {
        int view = Bukkit.getViewDistance();
        for (Player p : getPlayers()) {
            Location l = p.getLocation();
            if (Math.abs(((int) Math.floor(l.getX()) >> 4) - x) <= view && Math.abs(((int) Math.floor(l.getZ()) >> 4) - z) <= view) {
                return true;
            }
        }
        return false;
    }

    /** Loads the chunks within the view distance of the location, as a player's arrival does. */
    public void loadChunksAround(Location location) {
        int view = Bukkit.getViewDistance();
        int cx = (int) Math.floor(location.getX()) >> 4, cz = (int) Math.floor(location.getZ()) >> 4;
        for (int x = cx - view; x <= cx + view; x++) {
            for (int z = cz - view; z <= cz + view; z++) {
                loadChunk(x, z);
            }
        }
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getBlockType(int x, int y, int z) {
        Material set = blocks.get(x + "," + y + "," + z);
        return set != null ? set : y < GROUND ? Material.GRASS : Material.AIR;
    }

    public void setBlockType(int x, int y, int z, Material type) {
        blocks.put(x + "," + y + "," + z, type);
    }
}
