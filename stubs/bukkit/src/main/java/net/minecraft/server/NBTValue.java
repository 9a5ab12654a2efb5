// Stand-in base of the NBT string, int and byte tags of every version, for the MySkills stand-in server
// (not Minecraft's code): an unchangeable value kept as its SNBT text.
package net.minecraft.server;

public abstract class NBTValue extends NBTBase {
    private final String text;

    protected NBTValue(String text) {
        this.text = text;
    }

    @Override
    public NBTBase copy() {
        return this;
    }

    @Override
    public String toString() {
        return text;
    }
}
