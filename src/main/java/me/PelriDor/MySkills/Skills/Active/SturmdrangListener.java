/*
 * Turns a right click with an item whose lore matches the configured Sturmdrang pattern into a
 * skill cast. A plain click targets the player and an entity click targets the clicked living
 * entity; either way the target gets the Effects.sturmdrangEffect call plus the configured
 * potions. Both handlers share one pipeline: a repeat block through the static activePlayers list,
 * the player's language file, an optional per-player check of the static cooldowns map, the
 * effects, then a colour-converted, placeholder-filled notice. The join and quit handlers keep the
 * cooldowns map filled, which the cooldown check reads.
 */
package me.PelriDor.MySkills.Skills.Active;

import java.util.ArrayList;
import java.util.HashMap;

import me.PelriDor.MySkills.MySkills;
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class SturmdrangListener implements Listener {

    /**
     * Maps each online Player to a Long. A value of 0 lets the skill be cast, and any other value
     * makes the cooldown branch refuse with language_8.
     */
    public static HashMap cooldowns = new HashMap();
    /**
     * Players who cast within the last 2 ticks. Both interact handlers return early while a player
     * is listed.
     */
    static ArrayList activePlayers = new ArrayList();

    // Potion entries have the form TYPE.amplifier.duration
    private static void applyPotions (Player player) {
        me.PelriDor.MySkills.Skills.Effects.sturmdrangEffect(player);
        for (Object o: MySkills.plugin.config.getList("Skills.Sturmdrang.Potions")) {
            String effects = o.toString();
            // String.split takes a regex, so the dot is escaped; an unescaped dot would match
            // every character and leave no parts. Example: "SPEED.1.200" gives ["SPEED", "1",
            // "200"].
            String[] effectParts = effects.split("\\.");
            // Malformed entries are skipped rather than ending the loop, so one bad line still
            // leaves the other potions applied.
            if (effectParts.length != 3) continue;
            if (!me.PelriDor.MySkills.Utils.MiscUtils.isNumber(effectParts[1])) continue;
            if (me.PelriDor.MySkills.Utils.MiscUtils.isNumber(effectParts[2])) {
                String type = effectParts[0];
                // The config order is amplifier then duration, but the PotionEffect constructor
                // takes duration then amplifier, hence the crossed indices; "SPEED.1.200" becomes
                // a 200-tick effect at amplifier 1.
                int duration = Integer.parseInt(effectParts[2]);
                int amplifier = Integer.parseInt(effectParts[1]);
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(type), duration, amplifier));
                continue;
            }
        }
    }

    /**
     * Same parsing as the Player overload, but the effects go to the clicked entity. The
     * LivingEntity cast relies on the caller's instanceof check.
     */
    private static void applyPotions (Entity entity) {
        me.PelriDor.MySkills.Skills.Effects.sturmdrangEffect(entity);
        for (Object o: MySkills.plugin.config.getList("Skills.Sturmdrang.Potions")) {
            String effects = o.toString();
            String[] effectParts = effects.split("\\.");
            if (effectParts.length != 3) continue;
            if (!me.PelriDor.MySkills.Utils.MiscUtils.isNumber(effectParts[1])) continue;
            if (me.PelriDor.MySkills.Utils.MiscUtils.isNumber(effectParts[2])) {
                String type = effectParts[0];
                int duration = Integer.parseInt(effectParts[2]);
                int amplifier = Integer.parseInt(effectParts[1]);
                ((LivingEntity)entity).addPotionEffect(new PotionEffect(PotionEffectType.getByName(type), duration, amplifier));
                continue;
            }
        }
    }

    @EventHandler
    private static void onJoin(PlayerJoinEvent e) {
        // Seeds each joining player with 0L, so the cooldown lookup finds a value and treats them
        // as ready.
        cooldowns.put(e.getPlayer(), 0L);
    }

    @EventHandler
    private static void onQuit(PlayerQuitEvent e) {
        // Dropping the entry on quit keeps the map from holding Player objects of players who have
        // left.
        cooldowns.remove(e.getPlayer());
    }

    @EventHandler
    private void onInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (activePlayers.contains(player)) return;
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (player.getItemInHand() == null) return;
            if (player.getItemInHand().getType() == Material.AIR) return;
            if (!player.getItemInHand().hasItemMeta()) return;
            if (!player.getItemInHand().getItemMeta().hasLore()) return;
            ItemMeta meta = player.getItemInHand().getItemMeta();
            for (String lore: meta.getLore()) {
                // The configured lore, after & becomes §, is used as a regular expression, and
                // String.matches must cover the whole lore line; for example "&6Sturmdrang"
                // matches only a line that is exactly "§6Sturmdrang". The first matching line
                // casts and returns, so several matching lines still cast once.
                if (lore.matches(MySkills.plugin.config.getString("Skills.Sturmdrang.Lore").replaceAll("&", "§"))) {
                    // Blocks repeated triggering for 2 ticks
                    activePlayers.add(player);
                    // The block starts before the cooldown check, so even a refused cast ignores
                    // further clicks for 2 ticks.
                    new RemoveActivePlayerTask(this, player).runTaskLater(MySkills.plugin, 2);
                    String lang = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(player);
                    FileConfiguration config = MySkills.plugin.getLanguageConfig(lang);
                    String prefix = config.getString("prefix").replaceAll("&", "§");
                    if (MySkills.plugin.config.getBoolean("Skills.Sturmdrang.Demand.cooldown.enable")) {
                        if ((Long)cooldowns.get(player) != 0L) {
                            player.sendMessage((prefix+config.getString("language_8")).replaceAll("&", "§"));
                            return;
                        }
                        // Storing this configured number as the player's value makes later casts
                        // take the refusal branch while it is non-zero.
                        Long cooldown = MySkills.plugin.config.getLong("Skills.Sturmdrang.Demand.cooldown.num");
                        applyPotions(player);
                        cooldowns.put(player, cooldown);
                        String message = config.getString("language_9");
                        // In a self cast, %entity% becomes the fixed text "自己" rather than a
                        // language-file value.
                        message = message.replaceAll("%entity%", "自己");
                        message = message.replaceAll("%skill%", config.getString("name_Sturmdrang"));
                        // Colour codes are converted after the substitutions, so & codes inside
                        // the inserted skill name are converted too.
                        message = message.replaceAll("&", "§");
                        // PlaceholderAPI is called only when that plugin is enabled, so the notice
                        // is still sent without it, with any %...% placeholders left as written.
                        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI"))
                            message = PlaceholderAPI.setPlaceholders(e.getPlayer(), message);
                        player.sendMessage(prefix+message);
                        return;
                    }
                    else {
                        applyPotions(player);
                        String message = config.getString("language_9");
                        message = message.replaceAll("%entity%", "自己");
                        message = message.replaceAll("%skill%", config.getString("name_Sturmdrang"));
                        message = message.replaceAll("&", "§");
                        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI"))
                            message = PlaceholderAPI.setPlaceholders(e.getPlayer(), message);
                        player.sendMessage(prefix+message);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs the same lore match, block window, cooldown check and notice as onInteract, but the
     * effects go to the clicked entity.
     */
    @EventHandler(priority = EventPriority.HIGH)
    private void onInteractAtEntity(PlayerInteractAtEntityEvent e) {
        Player player = e.getPlayer();
        Entity entity = e.getRightClicked();
        // Non-living entities such as item frames are ignored, which keeps the LivingEntity cast
        // in applyPotions(Entity) valid.
        if (!(entity instanceof LivingEntity)) return;
        if (activePlayers.contains(player)) return;
        if (player.getItemInHand() == null) return;
        if (player.getItemInHand().getType() == Material.AIR) return;
        if (!player.getItemInHand().hasItemMeta()) return;
        if (!player.getItemInHand().getItemMeta().hasLore()) return;
        ItemMeta meta = player.getItemInHand().getItemMeta();
        for (String lore: meta.getLore()) {
            if (lore.matches(MySkills.plugin.config.getString("Skills.Sturmdrang.Lore").replaceAll("&", "§"))) {
                activePlayers.add(player);
                // Schedules ClearCastingB 2 ticks later, where onInteract schedules
                // RemoveActivePlayerTask.
                new ClearCastingB(this, player).runTaskLater(MySkills.plugin, 2);
                String lang = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(player);
                FileConfiguration config = MySkills.plugin.getLanguageConfig(lang);
                String prefix = config.getString("prefix").replaceAll("&", "§");
                if (MySkills.plugin.config.getBoolean("Skills.Sturmdrang.Demand.cooldown.enable")) {
                    if ((Long)cooldowns.get(player) != 0L) {
                        player.sendMessage((prefix+config.getString("language_8")).replaceAll("&", "§"));
                        return;
                    }
                    Long cooldown = MySkills.plugin.config.getLong("Skills.Sturmdrang.Demand.cooldown.num");
                    applyPotions(entity);
                    cooldowns.put(player, cooldown);
                    String message = config.getString("language_9");
                    // %entity% is replaced with the language-file value keyed by the entity type
                    // name; for example, a zombie looks up the key "ZOMBIE".
                    message = message.replaceAll("%entity%", config.getString(entity.getType()+""));
                    message = message.replaceAll("%skill%", config.getString("name_Sturmdrang"));
                    message = message.replaceAll("&", "§");
                    if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI"))
                        message = PlaceholderAPI.setPlaceholders(e.getPlayer(), message);
                    player.sendMessage(prefix+message);
                    return;
                }
                else {
                    applyPotions(entity);
                    String message = config.getString("language_9");
                    message = message.replaceAll("%entity%", config.getString(entity.getType()+""));
                    message = message.replaceAll("%skill%", config.getString("name_Sturmdrang"));
                    message = message.replaceAll("&", "§");
                    if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI"))
                        message = PlaceholderAPI.setPlaceholders(e.getPlayer(), message);
                    player.sendMessage(prefix+message);
                    return;
                }
            }
        }
    }


}
