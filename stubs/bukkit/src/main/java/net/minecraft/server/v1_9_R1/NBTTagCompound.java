// Stand-in of net.minecraft.server's NBTTagCompound (v1_9_R1) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_9_R1;

public class NBTTagCompound extends net.minecraft.server.NBTCompoundBase {
}
