/*
 * Handles the setdrop subcommand of the ms command, which lets a player add or remove the item in
 * their hand from the drop list of an entity they have already selected. The execute method checks
 * the sender, permission, argument count, held item and selection state. It then passes the item
 * and the selected entity to addItem or removeItem. The selection comes from the shared
 * EntitySelectEdit.selectModePlayers and selectedEntities maps, and the lists live in
 * DeathDropEdit.retainedDrops, keyed by entity. Replies are keyed strings from a language config.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.ArrayList;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Edits.EntitySelectEdit;
import me.PelriDor.MySkills.Edits.DeathDropEdit;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class SetDropCommand
{
    /**
     * Checks run in order: console sender, command and first argument, permission, argument count,
     * held item, then selection state. Each failure sends one language message and stops, and
     * every path, including the exception handler, returns true.
     */
    public static boolean execute(final CommandSender sender, final Command cmd, final String[] args) {
        try {
            if (!(sender instanceof Player)) {
                // A console has no per-player language, so the language comes from the
                // console_language setting.
                final FileConfiguration message = MySkills.instance.getLanguageConfig(MySkills.instance.config.getString("console_language"));
                // Config strings use & as the colour marker, and replacing it with § turns, for
                // example, &c into the Minecraft colour code §c.
                final String prefix = message.getString("prefix").replaceAll("&", "§");
                final String msg = message.getString("language_7").replaceAll("&", "§");
                sender.sendMessage(String.valueOf(prefix) + msg);
                return true;
            }
            final FileConfiguration message = MySkills.instance.getLanguageConfig(MiscUtils.getPlayerLanguage(sender));
            final String prefix = message.getString("prefix").replaceAll("&", "§");
            // Any other command or first argument falls through to the final return and sends no
            // message.
            if (cmd.getName().equalsIgnoreCase("ms") && args[0].equalsIgnoreCase("setdrop")) {
                // Either the specific setdrop permission or the general admin permission is
                // enough.
                if (sender.hasPermission("MySkills.command.mssetdrop") || sender.hasPermission("MySkills.admin")) {
                    if (args.length == 2) {
                        final Player player = (Player)sender;
                        // An empty hand, whether null or AIR, gets language_6 because there is no
                        // item to add or remove.
                        if (player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
                            final String msg = message.getString("language_6").replaceAll("&", "§");
                            sender.sendMessage(String.valueOf(prefix) + msg);
                            return true;
                        }
                        // the player must be in drop-edit mode with an entity selected
                        if (!Boolean.TRUE.equals(EntitySelectEdit.selectModePlayers.get(player)) || !EntitySelectEdit.selectedEntities.containsKey(player)) {
                            final String msg = message.getString("language_21").replaceAll("&", "§");
                            sender.sendMessage(String.valueOf(prefix) + msg);
                            return true;
                        }
                        if (args[1].equalsIgnoreCase("add")) {
                            final ArrayList<ItemStack> is = DeathDropEdit.retainedDrops.get(EntitySelectEdit.selectedEntities.get(player));
                            final ItemStack item = player.getItemInHand();
                            // An entity with no list yet, or a list with no equal stack, counts as
                            // new. The check uses ItemStack equality, so the same item in a
                            // different amount is a separate entry.
                            if (is == null || !is.contains(item)) {
                                addItem(item, EntitySelectEdit.selectedEntities.get(sender));
                                final String msg = message.getString("language_22").replaceAll("&", "§");
                                sender.sendMessage(String.valueOf(prefix) + msg);
                                return true;
                            }
                            // A duplicate gets language_24 and leaves the list unchanged.
                            final String msg = message.getString("language_24").replaceAll("&", "§");
                            sender.sendMessage(String.valueOf(prefix) + msg);
                            return true;
                        }
                        else {
                            if (args[1].equalsIgnoreCase("remove")) {
                                // removeItem sends its own language_25 notice when the entity has
                                // no list, and this language_23 message follows either way.
                                removeItem(player.getItemInHand(), player, EntitySelectEdit.selectedEntities.get(sender));
                                final String msg = message.getString("language_23").replaceAll("&", "§");
                                sender.sendMessage(String.valueOf(prefix) + msg);
                                return true;
                            }
                            // A second argument other than add or remove gets the language_3
                            // message.
                            final String msg = message.getString("language_3").replaceAll("&", "§");
                            sender.sendMessage(String.valueOf(prefix) + msg);
                            return true;
                        }
                    }
                    else {
                        // Any argument count other than two, such as a bare setdrop, gets the same
                        // language_3 message.
                        final String msg = message.getString("language_3").replaceAll("&", "§");
                        sender.sendMessage(String.valueOf(prefix) + msg);
                        return true;
                    }
                }
                final String msg = message.getString("language_2").replaceAll("&", "§");
                sender.sendMessage(String.valueOf(prefix) + msg);
                return true;
            }
            return true;
        }
        catch (Exception e) {
            // Any exception in the checks or edits lands here. It is logged in Chinese and English
            // around the stack trace, and the command is still reported as handled.
            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行命令(addlore)时出现了错误！");
            MySkills.instance.getLogger().log(Level.WARNING, "There was an error (addlore) when executing the command!");
            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
            return true;
        }
    }
    
    // adds the item to the entity's drop list, creating the list if needed
    private static void addItem(final ItemStack item, final Entity entity) {
        ArrayList<ItemStack> is;
        // The first item for an entity creates a one-element list, and later items append to that
        // list, so repeated adds keep their order.
        if (DeathDropEdit.retainedDrops.containsKey(entity)) {
            is = DeathDropEdit.retainedDrops.get(entity);
            is.add(item);
            DeathDropEdit.retainedDrops.put(entity, is);
        }
        else {
            is = new ArrayList<ItemStack>();
            is.add(item);
            DeathDropEdit.retainedDrops.put(entity, is);
        }
    }
    
    // removes the item from the entity's drop list, or tells the player the entity has none
    private static void removeItem(final ItemStack item, final Player player, final Entity entity) {
        ArrayList<ItemStack> is;
        if (DeathDropEdit.retainedDrops.containsKey(entity)) {
            is = DeathDropEdit.retainedDrops.get(entity);
            // ArrayList.remove(Object) drops only the first equal stack and does nothing if none
            // matches. A list emptied this way stays mapped to the entity.
            is.remove(item);
            DeathDropEdit.retainedDrops.put(entity, is);
        }
        else {
            // With no list for the entity, the player is told so in their own language and nothing
            // is changed.
            final FileConfiguration message = MySkills.instance.getLanguageConfig(MiscUtils.getPlayerLanguage(player));
            final String prefix = message.getString("prefix").replaceAll("&", "§");
            final String msg = message.getString("language_25").replaceAll("&", "§");
            player.sendMessage(String.valueOf(prefix) + msg);
        }
    }
}
