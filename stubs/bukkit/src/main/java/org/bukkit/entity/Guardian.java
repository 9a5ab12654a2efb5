// Stand-in of Bukkit's Guardian for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.entity;

import org.bukkit.Location;

public class Guardian extends LivingEntity {
    private LivingEntity target;

    public Guardian(Location location) {
        super(EntityType.GUARDIAN, location);
    }

    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
}
