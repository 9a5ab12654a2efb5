/*
 * Applies the Heal skill's potion effects to the player: run first cancels the scheduler task with
 * the given id, then adds one effect per valid Skills.Heal.Potions config entry.
 */
package me.PelriDor.MySkills.Skills.Active;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.MiscUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

final class HealingTask implements Runnable {
    private HealSkill healState;
    private final int taskId;
    private final Player player;

    HealingTask(final HealSkill healState, final int taskId,
                    final Player player) {
        this.taskId = taskId;
        this.player = player;
    }

    public final void run() {
        // Stops further scheduled runs of that task id before the potions are applied.
        Bukkit.getScheduler().cancelTask(this.taskId);

        // Entries have the form Name.amplifier.duration
        for (Object object : MySkills.instance.config.getList("Skills.Heal.Potions")) {
            String value = object.toString();
            String[] raw;
            // An entry such as "REGENERATION.2.100" gives amplifier 2 for 100 ticks; anything not
            // splitting into three parts with numeric second and third parts is skipped.
            if ((raw = value.split("\\.")).length == 3 &&
                    MiscUtils.isNumber(raw[1]) &&
                    MiscUtils.isNumber(raw[2])) {
                String type = raw[0];
                int duration = Integer.valueOf(raw[2]);
                int amplifier = Integer.valueOf(raw[1]);
                this.player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(type), duration, amplifier));
            }
        }
    }
}
