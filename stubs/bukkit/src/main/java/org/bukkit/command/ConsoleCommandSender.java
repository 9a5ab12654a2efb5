// Stand-in of Bukkit's ConsoleCommandSender for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.command;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

/** The server console: it may do everything, and what it is told is printed. */
public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) {
        CraftServer.print(ChatColor.stripColor(message));
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public String getName() {
        return "CONSOLE";
    }
}
