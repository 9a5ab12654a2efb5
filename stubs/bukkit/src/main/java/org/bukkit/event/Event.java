// Stand-in of Bukkit's Event for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.event;

public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }
}
