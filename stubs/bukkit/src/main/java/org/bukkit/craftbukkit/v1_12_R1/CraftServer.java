// Stand-in of CraftBukkit's CraftServer (1.12) for the MySkills stand-in server (not the real CraftBukkit).
// It runs plugins in two flat worlds, "world" and "world_nether", 20 ticks a second (or tick by tick in
// tests), and carries out the console's verbs, printing what a person would see.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.server.v1_12_R1.Packet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class CraftServer implements Server {
    /** Prints log records on the console (the System.out of the moment): "[LEVEL] message", then the stack trace. */
    private static final Handler CONSOLE = new Handler() {
        @Override
        public void publish(LogRecord record) {
            print("[" + record.getLevel() + "] " + record.getMessage());
            if (record.getThrown() != null) {
                record.getThrown().printStackTrace(System.out);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    private final File folder;
    private final Map<String, World> worlds = new LinkedHashMap<String, World>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new ConsoleCommandSender();
    private final Map<Particle, Integer> particles = new LinkedHashMap<Particle, Integer>();

    /** A server whose files (plugins/, world folders) live in the folder. */
    public CraftServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
        Logger.getLogger("Server").setUseParentHandlers(false);
        Logger.getLogger("Server").addHandler(CONSOLE);
        for (String name : new String[]{"world", "world_nether"}) {
            World world = new World(this, name);
            worlds.put(name, world);
            world.loadChunksAround(world.getSpawnLocation());
        }
    }

    public static void print(String line) {
        System.out.println(line);
    }

    /** A plugin's logger: its lines start with [name]. */
    public static Logger logger(final String name) {
        Logger logger = new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                record.setMessage("[" + name + "] " + record.getMessage());
                super.log(record);
            }
        };
        logger.setUseParentHandlers(false);
        logger.addHandler(CONSOLE);
        return logger;
    }

    public File getFolder() { return folder; }
    public String getName() { return "CraftBukkit stand-in"; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public PluginManager getPluginManager() { return pluginManager; }
    public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<CraftPlayer>(players.values()); }
    public List<World> getWorlds() { return new ArrayList<World>(worlds.values()); }
    public int getViewDistance() { return 10; }
    public int getMaxPlayers() { return 20; }
    public World getWorld(String name) { return worlds.get(name); }
    public CraftPlayer getPlayer(String name) { return players.get(name); }

    /** Loads the plugins of the jars or classes folders and enables them, soft dependencies first. */
    public void start(List<File> pluginSources) throws Exception {
        pluginManager.loadPlugins(pluginSources, new File(folder, "plugins"));
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            pluginManager.enablePlugin(plugin);
        }
    }

    public void stop() {
        List<JavaPlugin> plugins = pluginManager.getPlugins();
        for (int i = plugins.size() - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins.get(i));
        }
    }

    /** One tick: the scheduler's tasks, then every entity; then one line summing the particles spawned. */
    public void tick() {
        scheduler.tick();
        for (World world : worlds.values()) {
            for (Entity entity : world.getEntities()) {
                entity.tick();
            }
        }
        if (!particles.isEmpty()) {
            StringBuilder line = new StringBuilder("Particles:");
            for (Map.Entry<Particle, Integer> e : particles.entrySet()) {
                line.append(' ').append(e.getKey()).append(" x").append(e.getValue());
            }
            particles.clear();
            print(line.toString());
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    public void countParticles(Particle particle, int count) {
        Integer sum = particles.get(particle);
        particles.put(particle, (sum == null ? 0 : sum) + Math.max(count, 1));
    }

    /** Runs a command line (without the slash) as the sender. */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        String label = words[0].toLowerCase();
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = plugin.getCommand(label);
            if (command != null && plugin.isEnabled() && command.getExecutor() != null) {
                command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    public CraftPlayer join(String name, String locale, int ping) {
        World world = worlds.get("world");
        CraftPlayer player = new CraftPlayer(name, world.getSpawnLocation(), locale, ping);
        players.put(name, player);
        world.addEntity(player);
        world.loadChunksAround(player.getLocation());
        print(name + " joined the game (" + locale + ", ping " + ping + ")");
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        if (players.remove(player.getName()) == null) {
            return;
        }
        pluginManager.callEvent(new PlayerQuitEvent(player));
        player.remove();
        print(player.getName() + " left the game");
    }

    public Entity getEntity(int id) {
        for (World world : worlds.values()) {
            for (Entity entity : world.getEntities()) {
                if (entity.getEntityId() == id) {
                    return entity;
                }
            }
        }
        return null;
    }

    /** A right click in the air, or on the block the player looks at. */
    public void rightClick(Player player, boolean block) {
        pluginManager.callEvent(block ? new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getTargetBlock(null, 5))
                : new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
    }

    /** Turns the player's eyes to the middle of the entity. */
    public void look(Player player, Entity entity) {
        Location eye = player.getEyeLocation();
        Location to = entity.getLocation().add(0, 0.9, 0);
        Location turned = player.getLocation().setDirection(new Vector(to.getX() - eye.getX(), to.getY() - eye.getY(), to.getZ() - eye.getZ()));
        player.setRotation(turned.getYaw(), turned.getPitch());
    }

    public void use(Player player, Entity entity) {
        pluginManager.callEvent(new PlayerInteractAtEntityEvent(player, entity));
    }

    public void attack(Player player, Entity entity, double damage) {
        ((LivingEntity) entity).damage(damage, player);
    }

    public String data(Entity e) {
        StringBuilder s = new StringBuilder(e + " at " + e.getLocation() + ", fire " + e.getFireTicks() + " ticks, velocity " + e.getVelocity());
        if (e instanceof LivingEntity) {
            LivingEntity l = (LivingEntity) e;
            s.append(", health ").append(l.getHealth()).append('/').append(l.getMaxHealth()).append(", effects ").append(l.getActivePotionEffects());
        }
        if (e instanceof Item) {
            s.append(", ").append(describe(((Item) e).getItemStack()));
        }
        if (e instanceof CraftPlayer) {
            s.append(", hand ").append(describe(((Player) e).getItemInHand()));
            Map<String, Integer> kinds = new LinkedHashMap<String, Integer>();
            for (Packet packet : ((CraftPlayer) e).getHandle().playerConnection.getPackets()) {
                Integer n = kinds.get(packet.getClass().getSimpleName());
                kinds.put(packet.getClass().getSimpleName(), n == null ? 1 : n + 1);
            }
            s.append(", packets ").append(kinds);
        }
        return s.toString();
    }

    private static String describe(ItemStack item) {
        String lore = String.valueOf(item.getItemMeta().getLore());
        return item + " lore " + ChatColor.stripColor(lore) + " enchantments " + item.getEnchantments() + " nbt " + (item.getTag() == null ? "{}" : item.getTag());
    }

    /**
     * One line of the console: the verbs of the stand-in (see the README), "@<player> ..." for what a
     * game client does, and anything else as a console command. False after "stop".
     */
    public boolean console(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            if (w[0].startsWith("@")) {
                CraftPlayer player = players.get(w[0].substring(1));
                if (player == null) {
                    print("No player " + w[0].substring(1));
                } else if (w[1].startsWith("/")) {
                    dispatchCommand(player, line.trim().substring(w[0].length()).trim().substring(1));
                } else if (w[1].equals("rightclick")) {
                    rightClick(player, w.length > 2 && w[2].equals("block"));
                } else if (w[1].equals("look")) {
                    look(player, getEntity(Integer.parseInt(w[2])));
                } else if (w[1].equals("use")) {
                    use(player, getEntity(Integer.parseInt(w[2])));
                } else if (w[1].equals("attack")) {
                    attack(player, getEntity(Integer.parseInt(w[2])), w.length > 3 ? Double.parseDouble(w[3]) : 1);
                } else {
                    print("Unknown action " + w[1]);
                }
            } else if (w[0].equals("stop")) {
                stop();
                return false;
            } else if (w[0].equals("list")) {
                print("There are " + players.size() + "/" + getMaxPlayers() + " players online: " + String.join(", ", players.keySet()));
            } else if (w[0].equals("op") || w[0].equals("deop")) {
                players.get(w[1]).setOp(w[0].equals("op"));
                print((w[0].equals("op") ? "Opped " : "De-opped ") + w[1]);
            } else if (w[0].equals("give")) {
                players.get(w[1]).setItemInHand(new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
                print("Gave " + w[1] + " " + players.get(w[1]).getItemInHand());
            } else if (w[0].equals("summon")) {
                World world = worlds.get(w.length > 5 ? w[5] : "world");
                Location at = w.length > 4 ? new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])) : world.getSpawnLocation();
                world.spawnEntity(at, EntityType.valueOf(w[1].toUpperCase()));
            } else if (w[0].equals("tp")) {
                World world = w.length > 5 ? worlds.get(w[5]) : players.get(w[1]).getWorld();
                players.get(w[1]).teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
            } else if (w[0].equals("data")) {
                if (w.length > 1) {
                    print(data(w[1].matches("\\d+") ? getEntity(Integer.parseInt(w[1])) : players.get(w[1])));
                } else {
                    for (World world : worlds.values()) {
                        for (Entity entity : world.getEntities()) {
                            print(data(entity));
                        }
                    }
                }
            } else if (w[0].equals("chunks")) {
                for (World world : worlds.values()) {
                    print(world.getName() + ": " + world.getLoadedChunks().length + " chunks loaded");
                }
            } else if (w[0].equals("join")) {
                join(w[1], w.length > 2 ? w[2] : "en_US", w.length > 3 ? Integer.parseInt(w[3]) : 0);
            } else if (w[0].equals("quit")) {
                quit(players.get(w[1]));
            } else if (!w[0].isEmpty()) {
                dispatchCommand(console, line);
            }
        } catch (RuntimeException e) {
            print("Cannot do '" + line.trim() + "': " + e);
        }
        return true;
    }
}
