// Stand-in of net.minecraft.server's NBTTagList (v1_11_R1) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_11_R1;

public class NBTTagList extends net.minecraft.server.NBTListBase {
}
