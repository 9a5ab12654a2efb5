/*
 * Adds a flat bonus, read from the attacking player's lore, to the damage of each uncancelled hit
 * that player deals to an entity.
 */
package me.PelriDor.MySkills.Skills.Attributes;

import me.PelriDor.MySkills.LoreReader;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public final class DamageAttribute implements Listener
{
    @EventHandler
    private static void onDamage(EntityDamageByEntityEvent event)
    {
        if (event.isCancelled()) return;
        if (!(event.getDamager() instanceof Player)) return;
        if (LoreReader.getAddDamage((Player) event.getDamager()) == null) return;

        Integer damage = LoreReader.getAddDamage((Player) event.getDamager());

        // Example: a 6-damage hit with a bonus of 4 becomes 10.
        event.setDamage(event.getDamage() + damage);
    }
}
