package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * MySkills => me.PelriDor.MySkills.Skills.Active
 */
final class CritExplosionTask implements Runnable {

    private CritSkill skill;
    private final Player player;

    CritExplosionTask(final CritSkill skill, final Player player) {
        this.player = player;
    }

    /**
     * Living entities within one block are pushed along the player's horizontal motion with Y set
     * to 0.3, then scaled, so power 2 gives Y velocity 0.6.
     */
    @Override
    public final void run() {
        // Knock back the entities nearby
        for (Entity entity : player.getNearbyEntities(1, 1, 1)) {
            // Make sure the entity is a living one to avoid any problems
            if (entity instanceof LivingEntity) {
                entity.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, entity.getLocation(), 1); // Spawn a particle at the mob

                final double power = MySkills.instance.config.getDouble("Skills.Crit.power"); // Get the knockback power
                entity.setVelocity(player.getVelocity().setY(0.3).multiply(power)); // Set the velocity of the entity nearby
                // With no living entity nearby, the player keeps moving.
                player.setVelocity(player.getVelocity().setX(0).setY(0).setZ(0)); // Stop the player
            }
        }
    }

}
