/*
 * Dispatches the /ms command to a per-subcommand handler, matching the first argument
 * case-insensitively. Players can use reload, addlore, setlore, setnbt, setench, select and
 * setdrop. The console can only use the first four of those. Anything unmatched gets the
 * language_3 message, with the language taken from the player or from the configured console
 * language. The handlers' return values are ignored, and onCommand itself always returns true.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public final class MsCommand
        implements CommandExecutor {
    /**
     * Always returning true stops Bukkit from printing the command's usage text, even after an
     * error.
     */
    public final boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        try {
            // Players and the console are handled in separate branches with different subcommand
            // sets and different language sources.
            if ((s instanceof Player)) {
                //获取玩家语言
                String language = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(s);
                FileConfiguration languageConfig = MySkills.instance.getLanguageConfig(language);
                //创建前缀
                String prefix = languageConfig.getString("prefix").replaceAll("&", "§");

                if (cmd.getName().equalsIgnoreCase("ms")) {
                    // A bare /ms from a player shows help instead of an error. Only an
                    // unrecognised first argument falls through to language_3.
                    if (args.length > 0) {
                        if (args[0].equalsIgnoreCase("reload")) {
                            MsReloadCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("addlore")) {
                            AddLoreCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("setlore")) {
                            SetLoreCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("setnbt")) {
                            SetNbtCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("setench")) {
                            SetEnchCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("select")) {
                            SelectCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("setdrop")) {
                            SetDropCommand.execute(s, cmd, args);
                            return true;
                        }

                        // Reached only when args[0] matched none of the seven names above.
                        String language_3 = languageConfig.getString("language_3");
                        language_3 = language_3.replaceAll("&", "§");
                        s.sendMessage(prefix + language_3);
                        return true;
                    }

                    // HelpCommand receives the empty args array unchanged.
                    HelpCommand.execute(s, cmd, args);
                }

                return true;
            } else {
                // The console has no per-player language, so console_language from the main config
                // picks the language file.
                String console_language = MySkills.instance.config.getString("console_language");
                FileConfiguration languageConfig = MySkills.instance.getLanguageConfig(console_language);
                String prefix = languageConfig.getString("prefix").replaceAll("&", "§");

                if (cmd.getName().equalsIgnoreCase("ms")) {
                    // setench, select and setdrop are not dispatched here, so the console gets
                    // language_3 for them.
                    if (args.length > 0) {
                        if (args[0].equalsIgnoreCase("reload")) {
                            MsReloadCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("addlore")) {
                            AddLoreCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("setlore")) {
                            SetLoreCommand.execute(s, cmd, args);
                            return true;
                        }
                        if (args[0].equalsIgnoreCase("setnbt")) {
                            SetNbtCommand.execute(s, cmd, args);
                            return true;
                        }
                    }

                    // Also sent for a bare /ms from the console, since the console has no help
                    // path.
                    String language_3 = languageConfig.getString("language_3");
                    language_3 = language_3.replaceAll("&", "§");
                    s.sendMessage(prefix + language_3);
                }

                return true;
            }
        } catch (Exception e) {
            MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行命令(excutor)时出现了错误！");
            MySkills.instance.getLogger().log(Level.WARNING, "There was an error (executor) when executing the command!");
            MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }

        // Reached only after the catch block, keeping the always-true contract.
        return true;
    }
}
