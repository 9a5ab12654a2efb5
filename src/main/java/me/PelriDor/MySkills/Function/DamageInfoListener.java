/*
 * Tells a player who hits an entity how much damage they dealt, using a message template from that
 * player's language file. The main config sets how precisely the damage figure is shown. Any
 * failure is caught and logged instead.
 */
package me.PelriDor.MySkills.Function;

import java.text.DecimalFormat;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public final class DamageInfoListener implements Listener{
	@EventHandler
	private static void onDamageInfo(EntityDamageByEntityEvent e) {
		try {
			if(e.getDamager() instanceof Player) {
				String configKey = MiscUtils.getPlayerLanguage(e.getDamager());
				FileConfiguration config = MySkills.instance.getLanguageConfig(configKey);
				Player player = (Player) e.getDamager();
				// The Accuracy setting is a DecimalFormat pattern. With "0.00" a raw damage of 7.5
				// reads "7.50", and with "0" it rounds to "8".
				String damage = new DecimalFormat(MySkills.instance.config.getString("Event.DamageInfo.Accuracy")).format(e.getDamage());
				// The victim's display name is looked up by its entity type name, for example the
				// key ZOMBIE.
				String entity = config.getString(e.getEntity().getType() + "");
				String message = config.getString("language_15");
				message = message.replaceAll("%entity%", entity);
				message = message.replaceAll("%damage%", damage);
				// Colour codes are converted after the placeholders are filled, so & codes inside
				// the entity name are converted too.
				message = message.replaceAll("&", "§");
				player.sendMessage(message);
			}
		} catch (Exception exception) {
			MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行监听(damageinfo)时出现了错误！");
			MySkills.instance.getLogger().log(Level.WARNING, "There was an error (damageinfo) when performing a monitor!");
			MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
			exception.printStackTrace();
			MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！作者QQ");
			MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
}
