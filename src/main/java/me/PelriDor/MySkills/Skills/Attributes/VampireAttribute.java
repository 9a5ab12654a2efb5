package me.PelriDor.MySkills.Skills.Attributes;

import me.PelriDor.MySkills.LoreReader;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public final class VampireAttribute implements Listener
{
    @EventHandler
    private static void onDamage(EntityDamageByEntityEvent event)
    {
        if (event.isCancelled()) return;
        if (!(event.getDamager() instanceof Player)) return;
        if (LoreReader.getVampire((Player) event.getDamager()) == null) return;

        Integer percent = LoreReader.getVampire((Player) event.getDamager());
        Player player = (Player) event.getDamager();

        // Heals the attacker by the vampire percentage of the damage dealt, never past the maximum health
        player.setHealth(Math.min(player.getHealth() + event.getDamage() * percent / 100.0, player.getMaxHealth()));
    }
}
