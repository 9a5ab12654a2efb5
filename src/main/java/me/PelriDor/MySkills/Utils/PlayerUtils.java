package me.PelriDor.MySkills.Utils;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.entity.Player;

public final class PlayerUtils {
	public static int getPing(Player player) {
		try {
			Object nmsPlayer = NMSUtils.getNMSPlayer(player);
			int ping = nmsPlayer.getClass().getField("ping").getInt(nmsPlayer);
			return ping;
		} catch (Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getPing)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getPing)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
			return 0;
		}
	}

	public static void handleHighPing(Player player) {
		player.kickPlayer("你的延迟过高！ / Your ping is too high!");
	}
}
