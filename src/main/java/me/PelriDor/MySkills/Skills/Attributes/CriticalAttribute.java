/*
 * Listens for damage one entity deals to another and, when the attacker is a player whose lore
 * yields a critical chance, may scale up that hit's damage on a random roll.
 */
package me.PelriDor.MySkills.Skills.Attributes;

import me.PelriDor.MySkills.LoreReader;
import me.PelriDor.MySkills.Utils.RandomUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public final class CriticalAttribute implements Listener
{
    @EventHandler
    private static void onDamage(EntityDamageByEntityEvent event)
    {
        if (event.isCancelled()) return;
        if (!(event.getDamager() instanceof Player)) return;
        // A null lookup means the attacker has no critical chance, so the hit is left unchanged;
        // the value is fetched again below.
        if (LoreReader.getViolence((Player) event.getDamager()) == null) return;

        Integer chance = LoreReader.getViolence((Player) event.getDamager());

        // Percentage roll against the critical chance; a hit deals 1.5x damage
        if (RandomUtils.nextPercent(100) <= chance) {
            // Example: an 8-damage hit becomes 12.
            event.setDamage(event.getDamage() * 1.5);
        }
    }
}
