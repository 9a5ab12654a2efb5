/*
 * Keeps a per-entity list of extra drop items in the shared DeathDropEdit.retainedDrops map.
 * addItem appends to an entity's list, creating the list on first use. removeItem takes one
 * matching item out, or tells the player in their own language when the entity has no list.
 */
package me.PelriDor.MySkills.Edits.MobEdit;

import java.util.ArrayList;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Edits.DeathDropEdit;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class MobItemEdit {
	public static void addItem(Entity entity, ItemStack itemStack) {
		// An existing list is appended to, so adding the same item twice keeps both copies.
		if (DeathDropEdit.retainedDrops.containsKey(entity)) {
			ArrayList<ItemStack> itemStackList = DeathDropEdit.retainedDrops.get(entity);
			itemStackList.add(itemStack);
			DeathDropEdit.retainedDrops.put(entity, itemStackList);
		} else {
			ArrayList<ItemStack> itemStackList = new ArrayList<ItemStack>();
			itemStackList.add(itemStack);
			DeathDropEdit.retainedDrops.put(entity, itemStackList);
		}
	}
	public static void removeItem(Player player, Entity entity, ItemStack itemStack) {
		if (DeathDropEdit.retainedDrops.containsKey(entity)) {
			ArrayList<ItemStack> itemStackList = DeathDropEdit.retainedDrops.get(entity);
			// Only the first element equal to the item is removed; if none matches, the list stays
			// as it is.
			itemStackList.remove(itemStack);
			DeathDropEdit.retainedDrops.put(entity, itemStackList);
		} else {
			String configKey = MiscUtils.getPlayerLanguage(player);
			FileConfiguration config = MySkills.instance.getLanguageConfig(configKey);
			String prefix = config.getString("prefix");
			prefix = prefix.replaceAll("&", "§");
			String message = config.getString("language_25");
			message = message.replaceAll("&", "§");
			player.sendMessage(prefix + message);
		}
	}
}
