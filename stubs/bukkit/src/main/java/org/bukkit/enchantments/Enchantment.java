// Stand-in of Bukkit's Enchantment for the MySkills stand-in server (not the real Bukkit): the
// enchantments of Minecraft 1.12 by their Bukkit names, with their highest levels.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Enchantment {
    private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<String, Enchantment>();

    static {
        for (String entry : ("PROTECTION_ENVIRONMENTAL:4 PROTECTION_FIRE:4 PROTECTION_FALL:4 PROTECTION_EXPLOSIONS:4 PROTECTION_PROJECTILE:4 "
                + "OXYGEN:3 WATER_WORKER:1 THORNS:3 DEPTH_STRIDER:3 FROST_WALKER:2 BINDING_CURSE:1 DAMAGE_ALL:5 DAMAGE_UNDEAD:5 DAMAGE_ARTHROPODS:5 "
                + "KNOCKBACK:2 FIRE_ASPECT:2 LOOT_BONUS_MOBS:3 SWEEPING_EDGE:3 DIG_SPEED:5 SILK_TOUCH:1 DURABILITY:3 LOOT_BONUS_BLOCKS:3 "
                + "ARROW_DAMAGE:5 ARROW_KNOCKBACK:2 ARROW_FIRE:1 ARROW_INFINITE:1 LUCK:3 LURE:3 MENDING:1 VANISHING_CURSE:1").split(" ")) {
            String[] nameAndLevel = entry.split(":");
            BY_NAME.put(nameAndLevel[0], new Enchantment(nameAndLevel[0], Integer.parseInt(nameAndLevel[1])));
        }
    }

    private final String name;
    private final int maxLevel;

    private Enchantment(String name, int maxLevel) {
        this.name = name;
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() { return maxLevel; }

    public static Enchantment getByName(String name) {
        return BY_NAME.get(name);
    }

    @Override
    public String toString() { return name; }
}
