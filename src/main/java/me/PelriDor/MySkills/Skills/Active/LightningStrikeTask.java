/*
 * Scheduled task that shows lightning at a fixed location once.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.scheduler.BukkitRunnable;

final class LightningStrikeTask extends BukkitRunnable {
    private final World world;
    private final Location location;

    LightningStrikeTask(LightningSkill skill, World world, Location location) {
        this.world = world;
        this.location = location;
    }

    public void run() {
        // The effect variant only shows lightning, without damage or fire.
        world.strikeLightningEffect(location);
        // Cancelling ends any repeat scheduling, so the strike happens once.
        this.cancel();
    }
}
