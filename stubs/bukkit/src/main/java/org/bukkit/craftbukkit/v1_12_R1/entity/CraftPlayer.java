// Stand-in of CraftBukkit's CraftPlayer (1.12) for the MySkills stand-in server (not the real CraftBukkit):
// a Player whose class declares getHandle(), the NMS player with the client's locale, ping and connection.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    private final EntityPlayer handle;

    public CraftPlayer(String name, Location location, String locale, int ping) {
        super(name, location);
        this.handle = new EntityPlayer(name, locale, ping);
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
