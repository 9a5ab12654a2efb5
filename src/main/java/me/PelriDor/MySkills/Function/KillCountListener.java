/*
 * Counts how many entities each player has killed, storing the tally in the plugin's data
 * configuration under the killer's name. Errors are caught and logged.
 */
package me.PelriDor.MySkills.Function;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public final class KillCountListener implements Listener{
	@EventHandler
	private static void onEntityDeath(EntityDeathEvent e) {
		try {
			// getKiller() is null for deaths not caused by a player, and instanceof rejects null,
			// so those deaths are ignored.
			if(e.getEntity().getKiller() instanceof Player) {
				String key = "PlayerData." + e.getEntity().getKiller().getName() + ".KillCount";
				// getInt yields 0 for a missing path, so a player's first kill stores 1. The count
				// is kept per player name, not per UUID.
				Integer count = MySkills.instance.dataConfig.getInt("PlayerData." + e.getEntity().getKiller().getName() + ".KillCount") + 1;
				MySkills.instance.dataConfig.set(key, count);
			}
		} catch (Exception exception) {
			MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行监听(killcount)时出现了错误！");
			MySkills.instance.getLogger().log(Level.WARNING, "There was an error (killcount) when performing a monitor!");
			MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
			exception.printStackTrace();
			MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
}
