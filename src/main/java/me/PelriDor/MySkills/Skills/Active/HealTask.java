package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.Skills.SkillUtils;
import org.bukkit.entity.Player;

final class HealTask implements Runnable {
    private final Player player;
    private final double amount;

    HealTask(ActiveSkill skill, Player player, double amount) {
        this.player = player;
        this.amount = amount;
    }

    @Override
    public void run() {
        if (!player.isDead()) {
            SkillUtils.applyEffect(player);
            player.setHealth(player.getHealth() + amount);
        }
    }
}
