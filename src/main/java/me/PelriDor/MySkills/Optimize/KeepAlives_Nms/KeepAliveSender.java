package me.PelriDor.MySkills.Optimize.KeepAlives_Nms;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.NMSUtils;
import me.PelriDor.MySkills.Utils.PacketUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * 向所有在线玩家发送KeepAlive数据包
 */
public final class KeepAliveSender {
    public KeepAliveSender() {
        try {
            Object packet = NMSUtils.getNMSClass("PacketPlayOutKeepAlive").getConstructor(long.class).newInstance(System.nanoTime());
            for (Player player : Bukkit.getOnlinePlayers()) {
                PacketUtils.sendPacket(player, packet);
            }
        } catch (InstantiationException | NoSuchMethodException
                | SecurityException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException e) {
            MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(sendKeepAlive)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(sendKeepAlive)!");
            MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
    }
}
