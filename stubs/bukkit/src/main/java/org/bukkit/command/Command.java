// Stand-in of Bukkit's Command for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
