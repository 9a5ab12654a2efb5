// Stand-in of Bukkit's Particle for the MySkills stand-in server (not the real Bukkit).
package org.bukkit;

public enum Particle {
    EXPLOSION_NORMAL, EXPLOSION_LARGE, FLAME, LAVA, VILLAGER_HAPPY, VILLAGER_ANGRY, HEART, REDSTONE, BLOCK_CRACK
}
