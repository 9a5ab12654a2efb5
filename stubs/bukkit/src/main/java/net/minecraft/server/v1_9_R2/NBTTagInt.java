// Stand-in of net.minecraft.server's NBTTagInt (v1_9_R2) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_9_R2;

public class NBTTagInt extends net.minecraft.server.NBTValue {
    public NBTTagInt(int value) {
        super(String.valueOf(value));
    }
}
