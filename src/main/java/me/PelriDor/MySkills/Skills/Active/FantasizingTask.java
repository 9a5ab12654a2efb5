/*
 * Runs the finishing stage of the Fantasizing skill. It cancels the scheduler task whose id it was
 * given, hits the target with the configured burn and damage entries, and gives the player the
 * configured potion effects. It then removes the given guardians from every loaded world and plays
 * explosion effects around the target. Settings are read from the plugin config each time run
 * executes.
 */
package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

final class FantasizingTask implements Runnable {
    private FantasizingListener skillState;
    private final int taskId;
    private final Entity target;
    private final Player player;
    private final Guardian[] guardians;

    /**
     * The guardians varargs array is kept as passed and later matched against world entities;
     * taskId names the scheduler task that run cancels first.
     */
    FantasizingTask(final FantasizingListener skillState, final int taskId,
                    final Entity target, final Player player, final Guardian... guardians) {
        this.taskId = taskId;
        this.target = target;
        this.player = player;
        this.guardians = guardians;
    }

    public final void run() {
        // Cancelling stops any further scheduled runs of that task id before any effect is
        // applied.
        Bukkit.getScheduler().cancelTask(this.taskId);
        for (Object object : MySkills.instance.config.getList("Skills.Fantasizing.damage")) {
            String value = object.toString();
            String [] raw;
            // Entries must split on dots into exactly two parts whose second part passes isNumber.
            // For example "Burn.40" adds 40 fire ticks and "Damage.6" deals 6.0 damage credited to
            // the player, while "Damage.2.5" splits into three parts and is skipped; Damage
            // entries need a Damageable target.
            if ((raw = value.split("\\.")).length == 2 && me.PelriDor.MySkills.Utils.MiscUtils.isNumber(
                    (raw[1]))) {
                String type = raw[0];
                String damage = raw[1];

                if (type.equals("Burn")) {
                    // Burn adds to the fire ticks the target already has instead of replacing
                    // them.
                    this.target.setFireTicks(this.target.getFireTicks()
                            + Integer.valueOf(damage));
                } else if (type.equals("Damage")) {
                    ((Damageable) this.target).damage(Double.valueOf(damage), this.player);
                }
            }
        }
        // Entries have the form Name.amplifier.duration
        for (Object object : MySkills.instance.config.getList("Skills.Fantasizing.Potions")) {
            String value = object.toString();
            String [] raw;
            // For example "SPEED.1.200" gives amplifier 1 for 200 ticks; entries with another part
            // count or non-numeric parts are ignored.
            if ((raw = value.split("\\.")).length == 3 &&
                    me.PelriDor.MySkills.Utils.MiscUtils.isNumber(raw[1]) &&
                    me.PelriDor.MySkills.Utils.MiscUtils.isNumber(raw[2])) {
                String type = raw[0];
                int duration = Integer.parseInt(raw[2]);
                int amplifier = Integer.parseInt(raw[1]);
                this.player.addPotionEffect(new PotionEffect(
                        PotionEffectType.getByName(type), duration, amplifier));
            }
        }
        // Every entity in every world is checked against the guardians array, so guardians are
        // removed wherever they are, not only near the target.
        for (World world : Bukkit.getWorlds().toArray(new World[]{})) {
            for (Entity entity : world.getEntities()) {
                if ( java.util.Arrays.asList(this.guardians).contains(entity) ) entity.remove();
            }
        }
        // Five huge explosion effects: one at the target and one a block away along +x, -x, +z and
        // +y.
        this.target.getWorld().playEffect(this.target.getLocation(), org.bukkit.Effect.EXPLOSION_HUGE, 0);
        this.target.getWorld().playEffect(this.target.getLocation()
                .add(new Vector(1,0,0)), org.bukkit.Effect.EXPLOSION_HUGE, 0);
        this.target.getWorld().playEffect(this.target.getLocation()
                .add(new Vector(-1,0,0)), org.bukkit.Effect.EXPLOSION_HUGE, 0);
        this.target.getWorld().playEffect(this.target.getLocation()
                .add(new Vector(0,0,1)), org.bukkit.Effect.EXPLOSION_HUGE, 0);
        this.target.getWorld().playEffect(this.target.getLocation()
                .add(new Vector(0,1,0)), org.bukkit.Effect.EXPLOSION_HUGE, 0);
    }
}
