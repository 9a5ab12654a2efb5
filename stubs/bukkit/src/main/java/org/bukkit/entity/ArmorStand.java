// Stand-in of Bukkit's ArmorStand for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends LivingEntity {
    public ArmorStand(Location location) {
        super(EntityType.ARMOR_STAND, location);
    }
}
