// Stand-in of Bukkit's Action for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
