package me.PelriDor.MySkills.Skills.Active;

import java.util.List;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * MySkills => me.PelriDor.MySkills.Skills.Active
 */
final class CritEffectTask implements Runnable {

    private CritSkill skill;
    private final int taskId;
    private final Entity entity;
    private final Player player;

    CritEffectTask(final CritSkill skill, final int taskId, final Entity entity, final Player player) {
        this.taskId = taskId;
        this.entity = entity;
        this.player = player;
    }

    /**
     * Cancels its own scheduler id first, so even a repeating schedule applies the crit effects
     * only once.
     */
    @Override
    public final void run() {
        // Cancel the task
        Bukkit.getScheduler().cancelTask(taskId);
        // Load the damage effects
        List<?> DamageEffects = MySkills.instance.config.getList("Skills.Crit.damage");
        for (Object object : DamageEffects) {
            // Make sure its [\w]\.[\d]
            String[] parts = object.toString().split("\\.");
            // Entries split on every dot, so a decimal amount such as Damage.2.5 yields three
            // parts and is skipped like any malformed entry.
            if (parts.length != 2 || !MiscUtils.isNumber(parts[1])) {
                continue;
            }
            // Check from file
            final String key = parts[0]; // EG Burn.5 (EFFECT.EFFECTAMOUNT) up top must check for Damage or Burn
            // Keys are case-sensitive and anything but Burn or Damage is ignored; Burn.5 adds 5 to
            // the fire ticks that remain.
            final String effect_amount = parts[1]; // Get the damage amount
            // Check the keys used in dmg
            if (key.equals("Burn")) {
                // Add fire ticks to entity based on the amount checked
                entity.setFireTicks(entity.getFireTicks() + Integer.valueOf(effect_amount));
            } else if (key.equals("Damage")) {
                // Damage the entity on behalf of the player
                ((Damageable) entity).damage(Double.valueOf(effect_amount), player);
            }
        }
        List<?> PotionEffects = MySkills.instance.config.getList("Skills.Crit.Potions");
        for (Object object : PotionEffects) {
            // [\w]\.[\d]\.[\d]
            String[] parts = object.toString().split("\\.");
            // Format is NAME.AMPLIFIER.DURATION, so SPEED.1.100 gives the attacking player, not
            // the hit entity, amplifier 1 for 100 ticks.
            if (parts.length != 3 || !MiscUtils.isNumber(parts[1]) || !MiscUtils.isNumber(parts[2])) {
                continue;
            }
            // Check from file
            final String key = parts[0]; // Should be potion effect type
            final int duration = Integer.parseInt(parts[2]); // How long should it be applied
            final int multiplier = Integer.parseInt(parts[1]); // Amplifier of the effect
            // Add the effect to the player
            player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(key), duration, multiplier));
        }
    }

}
