/*
 * Handles a right-click crit skill. When the held item has a lore line matching the configured
 * pattern and a living entity stands near the block the player looks at, the code plays an effect
 * on that entity and sends the player a message. cooldowns holds each online player's remaining
 * cooldown, and only 0 lets the skill fire. activePlayers makes onInteract ignore a player whose
 * skill is already under way. playCritEffect spawns particles and schedules the fly, explosion,
 * cancel and effect tasks.
 */
package me.PelriDor.MySkills.Skills.Active;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public final class CritSkill implements Listener {
    /**
     * Values are longs. Join sets 0, and a successful cast stores the configured cooldown number.
     * Any nonzero value makes onInteract send language_8 instead of firing.
     */
    public static HashMap cooldowns = new HashMap();
    /**
     * onInteract adds a player here after finding a target and returns at once for any player
     * already in the list.
     */
    static ArrayList activePlayers = new ArrayList();
    /**
     * Set by each onInteract scan. It is static, so one value is shared by every player and
     * listener instance.
     */
    private static LivingEntity target;

    private void playCritEffect(Player player, Entity target) {
        // Capturing the eye direction now means the fly task keeps the facing the player had when
        // the skill fired.
        final Vector vector = player.getEyeLocation().getDirection();
        try {
            // A failure here is logged in two languages with a stack trace, and the scheduling
            // below still runs.
            me.PelriDor.MySkills.Utils.ParticleEffects.playSmallNearEffect(new Particle[]{Particle.EXPLOSION_NORMAL}, target, new Integer[]{1});
        } catch (Exception e) {
            MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(CritEffect)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(CritEffect)!");
            MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        // The fly task runs every tick from now. Its id goes to CritCancelTask, which cancels it
        // after 8 ticks, so it runs for about that many ticks.
        final int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(MySkills.plugin, new CritFlyTask(this, player, vector), 0L, 1L);
        // The explosion task's id is handed to CritEffectTask, scheduled 20 ticks later with the
        // target and player.
        final int task2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(MySkills.plugin, new CritExplosionTask(this, player), 0L, 0L);
        Bukkit.getScheduler().scheduleSyncDelayedTask(MySkills.plugin, new CritCancelTask(this, task), 8L);
        Bukkit.getScheduler().scheduleSyncDelayedTask(MySkills.plugin, new CritEffectTask(this, task2, target, player), 20L);
    }

    @EventHandler
    private static void onJoin(PlayerJoinEvent event) {
        // Seeding 0 makes a newly joined player ready at once and gives onInteract a value to
        // unbox.
        cooldowns.put(event.getPlayer(), 0L);
    }

    @EventHandler
    private static void onQuit(PlayerQuitEvent event) {
        cooldowns.remove(event.getPlayer());
    }

    @EventHandler
    private void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (activePlayers.contains(player)) {
            return;
        }
        // Only right clicks, in the air or on a block, start the skill.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        if (player.getItemInHand() != null && player.getItemInHand().getType() != Material.AIR && player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().hasLore()) {
            ItemMeta itemMeta = player.getItemInHand().getItemMeta();
            for (String s : (List<String>) itemMeta.getLore()) {
                // The configured lore, with & turned into §, is used as a regular expression that
                // must match the whole lore line.
                if (s.matches(MySkills.plugin.config.getString("Skills.Crit.Lore").replaceAll("&", "§"))) {
                    // This is the block in the player's line of sight, at most 5 blocks away.
                    Block block = player.getTargetBlock(null, 5);
                    target = null;
                    // First living entity (not the player, not an armor stand) near the looked-at block
                    for (LivingEntity livingEntity : player.getWorld().getLivingEntities()) {
                        final boolean notSelf = livingEntity != player;
                        final boolean notArmorStand = !(livingEntity instanceof ArmorStand);
                        // The distance is measured from the block, not the player. An entity 4.9
                        // blocks from the block is taken, and one 5.1 blocks away is skipped.
                        final boolean inRange = livingEntity.getLocation().distance(block.getLocation()) <= 5.0;
                        if (!notSelf || !notArmorStand || !inRange) {
                            continue;
                        }
                        target = livingEntity;
                        break;
                    }
                    if (target == null) {
                        // When no entity qualifies, the next lore line is tried.
                        continue;
                    }
                    // The player is added before the cooldown check, so this also happens when the
                    // skill is still on cooldown.
                    activePlayers.add(player);
                    new CritDelayTask(this, player).runTaskLater(MySkills.plugin, 2L);
                    String playerLang = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(player);
                    FileConfiguration configuration = MySkills.plugin.getLanguageConfig(playerLang);
                    String prefix = configuration.getString("prefix").replaceAll("&", "§");
                    if (MySkills.plugin.config.getBoolean("Skills.Crit.Demand.cooldown.enable")) {
                        // The cast unboxes the stored Long, so a missing entry for this player
                        // would throw here.
                        if ((long) cooldowns.get(player) == 0L) {
                            Long cr = MySkills.plugin.config.getLong("Skills.Crit.Demand.cooldown.num");
                            playCritEffect(player, target);
                            cooldowns.put(player, cr);
                            String string1 = configuration.getString("language_9");
                            // The entity type's name, such as ZOMBIE, is itself the language key
                            // for the entity's display name.
                            String replace2 = string1.replaceAll("%entity%", configuration.getString(target.getType() + ""));
                            String replace = replace2.replaceAll("%skill%", configuration.getString("name_Crit"));
                            String message = replace.replaceAll("&", "§");
                            // Placeholders are expanded only while PlaceholderAPI is enabled, and
                            // the raw message is kept otherwise.
                            if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                                message = PlaceholderAPI.setPlaceholders(event.getPlayer(), message);
                            }
                            player.sendMessage(prefix + message);
                        } else {
                            String s1 = prefix + configuration.getString("language_8");
                            player.sendMessage(s1.replaceAll("&", "§"));
                        }
                    } else {
                        playCritEffect(player, target);
                        String string1 = configuration.getString("language_9");
                        String replace2 = string1.replaceAll("%entity%", configuration.getString(target.getType() + ""));
                        String replace = replace2.replaceAll("%skill%", configuration.getString("name_Crit"));
                        String message = replace.replaceAll("&", "§");
                        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                            message = PlaceholderAPI.setPlaceholders(event.getPlayer(), message);
                        }
                        player.sendMessage(prefix + message);
                    }
                    // Stopping at the first matching lore line means one click fires the skill or
                    // the cooldown message at most once.
                    break;
                }
            }
        }
    }
}
