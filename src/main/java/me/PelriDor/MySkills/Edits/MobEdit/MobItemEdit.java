package me.PelriDor.MySkills.Edits.MobEdit;

import java.util.ArrayList;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Edits.EditData;
import me.PelriDor.MySkills.Utils.ConfigKeys;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class MobItemEdit {
	public static void addItem(Entity entity, ItemStack itemStack) {
		if (EditData.entityItems.containsKey(entity)) {
			ArrayList<ItemStack> itemStackList = EditData.entityItems.get(entity);
			itemStackList.add(itemStack);
			EditData.entityItems.put(entity, itemStackList);
		} else {
			ArrayList<ItemStack> itemStackList = new ArrayList<ItemStack>();
			itemStackList.add(itemStack);
			EditData.entityItems.put(entity, itemStackList);
		}
	}
	public static void removeItem(Player player, Entity entity, ItemStack itemStack) {
		if (EditData.entityItems.containsKey(entity)) {
			ArrayList<ItemStack> itemStackList = EditData.entityItems.get(entity);
			itemStackList.remove(itemStack);
			EditData.entityItems.put(entity, itemStackList);
		} else {
			String configKey = ConfigKeys.configKey(player);
			FileConfiguration config = MySkills.instance.getPlayerConfig(configKey);
			String prefix = config.getString("prefix");
			prefix = prefix.replaceAll("&", "§");
			String message = config.getString("language_25");
			message = message.replaceAll("&", "§");
			player.sendMessage(prefix + message);
		}
	}
}
