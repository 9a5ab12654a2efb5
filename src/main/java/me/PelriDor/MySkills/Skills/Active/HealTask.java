/*
 * Runnable that heals a player who is not dead by a fixed amount and shows a heal effect.
 */
package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.Skills.Effects;
import org.bukkit.entity.Player;

final class HealTask implements Runnable {
    private final Player player;
    private final double amount;

    HealTask(HealSkill skill, Player player, double amount) {
        this.player = player;
        this.amount = amount;
    }

    @Override
    public void run() {
        if (!player.isDead()) {
            Effects.healEffect(player);
            // Capped at max health, so 18 + 5 with a max of 20 sets 20.
            player.setHealth(Math.min(player.getHealth() + amount, player.getMaxHealth()));
        }
    }
}
