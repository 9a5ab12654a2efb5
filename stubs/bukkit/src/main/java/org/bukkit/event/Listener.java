// Stand-in of Bukkit's Listener for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.event;

public interface Listener {
}
