// Stand-in of net.minecraft.server's PacketPlayOutKeepAlive (1.12) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutKeepAlive implements Packet {
    private final long id;

    public PacketPlayOutKeepAlive(long id) {
        this.id = id;
    }
}
