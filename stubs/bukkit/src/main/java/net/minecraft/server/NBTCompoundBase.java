// Stand-in base of the NBTTagCompound of every version, for the MySkills stand-in server (not
// Minecraft's code): named tags in the order they were set.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NBTCompoundBase extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public void set(String key, NBTBase value) {
        tags.put(key, value);
    }

    @Override
    public NBTBase copy() {
        try {
            NBTCompoundBase copy = getClass().getDeclaredConstructor().newInstance();
            for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
                copy.tags.put(e.getKey(), e.getValue().copy());
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            s.append(s.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        }
        return s.append('}').toString();
    }
}
