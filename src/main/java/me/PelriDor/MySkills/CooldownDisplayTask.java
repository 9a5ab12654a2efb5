/*
 * Runs for each online player on every scheduled pass and shows in the action bar the skill with
 * the longest remaining cooldown among five skills, read from their static cooldown maps. The
 * player's language file is reloaded from the data folder at Language/language_<lang>.yml on each
 * pass, and its name_ keys and language_14 template supply the text. Errors are caught per player,
 * so one failure is logged and the loop moves on to the next player.
 */
package me.PelriDor.MySkills;

import java.io.File;
import java.util.logging.Level;

import me.PelriDor.MySkills.Skills.Active.CritSkill;
import me.PelriDor.MySkills.Skills.Active.FantasizingListener;
import me.PelriDor.MySkills.Skills.Active.HealSkill;
import me.PelriDor.MySkills.Skills.Active.LightningSkill;
import me.PelriDor.MySkills.Skills.Active.SturmdrangListener;
import me.PelriDor.MySkills.Utils.ActionBarSender;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class CooldownDisplayTask extends BukkitRunnable
{
  private MySkills plugin;

  CooldownDisplayTask(MySkills plugin)
  {
  }

  public final void run()
  {
    for (Player player : Bukkit.getOnlinePlayers()) {
      try
      {
        String language = me.PelriDor.MySkills.Utils.MiscUtils.getPlayerLanguage(player);
        FileConfiguration messages = YamlConfiguration.loadConfiguration(new File(new StringBuilder(String.valueOf(MySkills.instance.getDataFolder())).append("/Language/language_").append(language).append(".yml").toString()));

        // Nothing is sent when all five cooldowns are zero.
        if (((Long)CritSkill.cooldowns.get(player) != 0L) || ((Long)FantasizingListener.cooldowns.get(player) != 0L) || ((Long)HealSkill.cooldowns.get(player) != 0L) || ((Long)LightningSkill.cooldowns.get(player) != 0L) || ((Long)SturmdrangListener.cooldowns.get(player) != 0L)) {
          int Slower = 0;
          // Cooldowns and names share the same index order: Crit, Fantasizing, Heal, Lightning,
          // Sturmdrang.
          Long[] SkillArrayCooldown = { (Long)CritSkill.cooldowns.get(player), (Long)FantasizingListener.cooldowns.get(player), (Long)HealSkill.cooldowns.get(player), (Long)LightningSkill.cooldowns.get(player), (Long)SturmdrangListener.cooldowns.get(player) };
          String[] SkillArrayName = { messages.getString("name_Crit"), messages.getString("name_Fantasizing"), messages.getString("name_Heal"), messages.getString("name_Lightning"), messages.getString("name_Sturmdrang") };

          // pick the skill with the longest remaining cooldown
          Long longestCooldown = SkillArrayCooldown[Slower];
          // The strict comparison keeps the earliest index on ties: for cooldowns {0, 5, 5, 2, 0},
          // index 1 (Fantasizing) wins with 5.
          for (int i = 0; i < SkillArrayName.length; i++) {
            if (SkillArrayCooldown[i] > longestCooldown) {
              Slower = i;
              longestCooldown = SkillArrayCooldown[i];
            }
          }

          // %skill% and %time% are filled from the chosen index; the time is the stored value as
          // it stands, with no unit conversion.
          ActionBarSender.sendActionBar(player, messages.getString("language_14").replaceAll("%skill%", SkillArrayName[Slower]).replaceAll("%time%", String.valueOf(SkillArrayCooldown[Slower])));
        }
      }
      catch (Exception ex) {
        MySkills.instance.getLogger().log(Level.WARNING, "MySkills在调用方法(sendCooldown)时出现了错误！");
        MySkills.instance.getLogger().log(Level.WARNING, "There was an error calling the method(sendCooldown)!");
        MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
        MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
        ex.printStackTrace();
        MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
        MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
      }
    }
  }
}
