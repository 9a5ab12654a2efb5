/*
 * Static helpers that check whether text is a small unsigned number and read a player's client
 * locale through reflection; both catch any exception, log a two-language warning with the stack
 * trace, and return a default (false or "en_US") instead of throwing.
 */
package me.PelriDor.MySkills.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.PelriDor.MySkills.MySkills;

public final class MiscUtils {
	public static boolean isNumber(String string) {
		try {
			// The whole string must be 1 to 9 ASCII digits, so "42" passes but "", "-5", "4.2" and
			// "1234567890" fail; nine digits at most always fits in an int.
			Pattern pattern = Pattern.compile("[0-9]{1,9}");
			Matcher matcher = pattern.matcher(string);
			if (matcher.matches()) return true;
			return false;
		} catch (Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(isNumber)时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(isNumber)!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
			// A null string makes matcher throw, which lands here and yields false.
			return false;
		}
	}

	public static String getPlayerLanguage(Object player) {
		try {
			// getDeclaredMethod looks only at the runtime class itself, not its superclasses, so
			// the method must be declared there.
			Method handle = player.getClass().getDeclaredMethod("getHandle");
			Object entityPlayer = handle.invoke(player, (Object[]) null);
			// The field is read from the handle's own class and made accessible because it may be
			// private.
			Field field = entityPlayer.getClass().getDeclaredField("locale");
			field.setAccessible(true);
			String playerLanguage = (String) field.get(entityPlayer);
			return playerLanguage;
		} catch (Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在尝试获取玩家语言时发生了错误");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error while trying to get the player language");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
		// Reached only after a failure, since success returns earlier.
		return "en_US";
	}
}
