// Stand-in of Bukkit's Effect for the MySkills stand-in server (not the real Bukkit).
package org.bukkit;

public enum Effect {
    EXPLOSION_HUGE
}
