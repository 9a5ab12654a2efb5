// Stand-in of Bukkit's CommandExecutor for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
