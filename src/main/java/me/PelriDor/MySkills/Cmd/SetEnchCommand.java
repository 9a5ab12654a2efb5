/*
 * Handles the setench subcommand of /ms, which adds, re-levels or removes an enchantment on the
 * item a player is holding. It runs the same console, command-name and permission checks as the
 * select handler, and then the number of arguments picks the branch: four for add and setlevel,
 * three for remove. Replies come from the player's language configuration with %ench% and %level%
 * filled in, and every path returns true.
 */
package me.PelriDor.MySkills.Cmd;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public final class SetEnchCommand {
	public static boolean execute(CommandSender sender, Command command,
			String[] args) {
		try {
			FileConfiguration config;
			String prefix;
			String message;
			if (!(sender instanceof Player)) {
				String console_language = MySkills.instance.config
						.getString("console_language");
				config = MySkills.instance.getLanguageConfig(console_language);
				prefix = config.getString("prefix").replaceAll("&", "§");
				message = config.getString("language_7").replaceAll("&", "§");
				sender.sendMessage(prefix + message);
				return true;
			}
			String language = MiscUtils.getPlayerLanguage(sender);
			config = MySkills.instance.getLanguageConfig(language);
			prefix = config.getString("prefix").replaceAll("&", "§");
			if (!command.getName().equalsIgnoreCase("ms")) {
				return true;
			}
			if (!args[0].equalsIgnoreCase("setench")) {
				return true;
			}
			if (sender.hasPermission("MySkills.command.mssetench")
					|| sender.hasPermission("MySkills.admin")) {
				if (args.length == 4) {
					// The four-argument forms need something in hand, so a null or AIR item gets
					// the language_6 reply before the subcommand is even read.
					if (((Player) sender).getItemInHand() == null
							|| ((Player) sender).getItemInHand().getType() == Material.AIR) {
						message = config.getString("language_6").replaceAll(
								"&", "§");
						sender.sendMessage(prefix + message);
						return true;
					}
					if (args[1].equalsIgnoreCase("add")) {
						// The level must pass MiscUtils.isNumber and the name must resolve through
						// Enchantment.getByName, which returns null for unknown names; either
						// failure gets language_3. Short.valueOf throws for text outside -32768 to
						// 32767, and the catch block handles that case.
						if (MiscUtils.isNumber(args[3])) {
							// addEnchantment keeps Bukkit's checks, so a level above the
							// enchantment's maximum, or an item the enchantment can't go on,
							// throws IllegalArgumentException into the catch block and leaves the
							// item unchanged.
							if (Enchantment.getByName(args[2]) != null) {
								((Player) sender).getItemInHand().addEnchantment(
										Enchantment.getByName(args[2]),
										Short.valueOf(args[3]));
								// For the arguments setench, add, a name and 3, the language_16
								// text has %ench% replaced by the name as typed and %level%
								// replaced by 3.
								message = config.getString("language_16")
										.replaceAll("&", "§")
										.replaceAll("%ench%", args[2])
										.replaceAll("%level%", args[3]);
								sender.sendMessage(prefix + message);
								return true;
							}
							message = config.getString("language_3").replaceAll(
									"&", "§");
							sender.sendMessage(prefix + message);
							return true;
						}
						message = config.getString("language_3").replaceAll(
								"&", "§");
						sender.sendMessage(prefix + message);
						return true;
					} else if (args[1].equalsIgnoreCase("setlevel")) {
						if (MiscUtils.isNumber(args[3])) {
							// The enchantment is removed before it is added back at the new level,
							// so the item ends up with only the requested level; an item that
							// lacked the enchantment simply gains it.
							if (Enchantment.getByName(args[2]) != null) {
								// tried on a copy first: a level or item that the enchantment refuses throws before the old level is removed
								((Player) sender).getItemInHand().clone().addEnchantment(Enchantment.getByName(args[2]), Short.valueOf(args[3]));
								((Player) sender)
										.getItemInHand()
										.removeEnchantment(
												Enchantment.getByName(args[2]));
								((Player) sender).getItemInHand()
										.addEnchantment(
												Enchantment.getByName(args[2]),
												Short.valueOf(args[3]));
								// Uses the same %ench% and %level% substitution as the add reply,
								// with the language_17 text.
								message = config.getString("language_17")
										.replaceAll("&", "§")
										.replaceAll("%ench%", args[2])
										.replaceAll("%level%", args[3]);
								sender.sendMessage(prefix + message);
								return true;
							}
							message = config.getString("language_3").replaceAll(
									"&", "§");
							sender.sendMessage(prefix + message);
							return true;
						} else {
							message = config.getString("language_3").replaceAll(
									"&", "§");
							sender.sendMessage(prefix + message);
							return true;
						}
					} else {
						// Any other subcommand given four arguments gets language_3, with %ench%
						// filled from the third argument.
						message = config.getString("language_3").replaceAll(
								"&", "§").replaceAll("%ench%", args[2]);
						sender.sendMessage(prefix + message);
						return true;
					}
				} else if (args.length == 3) {
					if (args[1].equalsIgnoreCase("remove")) {
						// removeEnchantment returns the removed level, or 0 if the item didn't
						// carry it, so naming an absent enchantment still sends the language_18
						// reply.
						if (Enchantment.getByName(args[2]) != null) {
							((Player) sender)
									.getItemInHand()
									.removeEnchantment(
											Enchantment.getByName(args[2]));
							message = config.getString("language_18")
									.replaceAll("&", "§")
									.replaceAll("%ench%", args[2]);
							sender.sendMessage(prefix + message);
							return true;
						} else {
							message = config.getString("language_3").replaceAll(
									"&", "§").replaceAll("%ench%", args[2]);
							sender.sendMessage(prefix + message);
							return true;
						}
					} else {
						message = config.getString("language_3").replaceAll(
								"&", "§").replaceAll("%ench%", args[2]);
						sender.sendMessage(prefix + message);
						return true;
					}
				} else {
					// Argument counts other than three or four get language_3.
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
			// Any exception, including the ones thrown by Short.valueOf and addEnchantment, is
			// logged in both languages with a stack trace, and the sender gets no reply.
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
