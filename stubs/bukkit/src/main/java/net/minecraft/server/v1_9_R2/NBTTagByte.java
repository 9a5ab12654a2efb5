// Stand-in of net.minecraft.server's NBTTagByte (v1_9_R2) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_9_R2;

public class NBTTagByte extends net.minecraft.server.NBTValue {
    public NBTTagByte(byte value) {
        super(value + "b");
    }
}
