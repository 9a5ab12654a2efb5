// Stand-in of CraftBukkit's CraftItemStack (v1_11_R1) for the MySkills stand-in server (not the real CraftBukkit):
// copies an item to its NMS form and back, the NBT tag with it.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import net.minecraft.server.v1_11_R1.NBTTagCompound;

public final class CraftItemStack {
    public static net.minecraft.server.v1_11_R1.ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
        net.minecraft.server.v1_11_R1.ItemStack copy = new net.minecraft.server.v1_11_R1.ItemStack(item);
        if (item.getTag() instanceof NBTTagCompound) {
            copy.setTag((NBTTagCompound) ((NBTTagCompound) item.getTag()).copy());
        }
        return copy;
    }

    public static org.bukkit.inventory.ItemStack asBukkitCopy(net.minecraft.server.v1_11_R1.ItemStack item) {
        return item.toBukkit();
    }
}
