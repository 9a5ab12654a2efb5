// Stand-in base of the net.minecraft.server NBT tags of every version, for the MySkills stand-in server
// (not Minecraft's code): a tag prints as SNBT text, and copies itself.
package net.minecraft.server;

public abstract class NBTBase {
    public abstract NBTBase copy();
}
