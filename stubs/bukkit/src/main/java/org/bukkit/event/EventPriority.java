// Stand-in of Bukkit's EventPriority for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.event;

/** Handlers run from LOWEST to MONITOR. */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
