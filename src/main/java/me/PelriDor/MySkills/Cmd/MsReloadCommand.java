/*
 * Handles ms reload. After the command name and first argument are checked, a sender holding the
 * msreload or admin permission who gives exactly one argument causes the default files to be
 * created and the languages to be loaded, then receives language_5. Extra arguments send
 * language_3, and a missing permission sends language_2. Players and console differ in how the
 * reply language is picked and in whether the failure cases share one send. Exceptions are logged
 * in two languages, and the method returns true either way.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public final class MsReloadCommand {
    public static boolean execute(CommandSender sender, Command command, String[] args) {
        try {
            String language;
            FileConfiguration config;
            if (sender instanceof Player) {
                String message;
                // players get the messages of their own language, the console those of the configured one
                language = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(sender);
                config = MySkills.instance.getLanguageConfig(language);
                String prefix = config.getString("prefix").replaceAll("&", "§");
                // args[0] is read before any length check, so args must hold at least one element;
                // an empty array throws and is handled by the catch block. The comparison ignores
                // case, so RELOAD also matches.
                if (!command.getName().equalsIgnoreCase("ms") || !args[0].equalsIgnoreCase("reload")) return true;
                if (sender.hasPermission("MySkills.command.msreload") || sender.hasPermission("MySkills.admin")) {
                    // Since args[0] is reload, a length of 1 means a bare ms reload, while ms
                    // reload x goes to language_3.
                    if (args.length == 1) {
                        MySkills.instance.createDefaultFiles();
                        MySkills.instance.loadLanguages();
                        // config was looked up before the reload, so this reply is read through
                        // that earlier reference.
                        message = config.getString("language_5");
                        message = message.replaceAll("&", "§");
                        sender.sendMessage(prefix + message);
                        return true;
                    }
                    message = config.getString("language_3");
                } else {
                    message = config.getString("language_2");
                }
                // This is the shared send for the language_3 and language_2 outcomes.
                message = message.replaceAll("&", "§");
                sender.sendMessage(prefix + message);
            } else {
                String message;
                language = MySkills.instance.config.getString("console_language");
                config = MySkills.instance.getLanguageConfig(language);
                String prefix = config.getString("prefix").replaceAll("&", "§");
                if (!command.getName().equalsIgnoreCase("ms") || !args[0].equalsIgnoreCase("reload")) return true;
                // The console goes through the same permission check as players.
                if (sender.hasPermission("MySkills.command.msreload") || sender.hasPermission("MySkills.admin")) {
                    if (args.length == 1) {
                        MySkills.instance.createDefaultFiles();
                        MySkills.instance.loadLanguages();
                        message = config.getString("language_5");
                        message = message.replaceAll("&", "§");
                        sender.sendMessage(prefix + message);
                        return true;
                    }
                    // Each failure case here sends and returns on its own instead of falling
                    // through to a shared send.
                    message = config.getString("language_3");
                    message = message.replaceAll("&", "§");
                    sender.sendMessage(prefix + message);
                    return true;
                }
                message = config.getString("language_2");
                message = message.replaceAll("&", "§");
                sender.sendMessage(prefix + message);
            }
        } catch (Exception e) {
            // Logs in Chinese and English and prints the stack trace. The sender gets no reply,
            // and the method still returns true.
            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行命令(reload)时出现了错误！");
            MySkills.instance.getLogger().log(Level.WARNING, "There was an error (reload) when executing the command!");
            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
        return true;
    }
}
