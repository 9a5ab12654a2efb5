// Stand-in of Bukkit's Cancellable for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
