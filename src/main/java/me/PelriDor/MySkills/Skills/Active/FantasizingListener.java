/*
 * Runs a right-click skill. When a lore line of the held item matches the configured pattern, it
 * picks a living entity near the player's line of sight and spawns four guardians above it. It
 * then schedules the guardian tasks and sends a localized message. The cooldowns map holds a
 * per-player value, seeded to 0 on join and dropped on quit, and a cast is allowed only while that
 * value is 0. The damage handlers cancel damage taken or dealt by whatever the four static
 * fantasyEntity fields reference.
 */
package me.PelriDor.MySkills.Skills.Active;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;
import me.PelriDor.MySkills.Utils.ParticleEffects;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public final class FantasizingListener implements Listener {
 public static Entity fantasyEntity1;
 public static Entity fantasyEntity2;
 public static Entity fantasyEntity3;
 public static Entity fantasyEntity4;
 /**
  * Raw map keyed by Player with Long values, where 0 means ready; the interact handler casts the
  * stored value to Long.
  */
 public static HashMap cooldowns = new HashMap();
 /**
  * Players currently mid-cast; a listed player's interact events are ignored, and a
  * SkillStateCleanupTask is scheduled two ticks after each add.
  */
 static ArrayList activePlayers = new ArrayList();
 /**
  * Shared across calls and reset to null before each line-of-sight search.
  */
 private static LivingEntity target = null;

 /**
  * Corners of a 4x4 square six blocks above the entity: an entity at (10,64,10) gives guardians at
  * (12,70,12), (8,70,8), (12,70,8) and (8,70,12).
  */
 private void playFantasizingEffect(final Player player, Entity entity) {
  Location l1 = entity.getLocation().add(new Vector(2, 6, 2));
  Location l2 = entity.getLocation().add(new Vector(-2, 6, -2));
  Location l3 = entity.getLocation().add(new Vector(2, 6, -2));
  Location l4 = entity.getLocation().add(new Vector(-2, 6, 2));
  Guardian guardian1 = entity.getWorld().spawn(l1, Guardian.class);
  Guardian guardian2 = entity.getWorld().spawn(l2, Guardian.class);
  Guardian guardian3 = entity.getWorld().spawn(l3, Guardian.class);
  Guardian guardian4 = entity.getWorld().spawn(l4, Guardian.class);
  // A particle failure is only logged, so the guardians and tasks below are still scheduled.
  try {
   ParticleEffects.playSmallNearEffect(new Particle[] {Particle.FLAME}, entity, new Integer[]{0});
  } catch (Exception e) {
   MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(FantasizingEffect)时出现了错误！");
   MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(FantasizingEffect)!");
   MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
   MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
   e.printStackTrace();
   MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
   MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
  }
  // Runs every tick from now; its id goes to FantasizingTask, which runs once after 100 ticks
  // (five seconds at 20 ticks per second).
  int taskId = MySkills.plugin.getServer().getScheduler().scheduleSyncRepeatingTask(MySkills.plugin,
   new GuardianTeleportTask(this, guardian1, entity, guardian2, guardian3, guardian4), 0L, 1L);
  MySkills.plugin.getServer().getScheduler().scheduleSyncDelayedTask(MySkills.plugin,
   new FantasizingTask(this, taskId, entity, player, guardian1, guardian2, guardian3, guardian4), 100L);
 }

 @EventHandler
 private static void onPlayerJoin(PlayerJoinEvent e) {
  // Seeding 0 marks a joining player as ready to cast.
  cooldowns.put(e.getPlayer(), 0L);
 }

 @EventHandler
 private static void onPlayerQuit(PlayerQuitEvent e) {
  cooldowns.remove(e.getPlayer());
 }

 @EventHandler
 private static void onEntityDamage(EntityDamageEvent e) {
  // Reference comparison; a field still holding null never equals a real entity.
  if (e.getEntity() == fantasyEntity1) {
   e.setCancelled(true);
  } else if (e.getEntity() == fantasyEntity2) {
   e.setCancelled(true);
  } else if (e.getEntity() == fantasyEntity3) {
   e.setCancelled(true);
  } else if (e.getEntity() == fantasyEntity4) {
   e.setCancelled(true);
  }
 }

 @EventHandler
 private static void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
  // Cancels attacks dealt by those entities, not only damage they take.
  if (e.getDamager() == fantasyEntity1) {
   e.setCancelled(true);
  } else if (e.getDamager() == fantasyEntity2) {
   e.setCancelled(true);
  } else if (e.getDamager() == fantasyEntity3) {
   e.setCancelled(true);
  } else if (e.getDamager() == fantasyEntity4) {
   e.setCancelled(true);
  }
 }

 @EventHandler
 private void onPlayerInteract(PlayerInteractEvent e) {
  Player player = e.getPlayer();
  if (!activePlayers.contains(player)) {
   if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
    if (player.getItemInHand() != null && player.getItemInHand().getType() != Material.AIR &&
     player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().hasLore()) {
     ItemMeta meta = player.getItemInHand().getItemMeta();
     for (String l : meta.getLore()) {
      // The configured lore is used as a regex after '&' becomes '§', and String.matches must
      // match the whole lore line.
      if (l.matches(MySkills.plugin.config.getString("Skills.Fantasizing.Lore").replaceAll("&", "§"))) {
       // Null transparent set means only air is seen through, up to 6 blocks.
       List<Block> sight = player.getLineOfSight(null, 6);
       target = null;
       // For each block in sight, take the first living entity within 10 blocks of it
       for (Block block : sight) {
        // The break leaves only this inner loop, so each later sight block that has an entity
        // within 10 overwrites target. The result comes from the farthest such block, not the
        // nearest.
        for (LivingEntity lEntity : player.getWorld().getLivingEntities()) {
         if (lEntity != player && !(lEntity instanceof ArmorStand) && lEntity.getLocation().distance(block.getLocation()) <= 10) {
          target = lEntity;
          break;
         }
        }
       }
       if (target != null) {
        activePlayers.add(player);
        // Scheduled for 2 ticks later, whether or not the cast below passes the cooldown.
        new SkillStateCleanupTask(this, player).runTaskLater(MySkills.plugin, 2L);
        String configName = MiscUtils.getPlayerLanguage(player);
        FileConfiguration config = MySkills.plugin.getLanguageConfig(configName);
        String prefix = config.getString("prefix").replaceAll("&", "§");
        if (MySkills.plugin.config.getBoolean("Skills.Fantasizing.Demand.cooldown.enable")) {
         // On 0 the skill fires and the configured cooldown is stored; any other value sends the
         // language_8 message instead.
         if (((Long) FantasizingListener.cooldowns.get(player)) == 0L) {
          Long cooldown = MySkills.plugin.config.getLong("Skills.Fantasizing.Demand.cooldown.num");
          playFantasizingEffect(player, target);
          FantasizingListener.cooldowns.put(player, cooldown);
          String language = config.getString("language_9");
          // Looks up the entity type's enum name as a key, e.g. ZOMBIE.
          String target1 = config.getString(target.getType() + "");
          String skill = config.getString("name_Fantasizing");
          // replaceAll reads '$' and '\' in the replacement text specially, so config values
          // containing them are not inserted literally.
          language = language.replaceAll("%entity%", target1);
          language = language.replaceAll("%skill%", skill).replaceAll("&", "§");
          if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
           language = PlaceholderAPI.setPlaceholders(e.getPlayer(), language);
          }
          player.sendMessage(prefix + language);
         } else {
          String des = prefix + config.getString("language_8");
          player.sendMessage(des.replaceAll("&", "§"));
         }
        } else {
         // With cooldown disabled the skill fires on every qualifying click and the cooldowns map
         // is not touched.
         playFantasizingEffect(player, target);
         String language = config.getString("language_9");
         String target1 = config.getString(target.getType() + "");
         String skill = config.getString("name_Fantasizing");
         language = language.replaceAll("%entity%", target1);
         language = language.replaceAll("%skill%", skill).replaceAll("&", "§");
         if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
          language = PlaceholderAPI.setPlaceholders(e.getPlayer(), language);
         }
         player.sendMessage(prefix + language);
        }
        // Stops after the first matching lore line. If no target was found, the loop goes on to
        // the next lore line and searches again.
        return;
       }
      }
     }
    }
   }
  }
 }
}
