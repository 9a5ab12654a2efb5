// Stand-in of Bukkit's PluginCommand for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.command;

/** A command that a plugin declares in its plugin.yml; runs through the executor the plugin sets. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
