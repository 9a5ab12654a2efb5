/*
 * Performs the same NBT edits against the 1_11_R1 server classes. Each method copies the Bukkit
 * item into the internal form and takes its root compound, or a new one if the item has no tag. It
 * then sets keys, writes the compound back and hands a Bukkit copy to the player's hand. Failures
 * are logged with the code "1_11_R1" and a method label, and a stack trace is printed.
 */
package me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import net.minecraft.server.v1_11_R1.NBTTagByte;
import net.minecraft.server.v1_11_R1.NBTTagCompound;
import net.minecraft.server.v1_11_R1.NBTTagInt;
import net.minecraft.server.v1_11_R1.NBTTagList;
import net.minecraft.server.v1_11_R1.NBTTagString;

import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class NbtEditV1_11R1 {

    /**
     * For key "armor", amout 4 and shot "chest", the item ends with exactly one modifier:
     * AttributeName "generic.armor", Amount 4, Operation 0, Slot "chest".
     */
    public static void setAttributeModifier(ItemStack item, Integer amout, String shot, String key, Player player) {
        try {
            net.minecraft.server.v1_11_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
            // Existing tags survive the edit because only AttributeModifiers is overwritten on the
            // compound taken from the item.
            NBTTagCompound compound = (itemStack.hasTag()) ? itemStack.getTag() : new NBTTagCompound();
            NBTTagList tagList = new NBTTagList();
            NBTTagCompound tagCompound = new NBTTagCompound();

            // The key is used as given after the "generic." prefix, with no check, so an empty key
            // yields just "generic.".
            tagCompound.set("AttributeName", new NBTTagString("generic." + key));
            tagCompound.set("Name", new NBTTagString("Damage"));
            tagCompound.set("Amount", new NBTTagInt(amout));
            tagCompound.set("Operation", new NBTTagInt(0));
            tagCompound.set("UUIDLeast", new NBTTagInt(20000));
            tagCompound.set("UUIDMost", new NBTTagInt(1000));
            tagCompound.set("Slot", new NBTTagString(shot));

            tagList.add(tagCompound);
            // Setting the key replaces any earlier AttributeModifiers list, so the item keeps only
            // the single entry built above.
            compound.set("AttributeModifiers", tagList);
            itemStack.setTag(compound);

            // The copy is not linked to the passed item, so the player sees the change only after
            // this replaces the held item.
            player.setItemInHand(CraftItemStack.asBukkitCopy(itemStack));
        }catch (Exception e){
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_11_R1,setNbt");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_11_R1, setNbt");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }

    }

    /**
     * Builds the flag on the item's copy and then replaces the held item, the same way as the
     * attribute method.
     */
    public static void setUnbreakable(ItemStack item, Boolean b, Player player) {
        try {
            net.minecraft.server.v1_11_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
            NBTTagCompound compound = (itemStack.hasTag()) ? itemStack.getTag() : new NBTTagCompound();
            if (b) {
                compound.set("Unbreakable", new NBTTagByte((byte) 1));
                itemStack.setTag(compound);
                player.setItemInHand(CraftItemStack.asBukkitCopy(itemStack));
            } else {
                // A false value writes 0 explicitly instead of removing the key, so the tag stays
                // present after the call.
                compound.set("Unbreakable", new NBTTagByte((byte) 0));
                itemStack.setTag(compound);
                player.setItemInHand(CraftItemStack.asBukkitCopy(itemStack));
            }
        }catch (Exception e){
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_11_R1,setunbreak");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_11_R1, setunbreak");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }

    }
}
