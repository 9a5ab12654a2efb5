/*
 * Keeps a list of extra item stacks for each chosen entity and drops them at that entity's
 * location when it dies, unless it is a player. Before dropping, stacks equal to ones already in
 * the regular drops are taken off the list so they do not fall twice. Then the entity's entry is
 * removed. run prunes entries whose entity is dead.
 */
package me.PelriDor.MySkills.Edits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public final class DeathDropEdit
  implements Runnable, Listener
{
  public static HashMap<Entity, ArrayList<ItemStack>> retainedDrops = new HashMap();

  @EventHandler
  private static void onEntityDeath(EntityDeathEvent event)
  {
    if ((event.getEntity() instanceof Player)) {
      return;
    }
    if (retainedDrops.containsKey(event.getEntity())) {
      // Skip retained items that are already part of the regular drops
      if (!event.getDrops().isEmpty()) {
        for (ItemStack item : event.getDrops()) {
          if (retainedDrops.get(event.getEntity()).contains(item)) {
            // List.remove takes out only the first equal stack, so each regular drop cancels at
            // most one retained copy.
            retainedDrops.get(event.getEntity()).remove(item);
          }
        }
      }

      for (ItemStack item : retainedDrops.get(event.getEntity())) {
        event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
      }

      retainedDrops.remove(event.getEntity());
    }
  }

  @Override
  public final void run()
  {
    for (Iterator<Entity> iterator = retainedDrops.keySet().iterator(); iterator.hasNext(); ) {
      Entity entity = iterator.next();
      if (entity.isDead())
        iterator.remove();
    }
  }
}
