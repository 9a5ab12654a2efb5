package me.PelriDor.MySkills.Hook;

import me.PelriDor.MySkills.MySkills;
import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

/**
 * PlaceholderAPI变量: %MySkills_KillCount%
 */
public class PlaceholderHook extends EZPlaceholderHook {
    private final MySkills plugin;

    public PlaceholderHook(MySkills plugin) {
        super(plugin, "MySkills");
        this.plugin = plugin;
    }

    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        if (identifier.equals("KillCount")) {
            if (player == null) {
                return "";
            }
            return String.valueOf(plugin.dataConfig.getInt("PlayerData." + player.getName() + ".KillCount"));
        }
        return null;
    }
}
