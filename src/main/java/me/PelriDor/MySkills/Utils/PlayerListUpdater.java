/*
 * Each run replaces the shared static list with a new list of the players online at that moment,
 * so holders of the old reference keep the stale contents.
 */
package me.PelriDor.MySkills.Utils;

import com.google.common.collect.Lists;

import java.util.List;

import org.bukkit.Bukkit;

/**
 * 定期清空玩家列表
 */
public final class PlayerListUpdater implements Runnable{
    // 玩家列表
    public static List playerList = Lists.newArrayListWithExpectedSize(Bukkit.getMaxPlayers());

    @Override
    public final void run() {
        // 替换为新的空列表
        playerList = Lists.newArrayListWithExpectedSize(Bukkit.getMaxPlayers());
        playerList.addAll(Bukkit.getOnlinePlayers());
   }
}
