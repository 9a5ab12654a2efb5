// Stand-in of Bukkit's Material for the MySkills stand-in server (not the real Bukkit): the blocks of
// its flat worlds and a few items to hold.
package org.bukkit;

public enum Material {
    AIR, GRASS, ENDER_PORTAL, REDSTONE_BLOCK, TNT, IRON_SWORD, DIAMOND_SWORD, STICK, BLAZE_ROD, DIAMOND, APPLE
}
