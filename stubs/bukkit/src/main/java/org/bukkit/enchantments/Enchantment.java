// Stand-in of Bukkit's Enchantment for the MySkills stand-in server (not the real Bukkit): the
// enchantments of Minecraft 1.12 by their Bukkit names.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Enchantment {
    private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<String, Enchantment>();

    static {
        for (String name : ("PROTECTION_ENVIRONMENTAL PROTECTION_FIRE PROTECTION_FALL PROTECTION_EXPLOSIONS PROTECTION_PROJECTILE "
                + "OXYGEN WATER_WORKER THORNS DEPTH_STRIDER FROST_WALKER BINDING_CURSE DAMAGE_ALL DAMAGE_UNDEAD DAMAGE_ARTHROPODS "
                + "KNOCKBACK FIRE_ASPECT LOOT_BONUS_MOBS SWEEPING_EDGE DIG_SPEED SILK_TOUCH DURABILITY LOOT_BONUS_BLOCKS "
                + "ARROW_DAMAGE ARROW_KNOCKBACK ARROW_FIRE ARROW_INFINITE LUCK LURE MENDING VANISHING_CURSE").split(" ")) {
            BY_NAME.put(name, new Enchantment(name));
        }
    }

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    public static Enchantment getByName(String name) {
        return BY_NAME.get(name);
    }

    @Override
    public String toString() { return name; }
}
