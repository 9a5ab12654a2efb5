/*
 * When the Event.Bloody.enable option is on, draws a blood-like burst of redstone-block crack
 * particles on each entity a player hits. Any exception is caught, so a failure only produces log
 * warnings.
 */
package me.PelriDor.MySkills.Function;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public final class BloodyListener implements Listener{
	@EventHandler
	private static void onEntityDamage(EntityDamageByEntityEvent e) {
		try {
			if(MySkills.instance.config.getBoolean("Event.Bloody.enable")) {
				if(e.getDamager() instanceof Player) {
					// Two bursts of 16 particles each appear at the victim's location. One is
					// spread 0.75 blocks on each axis and the other 0.5, giving a wider outer
					// cloud around a denser core.
					e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 16, 0.75, 0.75, 0.75, new ItemStack(Material.REDSTONE_BLOCK).getData());
					e.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, e.getEntity().getLocation(), 16, 0.5, 0.5, 0.5, new ItemStack(Material.REDSTONE_BLOCK).getData());
				}
			}
		} catch (Exception exception) {
			// The same warning is logged in Chinese and in English, around the printed stack
			// trace.
			MySkills.instance.getLogger().log(Level.WARNING, "MySkills在执行监听(bloody)时出现了错误！");
			MySkills.instance.getLogger().log(Level.WARNING, "There was an error (bloody) when performing a monitor!");
			MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
			exception.printStackTrace();
			MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
}
