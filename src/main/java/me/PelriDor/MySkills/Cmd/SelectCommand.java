/*
 * Handles the select subcommand of /ms, which turns a player's entity-selection mode on or off by
 * writing to the two shared maps on EntitySelectEdit. Console senders are refused before any
 * argument is read. Replies come from a per-language configuration, and every path, including a
 * thrown exception, returns true.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Edits.EntitySelectEdit;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public final class SelectCommand {
	/**
	 * Returning true on every path keeps the framework from falling back to the command's usage
	 * text, so the outcome is reported only through the message sent.
	 */
	public static boolean execute(CommandSender sender, Command command,
			String[] args) {
		try {
			FileConfiguration config;
			String prefix;
			String message;
			// A console sender can't hold a selection, so it gets the language_7 text in the
			// language named by console_language in the main config, and nothing else happens.
			if (!(sender instanceof Player)) {
				String console_language = MySkills.instance.config
						.getString("console_language");
				config = MySkills.instance.getLanguageConfig(console_language);
				// Config text uses & for colour codes, and replacing each & with § turns them into
				// Minecraft formatting codes before the text is sent.
				prefix = config.getString("prefix").replaceAll("&", "§");
				message = config.getString("language_7").replaceAll("&", "§");
				sender.sendMessage(prefix + message);
				return true;
			}
			String language = MiscUtils.getPlayerLanguage(sender);
			config = MySkills.instance.getLanguageConfig(language);
			prefix = config.getString("prefix").replaceAll("&", "§");
			// A command other than ms, or a first argument other than select, ends with no reply
			// at all.
			if (!command.getName().equalsIgnoreCase("ms")) {
				return true;
			}
			if (!args[0].equalsIgnoreCase("select")) {
				return true;
			}
			// Holding either the specific permission or the admin permission is enough.
			if (sender.hasPermission("MySkills.command.msselect")
					|| sender.hasPermission("MySkills.admin")) {
				if (args.length == 2) {
					// Only the words true or false, in any case, are accepted, and Boolean.valueOf
					// also parses case-insensitively, so "TRUE" turns the mode on and "False"
					// turns it off.
					if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false")) {
						if (Boolean.valueOf(args[1])) {
							// The stored value is always true here, so being present as a key is
							// what marks the player as selecting.
							EntitySelectEdit.selectModePlayers.put((Player) sender, true);
							message = config.getString("language_19")
									.replaceAll("&", "§");
							sender.sendMessage(prefix + message);
							return true;
						} else {
							// Turning the mode off removes the player from both maps, which drops
							// any entities picked while selecting; removing an absent key does
							// nothing, so repeating false does no harm.
							EntitySelectEdit.selectModePlayers.remove(sender);
							EntitySelectEdit.selectedEntities.remove(sender);
							message = config.getString("language_20")
									.replaceAll("&", "§");
							sender.sendMessage(prefix + message);
							return true;
						}
					} else {
						// Any second argument other than true or false gets the language_3 reply.
						message = config.getString("language_3").replaceAll(
								"&", "§");
						sender.sendMessage(prefix + message);
						return true;
					}
				} else {
					// Any argument count other than two gets the same language_3 reply.
					message = config.getString("language_3").replaceAll("&",
							"§");
					sender.sendMessage(prefix + message);
					return true;
				}
			} else {
				// A sender without either permission gets the language_2 text.
				message = config.getString("language_2").replaceAll("&", "§");
				sender.sendMessage(prefix + message);
				return true;
			}
		} catch (Exception e) {
			// Any exception from the steps above is logged as warnings in Chinese and English with
			// a stack trace, and the sender gets no message.
			MySkills.instance.getLogger().log(
					Level.WARNING,
					"MySkills在执行命令(addlore)时出现了错误！");
			MySkills.instance.getLogger().log(
					Level.WARNING,
					"There was an error (addlore) when executing the command!");
			MySkills.instance.getLogger()
					.log(Level.WARNING, "错误信息如下：");
			MySkills.instance.getLogger()
					.log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.instance.getLogger()
					.log(Level.WARNING, "请务必反馈给作者！");
			MySkills.instance
					.getLogger()
					.log(Level.WARNING,
							"Please be sure to give feedback to the author!");
			return true;
		}

	}
}
