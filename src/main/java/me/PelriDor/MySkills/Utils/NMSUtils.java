/*
 * Reaches server-internal classes and objects by reflection: class names are built from the
 * plugin's stored nmsVersion, and a Bukkit player is unwrapped through its getHandle method. On
 * failure getNMSClass returns null, while getNMSPlayer returns the Bukkit player unchanged, so
 * callers receive a non-null object of a different type and must not assume it is the handle.
 */
package me.PelriDor.MySkills.Utils;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.entity.Player;

public final class NMSUtils {
	public static Class getNMSClass(String className) {
		try {
			// With className "EntityPlayer" and version string V this loads
			// "net.minecraft.server.V.EntityPlayer".
			Class NMSClass = Class.forName("net.minecraft.server." + MySkills.plugin.nmsVersion + "." + className);
			return NMSClass;
		} catch (ClassNotFoundException e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getNMSClass)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getNMSClass)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
			return null;
		}
	}

	public static Object getNMSPlayer(Player player) {
		try {
			// getMethod, unlike getDeclaredMethod, also finds public methods inherited from
			// superclasses.
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			return handle;
		} catch (Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(getNMSPlayer)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(getNMSPlayer)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
			return player;
		}
	}
}
