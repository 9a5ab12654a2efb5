/*
 * Runnable that points four guardians at one target, stores them in the skill's four fantasyEntity
 * fields and teleports them into a square six blocks above the target, then shows one large
 * explosion particle there. The constructor only keeps references; all the work happens in run.
 */
package me.PelriDor.MySkills.Skills.Active;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

final class GuardianTeleportTask implements Runnable {
    private FantasizingListener skill;
    private final Guardian guardian;
    private final Entity target;
    private final Guardian guardian1;
    private final Guardian guardian2;
    private final Guardian guardian3;

    GuardianTeleportTask(FantasizingListener skill, Guardian guardian, Entity target, Guardian guardian1,
                                Guardian guardian2, Guardian guardian3) {
        this.skill = skill;
        this.guardian = guardian;
        this.target = target;
        this.guardian1 = guardian1;
        this.guardian2 = guardian2;
        this.guardian3 = guardian3;
    }

    @Override
    public void run() {
        // The target must be a LivingEntity, or this cast throws ClassCastException before
        // anything is moved.
        guardian.setTarget((LivingEntity) target);
        guardian1.setTarget((LivingEntity) target);
        guardian2.setTarget((LivingEntity) target);
        guardian3.setTarget((LivingEntity) target);

        // The fields are filled in order: guardian to fantasyEntity1 through guardian3 to
        // fantasyEntity4.
        skill.fantasyEntity1 = guardian;
        skill.fantasyEntity2 = guardian1;
        skill.fantasyEntity3 = guardian2;
        skill.fantasyEntity4 = guardian3;

        // Place the four guardians at the corners above the target
        Location L1 = target.getLocation().add(new Vector (1,6,1));
        // Corners are offset by plus or minus one on x and z and six on y; a target at (10,64,10)
        // gives L1 at (11,70,11) and L2 at (9,70,9).
        Location L2 = target.getLocation().add(new Vector (-1,6,-1));
        Location L3 = target.getLocation().add(new Vector (1,6,-1));
        Location L4 = target.getLocation().add(new Vector (-1,6,1));

        guardian.teleport(L1);
        guardian1.teleport(L2);
        guardian2.teleport(L3);
        guardian3.teleport(L4);

        // The particle is placed at the target, not at the guardians.
        target.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, target.getLocation(), 1);

    }
}
