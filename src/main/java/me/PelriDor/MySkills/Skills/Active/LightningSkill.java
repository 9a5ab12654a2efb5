/*
 * Turns a right-click with an item whose lore matches the configured Lightning pattern into a
 * targeted strike. onInteract picks a living entity near the player's line of sight, checks the
 * per-player cooldown map, calls castLightning and sends a localized message. onJoin seeds that
 * map with zero and onQuit removes the player from it. castLightning shows particles and visual
 * lightning, schedules a delayed task at the caster's position, then applies configured burn,
 * damage and potion entries.
 */
package me.PelriDor.MySkills.Skills.Active;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.ParticleTrail;
import me.PelriDor.MySkills.Utils.MiscUtils;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Damageable;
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class LightningSkill implements Listener {

    /**
     * Maps each Player to a Long, where 0 means the skill may be cast and any other value blocks
     * it. The map is raw, so reads are cast to Long. An entry must exist for anyone who casts
     * while cooldown is enabled, because onInteract unboxes the value directly.
     */
    public static HashMap cooldowns = new HashMap();
    /**
     * Players are added when a target is found, and while a player is listed onInteract returns at
     * once.
     */
    static ArrayList activePlayers = new ArrayList();
    /**
     * Static, so the chosen target is shared by every instance. onInteract resets it to null
     * before each search.
     */
    private static LivingEntity target;

    public LightningSkill() {
    }

    /**
     * The visual effects and the delayed task only run when the entity is alive. The burn, damage
     * and potion entries are applied either way.
     */
    private void castLightning(final Player player, final Entity entity) {
        try {
            // Schedules a lava particle trail with runTaskTimer at delay 0 and period 1, so it
            // repeats every tick. A failure is only logged, so the strike still proceeds.
            new ParticleTrail(player, new Particle[]{Particle.LAVA}, new Integer[]{1}, 5.0D).runTaskTimer(MySkills.plugin, 0L, 1L);
        } catch (Exception ex) {
            MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
            MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,Shot");
            MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,Shot");
            MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
            ex.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }

        if (!entity.isDead()) {
            // The location is captured now, so the task scheduled 20 ticks later uses where the
            // player stood at cast time.
            Location playerLoc = player.getLocation();
            World world = player.getWorld();

            try {
                // Four lightning effects around the target, 3 blocks away on each axis
                Location east = entity.getLocation();
                Location west = entity.getLocation();
                Location south = entity.getLocation();
                Location north = entity.getLocation();
                World targetWorld = entity.getWorld();
                // Each getLocation call returns its own Location, so shifting one leaves the
                // others alone. With the target at x=10, z=5 the strikes land at (13,5), (7,5),
                // (10,8) and (10,2).
                east.setX(east.getX() + 3.0D);
                west.setX(west.getX() - 3.0D);
                south.setZ(south.getZ() + 3.0D);
                north.setZ(north.getZ() - 3.0D);
                // strikeLightningEffect is visual only and does not damage entities or start
                // fires.
                targetWorld.strikeLightningEffect(east);
                targetWorld.strikeLightningEffect(west);
                targetWorld.strikeLightningEffect(south);
                targetWorld.strikeLightningEffect(north);
            } catch (Exception ex) {
                MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(LightningEffect)时出现了错误！");
                MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(LightningEffect)!");
                MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
                MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
                ex.printStackTrace();
                MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
                MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            }

            (new LightningStrikeTask(this, world, playerLoc)).runTaskLaterAsynchronously(MySkills.plugin, 20L);
        }

        // Entries are split on dots, and any entry without exactly two parts and a numeric second
        // part is skipped. For example, Burn.40 adds 40 fire ticks to the current ones, and
        // Damage.6 deals 6 damage credited to the player.
        Iterator entries = MySkills.plugin.config.getList("Skills.Lightning.damage").iterator();

        String[] array;
        while(entries.hasNext()) {
            Object entry = entries.next();
            // Entries look like "Burn.<ticks>" or "Damage.<amount>"
            if ((array = entry.toString().split("\\.")).length == 2 && MiscUtils.isNumber(array[1])) {
                String type = array[0];
                String value = array[1];
                if (type.equals("Burn")) {
                    // Fire ticks are added to the existing value rather than replacing it, so
                    // repeated casts stack burn time.
                    entity.setFireTicks(entity.getFireTicks() + Integer.valueOf(value).intValue());
                } else if (type.equals("Damage")) {
                    ((Damageable)entity).damage(Double.valueOf(value).doubleValue(), player);
                }
            }
        }

        // Potion effects go to the caster, not the target. SPEED.1.100 gives Speed at amplifier 1
        // (level II) for 100 ticks, since the second part is the amplifier and the third is the
        // duration.
        entries = MySkills.plugin.config.getList("Skills.Lightning.Potions").iterator();

        while(entries.hasNext()) {
            Object entry = entries.next();
            // Entries look like "<effect>.<amplifier>.<duration>"
            if ((array = entry.toString().split("\\.")).length == 3 && MiscUtils.isNumber(array[1]) && MiscUtils.isNumber(array[2])) {
                String effectName = array[0];
                int time = Integer.parseInt(array[2]);
                int amplifier = Integer.parseInt(array[1]);
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(effectName), time, amplifier));
            }
        }

    }

    @EventHandler
    private static void onJoin(PlayerJoinEvent event) {
        // Every joining player starts at 0, so their first cast is not blocked by cooldown.
        cooldowns.put(event.getPlayer(), Long.valueOf(0L));
    }

    @EventHandler
    private static void onQuit(PlayerQuitEvent event) {
        cooldowns.remove(event.getPlayer());
    }

    @EventHandler
    private void onInteract(final PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (activePlayers.contains(player)) {
            return;
        }
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        if (player.getItemInHand() != null && player.getItemInHand().getType() != Material.AIR && player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().hasLore()) {
            ItemMeta meta = player.getItemInHand().getItemMeta();
            List lore = meta.getLore();
            Iterator loreLines = lore.iterator();

            while(loreLines.hasNext()) {
                String s = (String)loreLines.next();
                // The configured Lore is used as a regular expression after & codes become §. The
                // whole lore line must match it, and any regex symbols in the config keep their
                // regex meaning.
                if (s.matches(MySkills.plugin.config.getString("Skills.Lightning.Lore").replaceAll("&", "§"))) {
                    // A null transparent set means only air is seen through. The list holds up to
                    // 6 blocks along the view.
                    List sight = player.getLineOfSight((Set<Material>) null, 6);
                    Iterator blocks = sight.iterator();

                    // For each block in sight, take the first living entity (not the player, not an armor stand) within 20 blocks
                    target = null;
                    // The break only leaves the inner loop, so each block overwrites target with
                    // the first entity in getLivingEntities order that is within 20 blocks of it.
                    // The final target therefore comes from the last block in sight that had such
                    // an entity.
                    while(blocks.hasNext()) {
                        Block block = (Block)blocks.next();
                        Iterator entities = player.getWorld().getLivingEntities().iterator();

                        while(entities.hasNext()) {
                            LivingEntity entity = (LivingEntity)entities.next();
                            if (entity != player && !(entity instanceof ArmorStand) && entity.getLocation().distance(block.getLocation()) <= 20.0D) {
                                target = entity;
                                break;
                            }
                        }
                    }

                    if (target != null) {
                        // The player is marked before the cooldown check, and a ClearCastingA task
                        // is scheduled 2 ticks later, so this also happens when the cast is
                        // refused for cooldown.
                        activePlayers.add(player);
                        (new ClearCastingA(this, player)).runTaskLater(MySkills.plugin, 2L);
                        String language = MiscUtils.getPlayerLanguage(player);
                        FileConfiguration languageConfig = MySkills.plugin.getLanguageConfig(language);
                        String prefix = languageConfig.getString("prefix").replaceAll("&", "§");
                        if (MySkills.plugin.config.getBoolean("Skills.Lightning.Demand.cooldown.enable")) {
                            // Only an exact 0 allows the cast, after which the configured cooldown
                            // number is stored as it is. This method only writes that value and
                            // never counts it down.
                            if (((Long)cooldowns.get(player)).longValue() == 0L) {
                                Long cooldown = Long.valueOf(MySkills.plugin.config.getLong("Skills.Lightning.Demand.cooldown.num"));
                                this.castLightning(player, target);
                                cooldowns.put(player, cooldown);
                                String template = languageConfig.getString("language_9");
                                // The entity's display name is looked up in the language file
                                // under its type name, such as ZOMBIE.
                                String entityName = languageConfig.getString(target.getType() + "");
                                String skillName = languageConfig.getString("name_Lightning");
                                // %entity% and %skill% are filled in before & codes are converted,
                                // so colour codes inside those names are converted too.
                                String message = template.replaceAll("%entity%", entityName);
                                message = message.replaceAll("%skill%", skillName);
                                message = message.replaceAll("&", "§");
                                // PlaceholderAPI placeholders are expanded only when that plugin
                                // is enabled.
                                if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                                    message = PlaceholderAPI.setPlaceholders(event.getPlayer(), message);
                                }

                                player.sendMessage(prefix + message);
                            } else {
                                // The cooldown message is sent while the stored value is non-zero,
                                // and no cast happens.
                                String cooldownMessage = languageConfig.getString("language_8");
                                player.sendMessage((prefix + cooldownMessage).replaceAll("&", "§"));
                            }
                        } else {
                            // With cooldown disabled, every click with a target casts, and the
                            // cooldown map is neither read nor written.
                            this.castLightning(player, target);
                            String template = languageConfig.getString("language_9");
                            String entityName = languageConfig.getString(target.getType() + "");
                            String skillName = languageConfig.getString("name_Lightning");
                            String message = template.replaceAll("%entity%", entityName);
                            message = message.replaceAll("%skill%", skillName);
                            message = message.replaceAll("&", "§");
                            if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                                message = PlaceholderAPI.setPlaceholders(event.getPlayer(), message);
                            }

                            player.sendMessage(prefix + message);
                        }
                        // Returns after the first lore line that yields a target, so one click
                        // casts at most once.
                        return;
                    }
                }
            }
        }

    }
}
