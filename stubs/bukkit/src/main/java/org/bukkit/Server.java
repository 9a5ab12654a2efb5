// Stand-in of Bukkit's Server for the MySkills stand-in server (not the real Bukkit).
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    String getName();

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    List<World> getWorlds();

    int getViewDistance();

    int getMaxPlayers();
}
