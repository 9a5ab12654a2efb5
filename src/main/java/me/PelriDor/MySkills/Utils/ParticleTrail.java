/*
 * Scheduled task that draws a particle line from the player's eyes along the look direction
 * captured at construction, so later turning does not bend the trail. Each run advances 0.6 twice,
 * 1.2 per run, spawning every particle type with its matching count at each point. It cancels once
 * distance passes maxDistance.
 */
package me.PelriDor.MySkills.Utils;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public final class ParticleTrail extends BukkitRunnable {
	private final Player player;
	private final Particle[] particles;
	/**
	 * Parallel to particles by index; it must be at least as long.
	 */
	private final Integer[] counts;
	private final double maxDistance;
	private Vector direction;
	private Location eyeLocation;
	private double distance;

	public ParticleTrail(Player player, Particle[] particles, Integer[] counts, double maxDistance) {
		this.player = player;
		this.particles = particles;
		this.counts = counts;
		this.maxDistance = maxDistance;
		direction = player.getEyeLocation().getDirection();
		eyeLocation = player.getEyeLocation();
		distance = 0.0D;
	}

	public final void run() {
		for (int i = 0; i < 2; i++) {
			distance += 0.6D;
			// add mutates the Location, so cloning keeps eyeLocation as the fixed origin.
			Location particleLocation = eyeLocation.clone();
			particleLocation.add(direction.getX() * distance, direction.getY() * distance,
					direction.getZ() * distance);
			for (int j = 0; j < particles.length; j++)
				player.getWorld().spawnParticle(particles[j], particleLocation, counts[j].intValue());
		}
		// Checked after drawing: with maxDistance 3, runs reach 1.2, 2.4, then 3.6, drawing points
		// at 3.0 and 3.6 before cancelling.
		if (distance > maxDistance)
			cancel();
	}
}
