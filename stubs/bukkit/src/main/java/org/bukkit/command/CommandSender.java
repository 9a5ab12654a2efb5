// Stand-in of Bukkit's CommandSender for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);

    String getName();
}
