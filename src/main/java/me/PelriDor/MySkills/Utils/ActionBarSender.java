/*
 * Sends a message to one player as an action bar by building the server's chat packet through
 * reflection. The text has its & colour codes translated and its backslashes and double quotes
 * escaped, and is then wrapped in a one-field JSON object. A static method named a on the first
 * nested class of IChatBaseComponent turns that JSON into a chat component. The component and the
 * byte 2 are passed to the PacketPlayOutChat constructor, and the packet goes to
 * PacketUtils.sendPacket.
 */
package me.PelriDor.MySkills.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * 发送ActionBar工具类
 */
public final class ActionBarSender {
    public static void sendActionBar(final Player player,final String msg) {
            String format = ChatColor.translateAlternateColorCodes('&', msg);
            // 转义JSON特殊字符
            String escaped = format.replace("\\", "\\\\").replace("\"", "\\\"");
            try {
                // Backslashes are escaped before quotes, so the backslash added in front of a
                // quote is not doubled again; for example, He said "hi" becomes {"text":"He said
                // \"hi\""}.
                Object chatComponent = NMSUtils.getNMSClass("IChatBaseComponent")
                        .getDeclaredClasses()[0]
                        .getMethod("a",
                                String.class)
                        .invoke(null, "{\"text\":\"" + escaped + "\"}");
                Constructor constructor =
                        NMSUtils.getNMSClass("PacketPlayOutChat")
                                .getConstructor(NMSUtils.getNMSClass("IChatBaseComponent"),
                                        byte.class);
                Object ppoc = constructor.newInstance(chatComponent, (byte) 2);
                PacketUtils.sendPacket(player, ppoc);
            } catch (InstantiationException | NoSuchMethodException
                    | SecurityException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e1) {
                // Only the listed reflection errors are caught here, and the message is then
                // dropped after logging in Chinese and English.
                MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(sendActionBar)时出现了错误！");
                MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(sendActionBar)!");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                e1.printStackTrace();
                MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
            }
    }
}
