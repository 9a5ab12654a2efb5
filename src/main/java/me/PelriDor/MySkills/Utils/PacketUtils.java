/*
 * Delivers an already built packet to a player by reflection. The NMS player from NMSUtils is read
 * for its playerConnection field, and that connection's sendPacket method is looked up with the
 * NMS Packet type as its parameter and invoked. Any exception inside the try is logged in Chinese
 * and English and is not passed back to the caller.
 */
package me.PelriDor.MySkills.Utils;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.entity.Player;

/**
 * 数据包工具类
 */
public final class PacketUtils {
    public static void sendPacket(final Player player,final Object packet) {
        Object nmsPlayer = NMSUtils.getNMSPlayer(player);

        try {
            Object playerConnection =
                    nmsPlayer.getClass().getField("playerConnection").get(nmsPlayer);
            playerConnection.getClass()
                    .getMethod("sendPacket", NMSUtils.getNMSClass("Packet"))
                    .invoke(playerConnection, packet);
        } catch (Exception e) {
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(sendPacket)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(sendPacket)!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }
}
