// Stand-in base of the NBTTagList of every version, for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public abstract class NBTListBase extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void add(NBTBase tag) {
        tags.add(tag);
    }

    @Override
    public NBTBase copy() {
        try {
            NBTListBase copy = getClass().getDeclaredConstructor().newInstance();
            for (NBTBase tag : tags) {
                copy.tags.add(tag.copy());
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[");
        for (NBTBase tag : tags) {
            s.append(s.length() > 1 ? "," : "").append(tag);
        }
        return s.append(']').toString();
    }
}
