// Stand-in of Bukkit's TNTPrimed for the MySkills stand-in server (not the real Bukkit): it burns its
// fuse down each tick and explodes (is removed) at zero.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public class TNTPrimed extends Entity {
    private int fuseTicks = 80;

    public TNTPrimed(Location location) {
        super(EntityType.PRIMED_TNT, location);
    }

    public int getFuseTicks() { return fuseTicks; }
    public void setFuseTicks(int ticks) { fuseTicks = ticks; }

    @Override
    public void tick() {
        super.tick();
        if (--fuseTicks <= 0) {
            CraftServer.print(this + " exploded at " + getLocation());
            remove();
        }
    }
}
