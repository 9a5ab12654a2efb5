// Stand-in of net.minecraft.server's ItemStack (v1_11_R1) for the MySkills stand-in server (not Minecraft's code).
package net.minecraft.server.v1_11_R1;

public class ItemStack extends net.minecraft.server.NMSItemStack<NBTTagCompound> {
    public ItemStack(org.bukkit.inventory.ItemStack item) {
        super(item);
    }
}
