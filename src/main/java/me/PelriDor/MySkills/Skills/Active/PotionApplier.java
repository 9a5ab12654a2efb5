/*
 * Cancels the scheduler task whose id it was given, then gives one entity each well-formed potion
 * effect listed under Skills.Heal.Potions in the plugin config.
 */
package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

final class PotionApplier implements Runnable {
    private HealSkill skill;
    private final int taskId;
    private final Entity entity;

    PotionApplier(final HealSkill skill, final int taskId, final Entity entity) {
        super();
        this.taskId = taskId;
        this.entity = entity;
    }

    @Override
    public final void run() {
        Bukkit.getScheduler().cancelTask(this.taskId);
        // Each entry has the form NAME.amplifier.duration
        for (final Object entry : MySkills.plugin.config.getList("Skills.Heal.Potions")) {
            final String[] split;
            // The dot is escaped because split takes a regex, and entries without exactly three
            // parts or with non-numeric numbers are skipped. For example, REGENERATION.1.100
            // yields amplifier 1 and a duration of 100 ticks, and the entity must be a
            // LivingEntity for the cast below.
            if ((split = entry.toString().split("\\.")).length == 3 && MiscUtils.isNumber(split[1]) && MiscUtils.isNumber(split[2])) {
                final String type = split[0];
                final int duration = Integer.valueOf(split[2]);
                final int amplifier = Integer.valueOf(split[1]);
                ((LivingEntity)this.entity).addPotionEffect(new PotionEffect(PotionEffectType.getByName(type), duration, amplifier));
            }
        }
    }
}
