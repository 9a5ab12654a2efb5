/*
 * Counts down per-player cooldown values kept in the static maps of six active-skill classes, one
 * step each time the Bukkit scheduler runs this task. A value that has reached zero is left as it
 * is, so a cooldown never goes negative. A zero value can be read as the skill being ready again.
 */
package me.PelriDor.MySkills;

import me.PelriDor.MySkills.Skills.Active.SturmdrangListener;
import me.PelriDor.MySkills.Skills.Active.LightningSkill;
import me.PelriDor.MySkills.Skills.Active.HealSkill;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class CooldownTask extends BukkitRunnable {
	private MySkills skills;
	
	CooldownTask(MySkills skills) {
	}
	
	// Counts every running skill cooldown down by one
	@Override
	public final void run() {
	    // Each value is unboxed as a Long, so every map must hold Long values. A cooldown at 3
	    // reads 2, 1 and 0 on the next three runs, then stays at 0.
	    for (Object player : me.PelriDor.MySkills.Skills.Active.CritSkill.cooldowns.keySet()) {
	        if ((Long) me.PelriDor.MySkills.Skills.Active.CritSkill.cooldowns.get(player)>0) {
	            me.PelriDor.MySkills.Skills.Active.CritSkill.cooldowns.put(player, (Long) me.PelriDor.MySkills.Skills.Active.CritSkill.cooldowns.get(player)-1);
	        }
	    }
	    for (Object player : me.PelriDor.MySkills.Skills.Active.FantasizingListener.cooldowns.keySet()) {
	        if ((Long) me.PelriDor.MySkills.Skills.Active.FantasizingListener.cooldowns.get(player)>0) {
	            me.PelriDor.MySkills.Skills.Active.FantasizingListener.cooldowns.put(player, (Long) me.PelriDor.MySkills.Skills.Active.FantasizingListener.cooldowns.get(player)-1);
	        }
	    }
	    // Only existing entries are rewritten; none are added or removed here, so a player with no
	    // entry is simply skipped.
	    for (Object player : LightningSkill.cooldowns.keySet()) {
	        if ((Long) LightningSkill.cooldowns.get(player)>0) {
	            LightningSkill.cooldowns.put(player, (Long) LightningSkill.cooldowns.get(player)-1);
	        }
	    }
	    for (Object player : HealSkill.cooldowns.keySet()) {
	        if ((Long) HealSkill.cooldowns.get(player)>0) {
	            HealSkill.cooldowns.put(player, (Long) HealSkill.cooldowns.get(player)-1);
	        }
	    }
	    for (Object player : SturmdrangListener.cooldowns.keySet()) {
	        if ((Long) SturmdrangListener.cooldowns.get(player)>0) {
	            SturmdrangListener.cooldowns.put(player, (Long) SturmdrangListener.cooldowns.get(player)-1);
	        }
	    }
	    for (Object player : me.PelriDor.MySkills.Skills.Active.TNThrowable.cooldowns.keySet()) {
	        if ((Long) me.PelriDor.MySkills.Skills.Active.TNThrowable.cooldowns.get(player)>0) {
	            me.PelriDor.MySkills.Skills.Active.TNThrowable.cooldowns.put(player, (Long) me.PelriDor.MySkills.Skills.Active.TNThrowable.cooldowns.get(player)-1);
	        }
	    }
	}
}
