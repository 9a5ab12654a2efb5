/*
 * Seeds stored data for players who have none yet. On each join it checks the shared data config
 * of the MySkills plugin for a section keyed by the player's name, sets four skill values and a
 * kill count to zero, and saves the config to the plugin's data file. A failed save is logged as
 * bilingual warnings.
 */
package me.PelriDor.MySkills.WriteFile;

import java.io.IOException;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public final class PlayerJoinListener implements Listener {
	// Creates default skill entries for players joining for the first time
	@EventHandler
	private static void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		
		// The check covers the whole "PlayerData.<name>" section, so a player with any stored
		// value keeps it, and no default is added to an existing entry.
		if (!MySkills.plugin.dataConfig.contains("PlayerData." + player.getName())) {
			MySkills.plugin.dataConfig.set("PlayerData." + player.getName() + ".Skills.FireProtect", 0);
			MySkills.plugin.dataConfig.set("PlayerData." + player.getName() + ".Skills.Vampire", 0);
			MySkills.plugin.dataConfig.set("PlayerData." + player.getName() + ".Skills.Experience", 0);
			MySkills.plugin.dataConfig.set("PlayerData." + player.getName() + ".Skills.NoFall", 0);
			MySkills.plugin.dataConfig.set("PlayerData." + player.getName() + ".KillCount", 0);
			
			try {
				// Saving writes the whole in-memory config, so any other unsaved changes in
				// dataConfig are written along with these defaults.
				MySkills.plugin.dataConfig.save(MySkills.plugin.dataFile);
			} catch (IOException error) {
				MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在尝试保存配置文件(DataWriter)时发生了错误");
				MySkills.plugin.getLogger().log(Level.WARNING,"There was an error while trying to save the configuration file(DataWriter)");
				MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
				MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
				
				// The stack trace goes to standard error rather than through the plugin logger
				// used for the surrounding warnings.
				error.printStackTrace();
				
				MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
				MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
			} 
		}
	}
}
