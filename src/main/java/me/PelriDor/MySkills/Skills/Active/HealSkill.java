/*
 * Runs a heal skill that fires when a player right-clicks while holding an item with a lore line
 * matching the configured pattern. Clicking air or a block heals the player, and clicking a living
 * entity heals that entity. Both handlers share the static activePlayers list as a short re-entry
 * guard and the static cooldowns map keyed by player, where zero means ready. Healing splits the
 * missing health across a repeating 20-tick task, and a delayed task is scheduled 120 ticks later
 * with that task's id. Messages come from the player's language config, with '&' turned into '§'
 * and PlaceholderAPI applied when it is enabled.
 */
package me.PelriDor.MySkills.Skills.Active;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.ItemMeta;

public final class HealSkill implements Listener
{
    /**
     * While a player is in this raw list, both interact handlers return at once; each activation
     * adds the player and schedules a task for two ticks later with that player.
     */
    static ArrayList         activePlayers;
    /**
     * Raw map from player to a long where 0 means the skill may be used; within this class it is
     * only set to 0 on join and to the configured cooldown number on a use.
     */
    public static HashMap    cooldowns;
    
    static {
        HealSkill.cooldowns = new HashMap();
        HealSkill.activePlayers = new ArrayList();
    }
    
    // Restores the missing health in steps every second, then stops the repeating task after six seconds.
    private void startHealing(final Player player) {
        // Missing health is split into six equal parts fixed at start, e.g. max 20 and health 8
        // gives (20 - 8) / 6 = 2.0 per run.
        final double tickHeal = (player.getMaxHealth() - player.getHealth()) / 6.0;
        // Delay 0 and period 20 ticks, so the first run is immediate; the returned id is kept for
        // the delayed task below.
        final int taskID = MySkills.plugin.getServer().getScheduler().scheduleSyncRepeatingTask(MySkills.plugin, new HealTask(this, player, tickHeal), 0L, 20L);
        // Scheduled 120 ticks after the repeating task, the delayed task receives its id and the
        // player.
        MySkills.plugin.getServer().getScheduler().scheduleSyncDelayedTask(MySkills.plugin, new HealingTask(this, taskID, player), 120L);
    }
    
    /**
     * The cast to LivingEntity holds because the only caller returns early for entities that are
     * not LivingEntity.
     */
    private void startHealing(final Entity entity) {
        final double tickHeal = (((LivingEntity)entity).getMaxHealth() - ((LivingEntity)entity).getHealth()) / 6.0;
        final int taskID = MySkills.plugin.getServer().getScheduler().scheduleSyncRepeatingTask(MySkills.plugin, new HealEntityTask(this, entity, tickHeal), 0L, 20L);
        MySkills.plugin.getServer().getScheduler().scheduleSyncDelayedTask(MySkills.plugin, new PotionApplier(this, taskID, entity), 120L);
    }
    
    @EventHandler
    private static void onPlayerJoin(final PlayerJoinEvent event) {
        // Seeding 0 lets the first use after joining pass the cooldown check.
        HealSkill.cooldowns.put(event.getPlayer(), 0L);
    }
    
    @EventHandler
    private static void onPlayerQuit(final PlayerQuitEvent event) {
        HealSkill.cooldowns.remove(event.getPlayer());
    }
    
