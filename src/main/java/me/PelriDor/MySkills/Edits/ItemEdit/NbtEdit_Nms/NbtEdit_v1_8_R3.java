/*
 * Writes attribute-modifier and unbreakable NBT onto an item through the server's internal item
 * classes for this build. Each method follows the same steps: it copies the Bukkit stack into an
 * internal stack, edits that stack's existing tag or a new compound, copies it back, and puts the
 * result in the player's hand. Any exception along the way is logged as a series of bilingual
 * warnings with a stack trace instead of being thrown to the caller.
 */
package me.PelriDor.MySkills.Edits.ItemEdit.NbtEdit_Nms;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import net.minecraft.server.v1_8_R3.NBTTagByte;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import net.minecraft.server.v1_8_R3.NBTTagInt;
import net.minecraft.server.v1_8_R3.NBTTagList;
import net.minecraft.server.v1_8_R3.NBTTagString;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class NbtEdit_v1_8_R3 {
	@SuppressWarnings("unused")
	public static void setAttribute(ItemStack itemStack,Integer damage,String slot,String Name,Player player) {
		try {
			// Unboxing happens here, so a null damage throws before any edit is made; the catch
			// block logs it and the player's hand stays unchanged.
			int ammount = damage;	
			String attribute = Name;
			// asNMSCopy works on a copy, so the stack passed in is never modified. The edit only
			// reaches the game through setItemInHand at the end, which replaces the held item
			// whatever stack was passed.
			net.minecraft.server.v1_8_R3.ItemStack item = CraftItemStack.asNMSCopy(itemStack);
			// Reusing the item's existing tag keeps its other keys, such as display data or
			// enchantments; only AttributeModifiers is overwritten below.
			NBTTagCompound compound = (item.hasTag()) ? item.getTag() : new NBTTagCompound();
			// Because this list starts empty, any modifiers the item already had are dropped, and
			// the item ends up with exactly one entry.
			NBTTagList modifiers = new NBTTagList();
			NBTTagCompound moida = new  NBTTagCompound();
			// The attribute name gets a generic. prefix, so a Name of "attackDamage" is stored as
			// "generic.attackDamage".
			moida.set("AttributeName", new NBTTagString("generic."+attribute));
			moida.set("Name", new NBTTagString("Damage"));
			moida.set("Amount", new NBTTagInt(ammount));
			moida.set("Operation", new NBTTagInt(0));
			moida.set("UUIDLeast", new NBTTagInt(20000));
			moida.set("UUIDMost", new NBTTagInt(1000));
			moida.set("Slot", new NBTTagString(slot));
			modifiers.add(moida);
			compound.set("AttributeModifiers", modifiers);
			item.setTag(compound);
			ItemStack crafted = CraftItemStack.asBukkitCopy(item);
			player.setItemInHand(crafted);
		    } catch(Exception ex) {
			  // The error code names both the build and the method, so a log line shows which of
			  // the version-specific editors failed.
			  MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
	    	  MySkills.plugin.getLogger().log(Level.WARNING, "Error occurred while executing NMS task!");
	    	  MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:1_8_R3,setNbt");
	    	  MySkills.plugin.getLogger().log(Level.WARNING, "Error code: 1_8_R3, setNbt");
	    	  MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
	    	  MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
		      ex.printStackTrace();
		      MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
		      MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		    }
	}
	public static void setUnbreakable(ItemStack itemStack,Boolean unbreakable,Player player) {
	    try {
	      // A null unbreakable throws here on unboxing, and the failure is handled by the catch
	      // block.
	      boolean isUnbreakable = unbreakable;
	      net.minecraft.server.v1_8_R3.ItemStack item = CraftItemStack.asNMSCopy(itemStack);
	      NBTTagCompound compound = (item.hasTag()) ? item.getTag() : new NBTTagCompound();
	      // Both branches write the key explicitly, so false stores byte 0 rather than removing
	      // Unbreakable; the other existing tag keys are kept either way.
	      if(isUnbreakable) {
	    compound.set("Unbreakable", new NBTTagByte((byte)1));
	item.setTag(compound);
	ItemStack crafted = CraftItemStack.asBukkitCopy(item);
	player.setItemInHand(crafted);
	      } else {
	compound.set("Unbreakable", new NBTTagByte((byte)0));
	item.setTag(compound);
	        ItemStack crafted = CraftItemStack.asBukkitCopy(item);
	        player.setItemInHand(crafted);
	      }
	    } catch(Exception ex) {
		  MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
    	  MySkills.plugin.getLogger().log(Level.WARNING, "Error occurred while executing NMS task!");
    	  MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:1_8_R3,setunbreak");
    	  MySkills.plugin.getLogger().log(Level.WARNING, "Error code: 1_8_R3, setunbreak");
    	  MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
    	  MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
		  ex.printStackTrace();
		  MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
		  MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
	    }
	}

}
