/*
 * Lets a player with the MySkills.selected permission and select mode turned on right-click a
 * non-player entity to make it their selection. This gives the entity a new empty retained-drop
 * list in DeathDropEdit, replacing any earlier list, and sends the player a localized confirmation
 * naming the entity type. Quitting clears both of the player's map entries. run drops selections
 * whose entity has died, checking only players who are online.
 */
package me.PelriDor.MySkills.Edits;

import java.util.ArrayList;
import java.util.HashMap;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public final class EntitySelectEdit
  implements Runnable, Listener
{
  public static HashMap<Player, Entity> selectedEntities = new HashMap();
  public static HashMap<Player, Boolean> selectModePlayers = new HashMap();

  @EventHandler
  private static void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent event)
  {
    if ((event.getRightClicked() instanceof Player)) {
      return;
    }
    Player player = event.getPlayer();
    // containsKey is checked first so that the Boolean from get is not unboxed for a player who
    // has no entry.
    if ((player.hasPermission("MySkills.selected")) && (selectModePlayers.containsKey(player)) && (selectModePlayers.get(player))) {
      selectedEntities.put(player, event.getRightClicked());
      ArrayList drops = new ArrayList();
      DeathDropEdit.retainedDrops.put(event.getRightClicked(), drops);
      String language = MiscUtils.getPlayerLanguage(player);
      FileConfiguration languageConfig = MySkills.plugin.getLanguageConfig(language);
      String prefix = languageConfig.getString("prefix").replaceAll("&", "§");
      // The entity type's enum name is the language key, so each type needs its own entry for
      // %entity% to be filled.
      String entitytype = languageConfig.getString(String.valueOf(event.getRightClicked().getType()));
      String message = languageConfig.getString("language_26");
      message = message.replaceAll("%entity%", entitytype);
      // Colour codes are converted after the substitution, so an '&' inside the entity type text
      // is converted too.
      message = message.replaceAll("&", "§");
      player.sendMessage(prefix + message);
    }
  }

  @EventHandler
  private static void onPlayerQuit(PlayerQuitEvent event)
  {
    if (selectedEntities.containsKey(event.getPlayer()))
      selectedEntities.remove(event.getPlayer());
    if (selectModePlayers.containsKey(event.getPlayer()))
      selectModePlayers.remove(event.getPlayer());
  }

  @Override
  public final void run()
  {
    for (Player entry : Bukkit.getOnlinePlayers()) {
      if (selectedEntities.containsKey(entry) && selectedEntities.get(entry).isDead())
        selectedEntities.remove(entry);
    }
  }
}
