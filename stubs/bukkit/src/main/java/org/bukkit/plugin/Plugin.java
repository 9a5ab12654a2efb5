// Stand-in of Bukkit's Plugin for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
