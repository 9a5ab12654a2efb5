/*
 * Applies NBT edits to a copy of an item through the 1.9 R1 server internals and hands the result
 * to a player. Each method copies the Bukkit stack into a server stack, keeps or creates its tag
 * compound, edits it, copies it back, and calls setItemInHand last. Any Exception is caught,
 * logged as warnings with a version and operation label, and printed as a stack trace, so nothing
 * propagates to the caller.
 */
package me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import net.minecraft.server.v1_9_R1.NBTTagByte;
import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagInt;
import net.minecraft.server.v1_9_R1.NBTTagList;
import net.minecraft.server.v1_9_R1.NBTTagString;

import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class NbtEdit1_9R1 {
    /**
     * The stack i is not modified, since asNMSCopy returns a copy. The result replaces whatever
     * the player is holding.
     */
    public static void setAttribute(final ItemStack i, final Integer am, final String slot, final String stat, final Player p) {
        try {
            final net.minecraft.server.v1_9_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(i);
            // Taking the existing compound preserves the item's other tag keys.
            final NBTTagCompound c = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
            // Because this list is new, the item ends up with this single modifier and loses any
            // earlier ones.
            final NBTTagList l = new NBTTagList();
            final NBTTagCompound c1 = new NBTTagCompound();
            // For example, stat "maxHealth" becomes "generic.maxHealth".
            c1.set("AttributeName", new NBTTagString("generic." + stat));
            c1.set("Name", new NBTTagString("Damage"));
            // A null am fails on unboxing and falls through to the catch block.
            c1.set("Amount", new NBTTagInt(am));
            // Operation 0 adds Amount directly to the base value.
            c1.set("Operation", new NBTTagInt(0));
            // Constant values mean every call writes the same identifier pair.
            c1.set("UUIDLeast", new NBTTagInt(20000));
            c1.set("UUIDMost", new NBTTagInt(1000));
            c1.set("Slot", new NBTTagString(slot));
            l.add(c1);
            // This replaces any AttributeModifiers list already in the tag.
            c.set("AttributeModifiers", l);
            nmsItem.setTag(c);
            final ItemStack i2 = CraftItemStack.asBukkitCopy(nmsItem);
            // Runs only after every tag step succeeds, so a failure leaves the hand unchanged.
            p.setItemInHand(i2);
        }
        catch (Exception e) {
            MySkills.plugin.getLogger().log(Level.WARNING, "MySkills\u5728\u6267\u884cNMS\u4efb\u52a1\u65f6\u51fa\u73b0\u4e86\u9519\u8bef\uff01");
            MySkills.plugin.getLogger().log(Level.WARNING, "Error occurred while executing NMS task!");
            MySkills.plugin.getLogger().log(Level.WARNING, "\u9519\u8bef\u4ee3\u7801:1_9_R1,setnbt");
            MySkills.plugin.getLogger().log(Level.WARNING, "Error code: 1_9_R1, setnbt");
            MySkills.plugin.getLogger().log(Level.WARNING, "\u9519\u8bef\u4fe1\u606f\u5982\u4e0b\uff1a");
            MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
            // Printed to standard error rather than through the plugin logger.
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING, "\u8bf7\u52a1\u5fc5\u53cd\u9988\u7ed9\u4f5c\u8005\uff01");
            MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
    }
    
    /**
     * False writes byte 0 instead of deleting the key. A null flag throws on unboxing and is
     * logged.
     */
    public static void setUnbreakable(final ItemStack stack, final Boolean flag, final Player player) {
        try {
            final net.minecraft.server.v1_9_R1.ItemStack nmsstack = CraftItemStack.asNMSCopy(stack);
            // Keeping the existing compound means only the Unbreakable key is touched.
            final NBTTagCompound compound = nmsstack.hasTag() ? nmsstack.getTag() : new NBTTagCompound();
            // The two branches differ only in the byte they store.
            if (flag) {
                compound.set("Unbreakable", new NBTTagByte((byte)1));
                nmsstack.setTag(compound);
                final ItemStack bukkitstack = CraftItemStack.asBukkitCopy(nmsstack);
                player.setItemInHand(bukkitstack);
            }
            else {
                compound.set("Unbreakable", new NBTTagByte((byte)0));
                nmsstack.setTag(compound);
                final ItemStack bukkitstack = CraftItemStack.asBukkitCopy(nmsstack);
                player.setItemInHand(bukkitstack);
            }
        }
        catch (Exception e) {
            MySkills.plugin.getLogger().log(Level.WARNING, "MySkills\u5728\u6267\u884cNMS\u4efb\u52a1\u65f6\u51fa\u73b0\u4e86\u9519\u8bef\uff01");
            MySkills.plugin.getLogger().log(Level.WARNING, "Error occurred while executing NMS task!");
            // This label ties the warning to the unbreakable operation on this server version.
            MySkills.plugin.getLogger().log(Level.WARNING, "\u9519\u8bef\u4ee3\u7801:1_9_R1,setunbreak");
            MySkills.plugin.getLogger().log(Level.WARNING, "Error code: 1_9_R1, setunbreak");
            MySkills.plugin.getLogger().log(Level.WARNING, "\u9519\u8bef\u4fe1\u606f\u5982\u4e0b\uff1a");
            MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING, "\u8bf7\u52a1\u5fc5\u53cd\u9988\u7ed9\u4f5c\u8005\uff01");
            MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
        }
    }
}
