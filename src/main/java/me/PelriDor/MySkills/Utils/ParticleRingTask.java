/*
 * A repeating Bukkit task that draws three stacked particle rings around an entity and cancels
 * itself after a set number of runs. Each run reads the entity's current world and location, so
 * the rings follow it as it moves.
 */
package me.PelriDor.MySkills.Utils;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * 在实体周围生成三层粒子环
 */
public final class ParticleRingTask extends BukkitRunnable{
    private final Entity entity;
    private final Particle[] particles;
    /**
     * Parallel to particles: data[a] is the count passed with particles[a], so it needs at least
     * particles.length entries.
     */
    private final Integer[] data;

    // 持续次数，已运行次数
    private final Integer duration;
    private Integer tick = 0;

    public ParticleRingTask(final Entity entity,final Particle[] particles,final Integer[] data,final Integer duration) {
        this.entity=entity;
        this.particles = particles;
        this.data = data;
        this.duration = duration;
    }

    @Override
    public final void run() {
        tick ++;

        World world = entity.getWorld();
        Location location = entity.getLocation();
        Location location2 = entity.getLocation();
        Location location3 = entity.getLocation();
        // Fifty points 2π/50 apart at radius 0.7, at heights 0, 0.66 and 1.33; n=0 sits at offset
        // (0.7, 0) and n=25 at (-0.7, 0).
        for (int n=0; n < 50; n++) {
            double theta = (2 * Math.PI * n)/50;
            double x = Math.cos(theta)*0.7f;
            double z = Math.sin(theta)*0.7f;
            location.add(x, 0, z);
            location2.add(x, 0.66, z);
            location3.add(x, 1.33, z);
            for(int a = 0; a<particles.length; a++) {
                world.spawnParticle(particles[a], location, data[a]);
                world.spawnParticle(particles[a], location2, data[a]);
                world.spawnParticle(particles[a], location3, data[a]);
            }
            // Subtracting the offset restores the centre, so the next point is measured from the
            // entity again.
            location.subtract(x, 0, z);
            location2.subtract(x, 0.66, z);
            location3.subtract(x, 1.33, z);
        }

        // With a duration of 20, the task stops after its 20th run.
        if (tick >= duration) {
            this.cancel();
        }
    }
}
