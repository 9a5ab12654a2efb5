package me.PelriDor.MySkills;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server in a temporary folder with MySkills (target/classes) and PlaceholderAPI, as a server admin would. */
abstract class PluginTestBase {
    @TempDir
    File folder;
    CraftServer server;
    MySkills plugin;
    final List<String> log = new ArrayList<String>();
    final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream out;

    @BeforeEach
    void startServer() throws Exception {
        out = System.out;
        System.setOut(new PrintStream(console, true, "UTF-8"));
        server = new CraftServer(folder);
        File papi = new File(PlaceholderAPI.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        server.start(Arrays.asList(new File("target/classes"), papi));
        plugin = MySkills.instance;
        plugin.getLogger().addHandler(new Handler() {
            public void publish(LogRecord record) { log.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        });
        server.tick(40);
    }

    @AfterEach
    void stopServer() {
        server.stop();
        System.setOut(out);
    }

    String consoleText() throws Exception {
        return console.toString("UTF-8");
    }

    /** An op player with the item in hand and, when given, one lore line added through /ms addlore. */
    CraftPlayer op(String name, Material item, String lore) {
        server.console("join " + name + " zh_CN");
        server.console("op " + name);
        server.console("give " + name + " " + item);
        if (lore != null) {
            server.console("@" + name + " /ms addlore " + lore);
        }
        return server.getPlayer(name);
    }

    Entity summon(EntityType type, double x, double z) {
        return server.getWorld("world").spawnEntity(new Location(server.getWorld("world"), x, 64, z), type);
    }

    /** The text of a language key of language_zh_CN.yml, colour codes removed. */
    String zh(String key) {
        return plugin.getLanguageConfig("zh_CN").getString(key).replaceAll("&.", "");
    }

    static String last(Player player) {
        List<String> messages = player.getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
