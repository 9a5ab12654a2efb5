/*
 * Turns a right-click with a lore-tagged item into a thrown primed TNT, then applies configured
 * burn, damage and potion effects to the thrower. onInteract finds a lore line matching the
 * configured pattern and marks the player in castingPlayers, which ClearCasting clears two ticks
 * later. When cooldowns are enabled it also checks the cooldowns map before calling throwTNT. That
 * map gets a 0 entry on join and loses it on quit. Success and cooldown messages come from the
 * player's language config.
 */
package me.PelriDor.MySkills.Skills.Active;

import static me.PelriDor.MySkills.MySkills.plugin;
import static me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage;
import static me.PelriDor.MySkills.Utils.MiscUtils.isNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public final class TNThrowable implements Listener {
   /**
    * Raw map from Player to Long in which 0 means ready, and onInteract refuses to cast on any
    * other value. This class only writes 0 on join and the configured cooldown after a cast.
    */
   public static HashMap cooldowns = new HashMap();
   // Players who just cast; cleared again by a task two ticks later
   static ArrayList castingPlayers = new ArrayList();

   /**
    * Spawns the TNT and shows launch particles, then applies the configured side effects to the
    * thrower itself, not to any target.
    */
   private static void throwTNT(final Player player) {
      // Multiplying the unit look direction by 2 gives a launch speed of 2 blocks per tick, e.g.
      // (0,0,1) becomes (0,0,2).
      final Vector projVec = player.getEyeLocation().getDirection().multiply(2.0D);
      // Spawned one block above the player's feet; the 80-tick fuse lasts 4 seconds at the normal
      // 20 ticks per second.
      TNTPrimed tnt = (TNTPrimed)player.getWorld().spawnEntity(player.getLocation().add(0.0D, 1.0D, 0.0D), EntityType.PRIMED_TNT);
      tnt.setFuseTicks(80);
      tnt.setVelocity(projVec);
      Particle[] particleEffects = new Particle[]{Particle.EXPLOSION_NORMAL};
      Integer[] particleAmounts = new Integer[]{12};

      try {
         // Runs exactly once and spawns 12 explosion particles spread up to 1.25 blocks around the
         // player. A failure here is logged, and the rest of the throw still runs.
         for (int i = 0; i <= 0; i++) {
            player.getWorld().spawnParticle(particleEffects[0], player.getLocation(), particleAmounts[0], 1.25D, 1.25D, 1.25D);
         }
      } catch (Exception e) {
         plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
         plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
         plugin.getLogger().log(Level.WARNING, "错误代码:Effects,LargeNearEffect");
         plugin.getLogger().log(Level.WARNING, "Error code:Effects,LargeNearEffect");
         plugin.getLogger().log(Level.WARNING, "错误信息如下：");
         plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
         e.printStackTrace();
         plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
         plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
      }

      // Entries look like "Burn.<ticks>" or "Damage.<amount>"
      for (Object o1 : plugin.config.getList("Skills.TNThrowable.damage")) {
         String[] da = o1.toString().split("\\.");
         // Entries without exactly two dot-separated parts are skipped, so "Damage.2.5" splits
         // into three parts and is ignored. Types other than Burn and Damage are ignored too.
         if (da.length == 2 && isNumber(da[1])) {
            String type = da[0];
            String value = da[1];
            if (type.equals("Burn")) {
               // Adds to any fire already burning, e.g. 20 current ticks plus "Burn.40" gives 60.
               player.setFireTicks(player.getFireTicks() + Integer.valueOf(value));
            } else if (type.equals("Damage")) {
               player.damage(Double.valueOf(value), player);
            }
         }
      }

      // Entries look like "<effect>.<amplifier>.<duration>"
      for (Object o1 : plugin.config.getList("Skills.TNThrowable.Potions")) {
         String[] da = o1.toString().split("\\.");
         // "SPEED.1.200" gives amplifier 1 for 200 ticks, with the name resolved through
         // PotionEffectType.getByName.
         if (da.length == 3 && isNumber(da[1]) && isNumber(da[2])) {
            String type = da[0];
            int time = Integer.parseInt(da[2]);
            int amplifier = Integer.parseInt(da[1]);
            player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(type), time, amplifier));
         }
      }
   }

   @EventHandler
   private static void onJoin(PlayerJoinEvent e) {
      Player player = e.getPlayer();
      cooldowns.put(player, 0L);
   }

   @EventHandler
   private static void onQuit(PlayerQuitEvent event) {
      Player player = event.getPlayer();
      cooldowns.remove(player);
   }

   @EventHandler
   private void onInteract(PlayerInteractEvent event) {
      Player player = event.getPlayer();
      // Ignores every interact event while the player is still inside the two-tick window set by
      // an earlier cast.
      if (castingPlayers.contains(player)) {
         return;
      }

      if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
         if (player.getItemInHand() != null && player.getItemInHand().getType() != Material.AIR && player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().hasLore()) {
            ItemMeta im = player.getItemInHand().getItemMeta();
            Iterator loreLines = im.getLore().iterator();

            // The inner do-while skips lore lines until one fully matches the configured Lore
            // regex, with & turned into §. If no line matches, the method returns. The first match
            // handles the cast and always returns, so several matching lines still cast only once.
            while(true) {
               String line;
               do {
                  if (!loreLines.hasNext()) {
                     return;
                  }

                  line = (String)loreLines.next();
               } while(!line.matches(plugin.config.getString("Skills.TNThrowable.Lore").replaceAll("&", "§")));

               // Added before the cooldown check, so even a click refused for cooldown blocks
               // further events for two ticks.
               castingPlayers.add(player);
               (new ClearCasting(this, player)).runTaskLater(plugin, 2L);
               String language = getPlayerLanguage(player);
               FileConfiguration languageConfig = plugin.getLanguageConfig(language);
               String skillname = languageConfig.getString("name_TNThrowable");
               String prefix = languageConfig.getString("prefix").replaceAll("&", "§");
               String lang;
               if (plugin.config.getBoolean("Skills.TNThrowable.Demand.cooldown.enable")) {
                  // Unboxes the entry put by onJoin, so the player must have joined while this
                  // listener was registered.
                  if ((Long)cooldowns.get(player) == 0L) {
                     Long cd = plugin.config.getLong("Skills.TNThrowable.Demand.cooldown.num");
                     throwTNT(player);
                     // This becomes the player's new cooldown value, and the next cast needs it
                     // back at 0.
                     cooldowns.put(player, cd);
                     lang = languageConfig.getString("language_9");
                     // %entity% is filled with a fixed literal rather than a name. PlaceholderAPI
                     // runs last, so its placeholders see the already substituted text.
                     lang = lang.replaceAll("%entity%", "自己");
                     lang = lang.replaceAll("%skill%", skillname);
                     lang = lang.replaceAll("&", "§");
                     if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                        lang = PlaceholderAPI.setPlaceholders(event.getPlayer(), lang);
                     }

                     player.sendMessage(prefix + lang);
                     return;
                  }

                  // Cooldown message, with & codes converted on the prefix and the message
                  // together.
                  lang = languageConfig.getString("language_8");
                  player.sendMessage((prefix + lang).replaceAll("&", "§"));
                  return;
               }

               // With cooldowns disabled, every matching click throws, limited only by the
               // two-tick casting window.
               throwTNT(player);
               lang = languageConfig.getString("language_9");
               lang = lang.replaceAll("%entity%", "自己");
               lang = lang.replaceAll("%skill%", skillname);
               lang = lang.replaceAll("&", "§");
               if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                  lang = PlaceholderAPI.setPlaceholders(event.getPlayer(), lang);
               }

               player.sendMessage(prefix + lang);
               return;
            }
         }
      }
   }
}
