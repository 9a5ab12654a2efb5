/*
 * Adds one line of lore to the item a player is holding, built from the words after the subcommand
 * with & colour codes turned into §. Every reply text comes from a language file: the console's
 * language is read from the plugin config, and a player's language is looked up per sender. The
 * method checks in order: sender type, subcommand, permission, then held item. It rewrites the
 * item's meta and puts the item back into the hand. Each outcome, including caught errors, returns
 * true.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class AddLoreCommand {
    /**
     * Returns true on every path, so the outcome is only visible through the message sent or the
     * warnings logged.
     */
    public static boolean execute(CommandSender s, Command cmd, String[] args) {
        try {
            //判断执行者是否为玩家
            if (!(s instanceof Player)) {
                // Consoles cannot hold items, so they get language_7 in the language named by
                // console_language in the main config.
                String console_language = MySkills.instance.config.getString("console_language");
                FileConfiguration languageConfig = MySkills.instance.getLanguageConfig(console_language);
                String prefix = languageConfig.getString("prefix").replaceAll("&", "§");
                String language_7 = languageConfig.getString("language_7");
                language_7 = language_7.replaceAll("&", "§");
                s.sendMessage(prefix + language_7);
                return true;
            }

            //获取玩家语言
            String language = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(s);
            FileConfiguration languageConfig = MySkills.instance.getLanguageConfig(language);
            //创建前缀
            String prefix = languageConfig.getString("prefix").replaceAll("&", "§");
            //判断指令
            if (cmd.getName().equalsIgnoreCase("ms") && args[0].equalsIgnoreCase("addlore")) {
                // Either the specific addlore node or the general admin node is enough.
                if (s.hasPermission("MySkills.command.msaddlore") || s.hasPermission("MySkills.admin")) {
                    Player p = (Player) s;
                    // An empty hand shows up as AIR or null, and both get language_6 instead.
                    if (p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR) {
                        ItemStack i = p.getItemInHand();
                        ItemMeta im = p.getItemInHand().getItemMeta();
                        String Lore = "";

                        // Joins args[1] onward with spaces and then trims the trailing space. For
                        // example, "/ms addlore &aFire Sword" gives "&aFire Sword", stored as
                        // "§aFire Sword". With no words after addlore, an empty line is appended.
                        for (int j = 1; (j < args.length) && (j != args.length); j++) {
                            Lore = Lore + args[j] + " ";
                        }
                        Lore = Lore.trim();

                        try {
                            // Existing lore is extended so earlier lines stay above the new one.
                            // Without lore, a fresh list holding only the new line is created.
                            if (im.hasLore()) {
                                List lore = im.getLore();
                                lore.add(Lore.replaceAll("&", "§"));
                                // The meta has to be set back on the stack, and the stack back in
                                // the hand, for the change to reach the player's inventory.
                                im.setLore(lore);
                                i.setItemMeta(im);
                                p.setItemInHand(i);
                            } else {
                                List lore = new LinkedList();
                                lore.add(Lore.replaceAll("&", "§"));
                                im.setLore(lore);
                                i.setItemMeta(im);
                                p.setItemInHand(i);
                            }
                        } catch (Exception e) {
                            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在调用方法(addlore)时出现了错误！");
                            MySkills.instance.getLogger().log(Level.WARNING, "There was an error calling the method(addlore)!");
                            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
                            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
                            e.printStackTrace();
                            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
                            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
                            return true;
                        }

                        // language_1 is sent only after the lore was written without an exception.
                        String language_1 = languageConfig.getString("language_1");
                        language_1 = language_1.replaceAll("&", "§");
                        s.sendMessage(prefix + language_1);
                        return true;
                    } else {
                        String language_6 = languageConfig.getString("language_6");
                        language_6 = language_6.replaceAll("&", "§");
                        s.sendMessage(prefix + language_6);
                        return true;
                    }
                } else {
                    String language_2 = languageConfig.getString("language_2");
                    language_2 = language_2.replaceAll("&", "§");
                    s.sendMessage(prefix + language_2);
                    return true;
                }
            }
        } catch (Exception e) {
            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行命令(addlore)时出现了错误！");
            MySkills.instance.getLogger().log(Level.WARNING, "There was an error (addlore) when executing the command!");
            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }

        return true;
    }
}