    @EventHandler(priority = EventPriority.NORMAL)
    private void onPlayerInteract(final PlayerInteractEvent event) {
        final Player player = event.getPlayer();
        if (HealSkill.activePlayers.contains(player)) {
            return;
        }
        // Only right clicks count; left clicks and physical actions are ignored.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        if (player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
            return;
        }
        if (!player.getItemInHand().hasItemMeta()) {
            return;
        }
        if (player.getItemInHand().getItemMeta().hasLore()) {
            ItemMeta itemMeta = player.getItemInHand().getItemMeta();
            final Iterator iterator = itemMeta.getLore().iterator();
            while (iterator.hasNext()) {
                // The configured value is used as a regex that must match the whole lore line,
                // after '&' is replaced with '§' so colored lore can match; it is reread for every
                // line.
                if (!((String)iterator.next()).matches(MySkills.plugin.config.getString("Skills.Heal.Lore").replaceAll("&", "§"))) {
                    continue;
                }
                HealSkill.activePlayers.add(player);
                // The player is added before the cooldown check, so a denied attempt also blocks
                // further events for the next two ticks.
                new HealStateCleanupTask(this, player).runTaskLater(MySkills.plugin, 2L);
                String language = MiscUtils.getPlayerLanguage(player);
                FileConfiguration lang_config = MySkills.plugin.getLanguageConfig(language);
                String prefix = lang_config.getString("prefix");
                prefix = prefix.replaceAll("&", "§");
                if (MySkills.plugin.config.getBoolean("Skills.Heal.Demand.cooldown.enable")) {
                    // Only a stored value of exactly 0 allows a use; any other value sends the
                    // language_8 message instead.
                    if ((long)HealSkill.cooldowns.get(player) == 0L) {
                        Long time = MySkills.plugin.config.getLong("Skills.Heal.Demand.cooldown.num");
                        this.startHealing(player);
                        // The cooldown is stored after healing starts, so the next click sees a
                        // nonzero value.
                        HealSkill.cooldowns.put(player, time);
                        String msg = lang_config.getString("language_9");
                        // Because the target is the player, %entity% is filled with a fixed
                        // literal instead of a language key.
                        msg = msg.replaceAll("%entity%", "自己");
                        msg = msg.replaceAll("%skill%", lang_config.getString("name_Heal"));
                        msg = msg.replaceAll("&", "§");
                        // PlaceholderAPI is only called when that plugin is enabled, so messages
                        // still send without it.
                        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                            msg = PlaceholderAPI.setPlaceholders(event.getPlayer(), msg);
                        }
                        player.sendMessage(prefix + msg);
                    }
                    else {
                        String msg = prefix + lang_config.getString("language_8");
                        player.sendMessage(msg.replaceAll("&", "§"));
                    }
                }
                else {
                    // With the cooldown disabled, every matching click heals and the cooldowns map
                    // is left unchanged.
                    this.startHealing(player);
                    String msg = lang_config.getString("language_9");
                    msg = msg.replaceAll("%entity%", "自己");
                    msg = msg.replaceAll("%skill%", lang_config.getString("name_Heal"));
                    msg = msg.replaceAll("&", "§");
                    if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                        msg = PlaceholderAPI.setPlaceholders(event.getPlayer(), msg);
                    }
                    player.sendMessage(prefix + msg);
                }
                // Returning after the first matching lore line means one click starts at most one
                // heal.
                return;
            }
        }
    }
    
    @EventHandler(priority = EventPriority.HIGH)
    private void onPlayerInteractAtEntity(final PlayerInteractAtEntityEvent event) {
        final Player player = event.getPlayer();
        final Entity entity = event.getRightClicked();
        // Non-living targets are dropped before any other check, which keeps the cast in
        // startHealing(Entity) valid.
        if (!(entity instanceof LivingEntity)) {
            return;
        }
        if (HealSkill.activePlayers.contains(player)) {
            return;
        }
        // Unlike the block handler, there is no action check here, because this event only comes
        // from clicking an entity.
        if (player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
            return;
        }
        if (!player.getItemInHand().hasItemMeta()) {
            return;
        }
        if (player.getItemInHand().getItemMeta().hasLore()) {
            ItemMeta itemMeta = player.getItemInHand().getItemMeta();
            final Iterator iterator = itemMeta.getLore().iterator();
            while (iterator.hasNext()) {
                if (!((String)iterator.next()).matches(MySkills.plugin.config.getString("Skills.Heal.Lore").replaceAll("&", "§"))) {
                    continue;
                }
                HealSkill.activePlayers.add(player);
                // This is the same two-tick guard as in the block handler, but scheduled through a
                // different task class.
                new RemovePlayerTask(this, player).runTaskLater(MySkills.plugin, 2L);
                String language = MiscUtils.getPlayerLanguage(player);
                FileConfiguration lang_config = MySkills.plugin.getLanguageConfig(language);
                String prefix = lang_config.getString("prefix");
                prefix = prefix.replaceAll("&", "§");
                if (MySkills.plugin.config.getBoolean("Skills.Heal.Demand.cooldown.enable")) {
                    if ((long)HealSkill.cooldowns.get(player) == 0L) {
                        Long time = MySkills.plugin.config.getLong("Skills.Heal.Demand.cooldown.num");
                        // The clicked entity is healed, but the cooldown is charged to the player
                        // who clicked.
                        this.startHealing(entity);
                        HealSkill.cooldowns.put(player, time);
                        String msg = lang_config.getString("language_9");
                        // The entity type's name is used as the language key, e.g. a zombie looks
                        // up the key "ZOMBIE" for the %entity% text.
                        msg = msg.replaceAll("%entity%", lang_config.getString(entity.getType() + ""));
                        msg = msg.replaceAll("%skill%", lang_config.getString("name_Heal"));
                        msg = msg.replaceAll("&", "§");
                        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                            msg = PlaceholderAPI.setPlaceholders(event.getPlayer(), msg);
                        }
                        player.sendMessage(prefix + msg);
                    }
                    else {
                        String msg = prefix + lang_config.getString("language_8");
                        player.sendMessage(msg.replaceAll("&", "§"));
                    }
                }
                else {
                    this.startHealing(entity);
                    String msg = lang_config.getString("language_9");
                    msg = msg.replaceAll("%entity%", lang_config.getString(entity.getType() + ""));
                    msg = msg.replaceAll("%skill%", lang_config.getString("name_Heal"));
                    msg = msg.replaceAll("&", "§");
                    if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                        msg = PlaceholderAPI.setPlaceholders(event.getPlayer(), msg);
                    }
                    player.sendMessage(prefix + msg);
                }
                return;
            }
        }
    }
}
