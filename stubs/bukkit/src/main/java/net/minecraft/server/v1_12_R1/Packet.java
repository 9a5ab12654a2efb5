// Stand-in of net.minecraft.server's Packet (1.12) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_12_R1;

public interface Packet {
}
