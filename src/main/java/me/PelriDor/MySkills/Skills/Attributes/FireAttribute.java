/*
 * Sets the target of an uncancelled player attack on fire, adding a burn time read from the
 * attacker's lore to any burn already running.
 */
package me.PelriDor.MySkills.Skills.Attributes;

import me.PelriDor.MySkills.LoreReader;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public final class FireAttribute implements Listener
{
    @EventHandler
    private static void onDamage(EntityDamageByEntityEvent event)
    {
        if (event.isCancelled()) return;
        if (!(event.getDamager() instanceof Player)) return;
        if (LoreReader.getBurnTime((Player) event.getDamager()) == null) return;

        Integer burnTime = LoreReader.getBurnTime((Player) event.getDamager());

        // Adding to the current fire ticks stacks burns: 40 ticks left plus 60 gives 100.
        event.getEntity().setFireTicks(event.getEntity().getFireTicks() + burnTime);
    }
}
