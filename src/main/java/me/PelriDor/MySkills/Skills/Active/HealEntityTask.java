package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.Skills.Effects;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

final class HealEntityTask implements Runnable {
    private final Entity entity;
    private final double amount;

    HealEntityTask(HealSkill skill, Entity entity, double amount) {
        this.entity = entity;
        this.amount = amount;
    }

    @Override
    public void run() {
        if (!entity.isDead()) {
            Effects.healEffect(entity);
            ((LivingEntity) entity).setHealth(Math.min(((LivingEntity) entity).getHealth() + amount, ((LivingEntity) entity).getMaxHealth()));
        }
    }
}
