package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.NumberUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

final class PotionApplier implements Runnable {
    private Skill skill;
    private final int taskId;
    private final Entity entity;

    PotionApplier(final Skill skill, final int taskId, final Entity entity) {
        super();
        this.taskId = taskId;
        this.entity = entity;
    }

    @Override
    public final void run() {
        Bukkit.getScheduler().cancelTask(this.taskId);
        // Each entry has the form NAME.amplifier.duration
        for (final Object type : MySkills.config.skills.getList("Skills.Heal.Potions")) {
            final String[] split;
            if ((split = type.toString().split("\\.")).length == 3 && NumberUtils.isInteger(split[1]) && NumberUtils.isInteger(split[2])) {
                final String s = split[0];
                final int value = Integer.valueOf(split[2]);
                final int value2 = Integer.valueOf(split[1]);
                ((LivingEntity)this.entity).addPotionEffect(new PotionEffect(PotionEffectType.getByName(s), value, value2));
            }
        }
    }
}
