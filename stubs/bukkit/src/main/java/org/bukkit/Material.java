// Stand-in of Bukkit's Material for the MySkills stand-in server (not the real Bukkit): the blocks of
// its flat worlds and a few items to hold.
package org.bukkit;

public enum Material {
    AIR, GRASS, DIRT, STONE, ENDER_PORTAL, REDSTONE_BLOCK, TNT,
    WOOD_SWORD, STONE_SWORD, IRON_SWORD, GOLD_SWORD, DIAMOND_SWORD, BOW, STICK, BLAZE_ROD,
    DIAMOND, APPLE, IRON_INGOT, ROTTEN_FLESH
}
