/*
 * Reads whole numbers out of the lore lines on the item a player holds. Each line is matched
 * against a template read from the plugin's attributes config, where %num% marks the number's
 * place. All four static methods follow the same pattern with a different config key. Each checks
 * the held item, scans its lore and returns the number from the first line that fits the template,
 * or null. Any exception is logged as warnings with a stack trace and also gives null.
 */
package me.PelriDor.MySkills;

import java.util.logging.Level;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public final class LoreReader {
	/**
	 * Returns the Burn value times 20, so a lore number of 5 gives 100.
	 */
	public static Integer getBurnTime(Player player){
		try {
			// An empty hand (AIR) or an item with no lore returns null at once, before the config
			// is read.
			if (player.getItemInHand() != null&&player.getItemInHand().getType()!=Material.AIR && player.getItemInHand().getItemMeta().hasLore() == true) {
				for (String lore : player.getItemInHand().getItemMeta().getLore()) {
					// Turns & colour codes into § so lore written either way matches the converted
					// template.
					lore=lore.replaceAll("&","§");
					// The limit of -1 keeps an empty trailing piece, so a template ending in %num%
					// still gives a skill[1] of "". A template without %num% yields one piece, and
					// skill[1] then throws into the catch.
					String[] skill = MySkills.plugin.attributesConfig.getString("Burn.Lore").replaceAll("&","§").split("%num%", -1);
					// For the template "&cBurn %num% sec", the line "§cBurn 5 sec" has prefix
					// "§cBurn " and suffix " sec", leaving "5" between them.
					if (lore.startsWith(skill[0]) && lore.endsWith(skill[1])) {
						// the number sits between the configured prefix and suffix
						Integer number = (Integer.valueOf(lore.substring(skill[0].length(), lore.length() - skill[1].length())))*20;
						// Only the first matching lore line counts; later lines are never read.
						return number;
					}
				}
			} else {
				return null;
			}
		} catch (Exception err) {
			// Parse failures, such as text between prefix and suffix that is not an integer, land
			// here.
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getBurnTime)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getBurnTime)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			err.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
		// Reached when no lore line matches or after an exception was logged.
		return null;
	}
	/**
	 * Same matching as getBurnTime on the Damage.Lore template, but the number is returned
	 * unscaled.
	 */
	public static Integer getAddDamage(Player player){
		try {
			if (player.getItemInHand() != null&&player.getItemInHand().getType()!=Material.AIR && player.getItemInHand().getItemMeta().hasLore() == true) {
				for (String lore : player.getItemInHand().getItemMeta().getLore()) {
					lore=lore.replaceAll("&","§");
					String[] skill = MySkills.plugin.attributesConfig.getString("Damage.Lore").replaceAll("&","§").split("%num%", -1);
					if (lore.startsWith(skill[0]) && lore.endsWith(skill[1])) {
						Integer number = Integer.valueOf(lore.substring(skill[0].length(), lore.length() - skill[1].length()));
						return number;
					}
				}
			} else {
				return null;
			}
		} catch (Exception err) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getAddDamage)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getAddDamage)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			err.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
		return null;
	}
	/**
	 * Reads the Violence.Lore template. Each lore line is compared as stored, without turning &
	 * into §.
	 */
	public static Integer getViolence(Player player){
		try {
			if (player.getItemInHand() != null&&player.getItemInHand().getType()!=Material.AIR && player.getItemInHand().getItemMeta().hasLore() == true) {
				for (String lore : player.getItemInHand().getItemMeta().getLore()) {
					String[] skill = MySkills.plugin.attributesConfig.getString("Violence.Lore").replaceAll("&","§").split("%num%", -1);
					if (lore.startsWith(skill[0]) && lore.endsWith(skill[1])) {
						Integer number = Integer.valueOf(lore.substring(skill[0].length(), lore.length() - skill[1].length()));
						return number;
					}
				}
			} else {
				return null;
			}
		} catch (Exception err) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getViolence)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getViolence)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			err.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
		return null;
	}
	/**
	 * Same as getAddDamage but on the Vampire.Lore template, returning the raw number.
	 */
	public static Integer getVampire(Player player){
		try {
			if (player.getItemInHand() != null&&player.getItemInHand().getType()!=Material.AIR && player.getItemInHand().getItemMeta().hasLore() == true) {
				for (String lore : player.getItemInHand().getItemMeta().getLore()) {
					lore=lore.replaceAll("&","§");
					String[] skill = MySkills.plugin.attributesConfig.getString("Vampire.Lore").replaceAll("&","§").split("%num%", -1);
					if (lore.startsWith(skill[0]) && lore.endsWith(skill[1])) {
						Integer number = Integer.valueOf(lore.substring(skill[0].length(), lore.length() - skill[1].length()));
						return number;
					}
				}
			} else {
				return null;
			}
		} catch (Exception err) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getVampire)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getVampire)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			err.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
		// Null here means no lore line fitted the template or an error was logged.
		return null;
	}
}
