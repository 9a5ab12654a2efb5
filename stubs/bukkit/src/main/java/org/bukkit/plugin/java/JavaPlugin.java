// Stand-in of Bukkit's JavaPlugin for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.Plugin;

/** A plugin of a jar (or classes folder) with a plugin.yml; the PluginManager sets it up before onEnable. */
public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File file;
    private File dataFolder;
    private Logger logger;
    private Map<String, PluginCommand> commands;
    private boolean enabled;

    public final void init(Server server, String name, File file, File dataFolder, Map<String, PluginCommand> commands) {
        this.server = server;
        this.name = name;
        this.file = file;
        this.dataFolder = dataFolder;
        this.commands = commands;
        this.logger = CraftServer.logger(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final String getName() { return name; }
    public final Server getServer() { return server; }
    public final File getDataFolder() { return dataFolder; }
    public final Logger getLogger() { return logger; }
    public final boolean isEnabled() { return enabled; }
    public final void setEnabled(boolean enabled) { this.enabled = enabled; }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Copies a resource out of the plugin's jar (or classes folder) into its data folder. */
    public void saveResource(String path, boolean replace) {
        File out = new File(dataFolder, path);
        if (out.exists() && !replace) {
            logger.warning("Could not save " + out.getName() + " to " + out + " because " + out.getName() + " already exists.");
            return;
        }
        try {
            ZipFile zip = file.isDirectory() ? null : new ZipFile(file);
            try {
                ZipEntry entry = zip == null ? null : zip.getEntry(path);
                File plain = new File(file, path);
                if (zip == null ? !plain.isFile() : entry == null) {
                    throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found in " + file);
                }
                InputStream in = zip == null ? new java.io.FileInputStream(plain) : zip.getInputStream(entry);
                out.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(out);
                try {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                } finally {
                    os.close();
                    in.close();
                }
            } finally {
                if (zip != null) {
                    zip.close();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + path, e);
        }
    }
}
