package me.PelriDor.MySkills;

import me.PelriDor.MySkills.Skills.Active.SkillFive;
import me.PelriDor.MySkills.Skills.Active.SkillFour;
import me.PelriDor.MySkills.Skills.Active.SkillThree;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class CooldownTask extends BukkitRunnable {
	private MySkills skills;
	
	CooldownTask(MySkills skills) {
	}
	
	// Counts every running skill cooldown down by one
	@Override
	public final void run() {
	    for (Player player : me.PelriDor.MySkills.Skills.Active.SkillOne.cooldowns.keySet()) {
	        if (me.PelriDor.MySkills.Skills.Active.SkillOne.cooldowns.get(player)>0) {
	            me.PelriDor.MySkills.Skills.Active.SkillOne.cooldowns.put(player, me.PelriDor.MySkills.Skills.Active.SkillOne.cooldowns.get(player)-1);
	        }
	    }
	    for (Player player : me.PelriDor.MySkills.Skills.Active.SkillTwo.cooldowns.keySet()) {
	        if (me.PelriDor.MySkills.Skills.Active.SkillTwo.cooldowns.get(player)>0) {
	            me.PelriDor.MySkills.Skills.Active.SkillTwo.cooldowns.put(player, me.PelriDor.MySkills.Skills.Active.SkillTwo.cooldowns.get(player)-1);
	        }
	    }
	    for (Player player : SkillFour.cooldowns.keySet()) {
	        if (SkillFour.cooldowns.get(player)>0) {
	            SkillFour.cooldowns.put(player, SkillFour.cooldowns.get(player)-1);
	        }
	    }
	    for (Player player : SkillThree.cooldowns.keySet()) {
	        if (SkillThree.cooldowns.get(player)>0) {
	            SkillThree.cooldowns.put(player, SkillThree.cooldowns.get(player)-1);
	        }
	    }
	    for (Player player : SkillFive.cooldowns.keySet()) {
	        if (SkillFive.cooldowns.get(player)>0) {
	            SkillFive.cooldowns.put(player, SkillFive.cooldowns.get(player)-1);
	        }
	    }
	}
}
