// Stand-in base of the net.minecraft.server ItemStack of every version, for the MySkills stand-in server
// (not Minecraft's code): the item and its NBT compound.
package net.minecraft.server;

public abstract class NMSItemStack<C extends NBTCompoundBase> {
    private final org.bukkit.inventory.ItemStack item;
    private C tag;

    protected NMSItemStack(org.bukkit.inventory.ItemStack item) {
        this.item = item.clone();
        this.item.setTag(null);
    }

    public boolean hasTag() { return tag != null; }
    public C getTag() { return tag; }
    public void setTag(C tag) { this.tag = tag; }

    /** A Bukkit copy of the item that carries a copy of the tag. */
    public org.bukkit.inventory.ItemStack toBukkit() {
        org.bukkit.inventory.ItemStack copy = item.clone();
        copy.setTag(tag == null ? null : tag.copy());
        return copy;
    }
}
