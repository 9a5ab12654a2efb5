// Stand-in of net.minecraft.server's NBTTagString (v1_9_R2) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_9_R2;

public class NBTTagString extends net.minecraft.server.NBTValue {
    public NBTTagString(String value) {
        super('"' + value + '"');
    }
}
