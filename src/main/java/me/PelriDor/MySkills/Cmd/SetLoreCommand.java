/*
 * Handles the "setlore" subcommand of /ms, which replaces one existing lore line on the item in
 * the player's hand. Each reply comes from a language file, with the configured prefix and "&"
 * colour codes turned into "§". Checks run in this order: player sender, command and permission,
 * argument count, held item, item meta, lore, then line number. The first check that fails picks
 * the reply. Exceptions are logged in Chinese and English, and true is always returned, so Bukkit
 * prints no usage text.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class SetLoreCommand
{
  /**
   * Expects args like {"setlore", "2", "&aSharp"}; the new lore text is one argument because
   * Bukkit splits command input on spaces.
   */
  public static boolean execute(CommandSender sender, Command cmd, String[] args)
  {
    try {
      if (!(sender instanceof Player))
      {
        // The console has no per-player language, so it is read from the console_language config
        // key and the console gets the language_7 reply.
        String SerLanguage = MySkills.instance.config.getString("console_language");
        FileConfiguration messages = MySkills.instance.getLanguageConfig(SerLanguage);
        String prefix = messages.getString("prefix").replaceAll("&", "§");

        sender.sendMessage(new StringBuilder(String.valueOf(prefix)).append(messages.getString("language_7")).toString()); return true;
      }
      String language = MiscUtils.getPlayerLanguage(sender);
      FileConfiguration messages = MySkills.instance.getLanguageConfig(language);
      String prefix = messages.getString("prefix").replaceAll("&", "§");
      if (cmd.getName().equalsIgnoreCase("ms")) {
        // Other subcommands, and senders lacking both MySkills.command.mssetlore and
        // MySkills.admin, get no reply; returning true still marks the command as handled.
        if ((!args[0].equalsIgnoreCase("setlore")) || ((!sender.hasPermission("MySkills.command.mssetlore")) && (!sender.hasPermission("MySkills.admin")))) return true;
        if (args.length == 3)
        {
          Player player = (Player)sender;
          // An empty hand and a held item without meta both fall through to the language_6 reply.
          if ((player.getItemInHand() != null) && (player.getItemInHand().getType() != Material.AIR))
          {
            ItemStack item = player.getItemInHand();

            if (item.hasItemMeta()) {
              ItemMeta itemMeta = item.getItemMeta();

              if (itemMeta.hasLore()) {
                // Line numbers are 1-based and must exist already; with three lore lines, "3"
                // passes, while "0", "4" or "x" gets the language_3 reply.
                if (MiscUtils.isNumber(args[1]) && Integer.valueOf(args[1]) >= 1 && Integer.valueOf(args[1]) <= itemMeta.getLore().size()) {
                  List itemLore = itemMeta.getLore();
                  String name = args[2].replaceAll("&", "§");
                  try {
                    // Converts to a 0-based index, so "2" overwrites entry 1; the meta must be
                    // written back to the item before the change shows.
                    itemLore.set(Integer.valueOf(args[1]).intValue() - 1, name);
                    itemMeta.setLore(itemLore);
                    item.setItemMeta(itemMeta);
                  }
                  catch (Exception e) {
                    MySkills.instance.getLogger().log(Level.WARNING, "MySkills在调用方法(setlore)时出现了错误！");
                    MySkills.instance.getLogger().log(Level.WARNING, "There was an error calling the method(setlore)!");
                    MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
                    MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
                    e.printStackTrace();
                    MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
                    MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
                  }
                  String message = messages.getString("language_11").replaceAll("&", "§");

                  sender.sendMessage(new StringBuilder(String.valueOf(prefix)).append(message).toString());
                  return true;
                }

                String message = messages.getString("language_3").replaceAll("&", "§");

                sender.sendMessage(new StringBuilder(String.valueOf(prefix)).append(message).toString());
                return true;
              }
              // Reached when the item has meta but no lore, since only existing lines can be
              // replaced.
              String message = messages.getString("language_10").replaceAll("&", "§");

              sender.sendMessage(new StringBuilder(String.valueOf(prefix)).append(message).toString());
              return true;
            }
          }
          String message = messages.getString("language_6").replaceAll("&", "§");

          sender.sendMessage(new StringBuilder(String.valueOf(prefix)).append(message).toString());
          return true;
        }
        String message = messages.getString("language_3").replaceAll("&", "§");

        sender.sendMessage(new StringBuilder(String.valueOf(prefix)).append(message).toString());
        return true;
      }

      return true;
    } catch (Exception ex) {
      MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行命令(setlore)时出现了错误！");
      MySkills.instance.getLogger().log(Level.WARNING, "There was an error (setlore) when executing the command!");
      MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
      MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
      ex.printStackTrace();
      MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
      MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
    }
    return true;
  }
}
