/*
 * Writes attribute-modifier or unbreakable data into an item's NBT tag and gives the edited copy
 * back to a player. Both public methods switch on the plugin-wide string
 * MySkills.plugin.nmsVersion and pick the branch whose fully-qualified server and CraftBukkit
 * classes match that revision. Each branch follows the same path: convert the Bukkit stack to a
 * server stack, take or create its root compound, set keys, attach the compound, convert back and
 * hand the result to the player. Failures inside a branch are logged as bilingual warnings with a
 * branch tag, and a second catch around the switch logs anything thrown outside a branch.
 */
package me.PelriDor.MySkills.Edits.ItemEdit;

import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import net.minecraft.server.v1_10_R1.NBTTagByte;

import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only static methods and keeps no state of its own; every call reads the shared version
 * string afresh, so that string must be set before either method runs.
 */
public final class ItemNbtEdit {
    /**
     * Builds a single attribute modifier from attribute, damage and slot and stores it as the
     * item's AttributeModifiers list. For example, attribute "attackDamage", damage 5 and slot
     * "mainhand" produce AttributeName "generic.attackDamage", Amount 5 and Slot "mainhand". The
     * edited stack goes to the player through setItemInHand and is not returned or written into
     * the itemStack argument, so a caller must read the result from the player.
     */
    public static void setAttributeModifier(ItemStack itemStack, String slot, Integer damage, String attribute, Player player) {
        try {
            // A switch on a String throws NullPointerException when nmsVersion is null, and that
            // exception is handled by the outer catch at the end of the method. A value with no
            // matching case falls to default and leaves the item unchanged.
            switch (MySkills.plugin.nmsVersion) {
        
                // Each case names every class by its full package path for that revision, which
                // lets one source file address several server revisions side by side.
                case "v1_8_R3": {
                    try {
                        // All edits are made on this converted server-side stack. They reach the
                        // player only through the conversion back and the setItemInHand call at
                        // the end of the branch.
                        net.minecraft.server.v1_8_R3.ItemStack nmsStack = org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_8_R3.NBTTagCompound nbtTag = null;
                        // Reusing the existing compound keeps any other top-level keys the item
                        // already carries. Without this check, those keys would be lost when the
                        // tag is replaced below.
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_8_R3.NBTTagCompound();
                        }
                        net.minecraft.server.v1_8_R3.NBTTagList modifiers = new net.minecraft.server.v1_8_R3.NBTTagList();
                        net.minecraft.server.v1_8_R3.NBTTagCompound attributeModifier = new net.minecraft.server.v1_8_R3.NBTTagCompound();
                        // The attribute argument is joined to the "generic." prefix without any
                        // checks. A value such as "maxHealth" becomes "generic.maxHealth", and an
                        // empty or null argument still yields a string that starts with the
                        // prefix.
                        attributeModifier.set("AttributeName", new net.minecraft.server.v1_8_R3.NBTTagString("generic." + attribute));
                        // The modifier's display name is the fixed text "Damage", whatever
                        // attribute is being set.
                        attributeModifier.set("Name", new net.minecraft.server.v1_8_R3.NBTTagString("Damage"));
                        // The Integer argument is unboxed for the int tag here. A null damage
                        // therefore throws NullPointerException, which is caught and logged by
                        // this branch's catch.
                        attributeModifier.set("Amount", new net.minecraft.server.v1_8_R3.NBTTagInt(damage));
                        // The operation code is the fixed value 0, so callers cannot choose how
                        // the amount is combined.
                        attributeModifier.set("Operation", new net.minecraft.server.v1_8_R3.NBTTagInt(0));
                        // The two UUID halves are fixed constants, so every modifier written by
                        // this method carries the same identifier pair regardless of item, slot or
                        // attribute.
                        attributeModifier.set("UUIDLeast", new net.minecraft.server.v1_8_R3.NBTTagInt(20000));
                        attributeModifier.set("UUIDMost", new net.minecraft.server.v1_8_R3.NBTTagInt(1000));
                        // The slot string is stored exactly as passed, with no check on its value.
                        attributeModifier.set("Slot", new net.minecraft.server.v1_8_R3.NBTTagString(slot));
                        modifiers.add(attributeModifier);
                        // Setting the key on the compound overwrites any AttributeModifiers entry
                        // already present.
                        nbtTag.set("AttributeModifiers", modifiers);
                        // The tag must be attached before converting back. Converting first would
                        // produce a Bukkit stack without the new modifier.
                        nmsStack.setTag(nbtTag);
                        ItemStack mainHand = org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                        // The result replaces whatever the player is holding in the hand slot
                        // addressed by setItemInHand, even if itemStack came from somewhere else.
                        player.setItemInHand(mainHand);
                    } catch (Exception e) {
                        // The exception is swallowed after logging, so the method returns normally
                        // and the player's item is left as it was before the branch started. Each
                        // message is logged twice, once in Chinese and once in English.
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        // The code pairs the version revision with the operation, which is how a
                        // log reader tells which branch failed.
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_8_R3,setNbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_8_R3, setNbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        // printStackTrace writes to standard error rather than through the plugin
                        // logger, so the trace may appear apart from the warning lines around it.
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    // Without this break, control would fall into the next case and try that
                    // revision's classes too.
                    break;
                }
            
                // Follows the same steps as the 1_8_R3 branch, using the 1_9_R1 server and
                // CraftBukkit classes.
                case "v1_9_R1": {
                    try {
                        net.minecraft.server.v1_9_R1.ItemStack nmsStack = org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_9_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_9_R1.NBTTagCompound();
                        }
                        net.minecraft.server.v1_9_R1.NBTTagList modifiers = new net.minecraft.server.v1_9_R1.NBTTagList();
                        net.minecraft.server.v1_9_R1.NBTTagCompound attributeModifier = new net.minecraft.server.v1_9_R1.NBTTagCompound();
                        attributeModifier.set("AttributeName", new net.minecraft.server.v1_9_R1.NBTTagString("generic." + attribute));
                        attributeModifier.set("Name", new net.minecraft.server.v1_9_R1.NBTTagString("Damage"));
                        attributeModifier.set("Amount", new net.minecraft.server.v1_9_R1.NBTTagInt(damage));
                        attributeModifier.set("Operation", new net.minecraft.server.v1_9_R1.NBTTagInt(0));
                        attributeModifier.set("UUIDLeast", new net.minecraft.server.v1_9_R1.NBTTagInt(20000));
                        attributeModifier.set("UUIDMost", new net.minecraft.server.v1_9_R1.NBTTagInt(1000));
                        attributeModifier.set("Slot", new net.minecraft.server.v1_9_R1.NBTTagString(slot));
                        modifiers.add(attributeModifier);
                        nbtTag.set("AttributeModifiers", modifiers);
                        nmsStack.setTag(nbtTag);
                        ItemStack mainHand = org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                        player.setItemInHand(mainHand);
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        // The tag here is written as "setnbt" in lower case while the other
                        // branches use "setNbt", so log searches for this tag should ignore case.
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_9_R1,setnbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_9_R1, setnbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // Same steps again, bound to the 1_9_R2 package names; only the package segment
                // differs from the neighbouring cases.
                case "v1_9_R2": {
                    try {
                        net.minecraft.server.v1_9_R2.ItemStack nmsStack = org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_9_R2.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_9_R2.NBTTagCompound();
                        }
                        net.minecraft.server.v1_9_R2.NBTTagList modifiers = new net.minecraft.server.v1_9_R2.NBTTagList();
                        net.minecraft.server.v1_9_R2.NBTTagCompound attributeModifier = new net.minecraft.server.v1_9_R2.NBTTagCompound();
                        attributeModifier.set("AttributeName", new net.minecraft.server.v1_9_R2.NBTTagString("generic." + attribute));
                        attributeModifier.set("Name", new net.minecraft.server.v1_9_R2.NBTTagString("Damage"));
                        attributeModifier.set("Amount", new net.minecraft.server.v1_9_R2.NBTTagInt(damage));
                        attributeModifier.set("Operation", new net.minecraft.server.v1_9_R2.NBTTagInt(0));
                        attributeModifier.set("UUIDLeast", new net.minecraft.server.v1_9_R2.NBTTagInt(20000));
                        attributeModifier.set("UUIDMost", new net.minecraft.server.v1_9_R2.NBTTagInt(1000));
                        attributeModifier.set("Slot", new net.minecraft.server.v1_9_R2.NBTTagString(slot));
                        modifiers.add(attributeModifier);
                        nbtTag.set("AttributeModifiers", modifiers);
                        nmsStack.setTag(nbtTag);
                        ItemStack mainHand = org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                        player.setItemInHand(mainHand);
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        // Like the 1_9_R1 branch, this tag uses the lower-case "setnbt" spelling.
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_9_R2,setnbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_9_R2, setnbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // This branch uses the imported short name CraftItemStack, which the import block
                // binds to the 1_10_R1 package. That import ties the class to that revision at
                // compile time.
                case "v1_10_R1": {
                    try {
                        // Same conversion as the other branches; only the class binding comes from
                        // the import rather than a full package path.
                        net.minecraft.server.v1_10_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_10_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_10_R1.NBTTagCompound();
                        }
                        net.minecraft.server.v1_10_R1.NBTTagList modifiers = new net.minecraft.server.v1_10_R1.NBTTagList();
                        net.minecraft.server.v1_10_R1.NBTTagCompound attributeModifier = new net.minecraft.server.v1_10_R1.NBTTagCompound();
                        attributeModifier.set("AttributeName", new net.minecraft.server.v1_10_R1.NBTTagString("generic." + attribute));
                        attributeModifier.set("Name", new net.minecraft.server.v1_10_R1.NBTTagString("Damage"));
                        attributeModifier.set("Amount", new net.minecraft.server.v1_10_R1.NBTTagInt(damage));
                        attributeModifier.set("Operation", new net.minecraft.server.v1_10_R1.NBTTagInt(0));
                        attributeModifier.set("UUIDLeast", new net.minecraft.server.v1_10_R1.NBTTagInt(20000));
                        attributeModifier.set("UUIDMost", new net.minecraft.server.v1_10_R1.NBTTagInt(1000));
                        attributeModifier.set("Slot", new net.minecraft.server.v1_10_R1.NBTTagString(slot));
                        modifiers.add(attributeModifier);
                        nbtTag.set("AttributeModifiers", modifiers);
                        nmsStack.setTag(nbtTag);
                        ItemStack mainHand = CraftItemStack.asBukkitCopy(nmsStack);
                        player.setItemInHand(mainHand);
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_10_R1,setNbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_10_R1, setNbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // Same steps as the other branches, bound to the 1_11_R1 package names.
                case "v1_11_R1": {
                    try {
                        net.minecraft.server.v1_11_R1.ItemStack nmsStack = org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_11_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_11_R1.NBTTagCompound();
                        }
                        net.minecraft.server.v1_11_R1.NBTTagList modifiers = new net.minecraft.server.v1_11_R1.NBTTagList();
                        net.minecraft.server.v1_11_R1.NBTTagCompound attributeModifier = new net.minecraft.server.v1_11_R1.NBTTagCompound();
                        attributeModifier.set("AttributeName", new net.minecraft.server.v1_11_R1.NBTTagString("generic." + attribute));
                        attributeModifier.set("Name", new net.minecraft.server.v1_11_R1.NBTTagString("Damage"));
                        attributeModifier.set("Amount", new net.minecraft.server.v1_11_R1.NBTTagInt(damage));
                        attributeModifier.set("Operation", new net.minecraft.server.v1_11_R1.NBTTagInt(0));
                        attributeModifier.set("UUIDLeast", new net.minecraft.server.v1_11_R1.NBTTagInt(20000));
                        attributeModifier.set("UUIDMost", new net.minecraft.server.v1_11_R1.NBTTagInt(1000));
                        attributeModifier.set("Slot", new net.minecraft.server.v1_11_R1.NBTTagString(slot));
                        modifiers.add(attributeModifier);
                        nbtTag.set("AttributeModifiers", modifiers);
                        nmsStack.setTag(nbtTag);
                        ItemStack mainHand = org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                        player.setItemInHand(mainHand);
                    } catch (Exception e) {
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
                    break;
                }
            
                // The last supported revision. Adding another revision means copying this whole
                // block with new package names and adding a matching case to setUnbreakable as
                // well.
                case "v1_12_R1": {
                    try {
                        net.minecraft.server.v1_12_R1.ItemStack nmsStack = org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_12_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_12_R1.NBTTagCompound();
                        }
                        net.minecraft.server.v1_12_R1.NBTTagList modifiers = new net.minecraft.server.v1_12_R1.NBTTagList();
                        net.minecraft.server.v1_12_R1.NBTTagCompound attributeModifier = new net.minecraft.server.v1_12_R1.NBTTagCompound();
                        attributeModifier.set("AttributeName", new net.minecraft.server.v1_12_R1.NBTTagString("generic." + attribute));
                        attributeModifier.set("Name", new net.minecraft.server.v1_12_R1.NBTTagString("Damage"));
                        attributeModifier.set("Amount", new net.minecraft.server.v1_12_R1.NBTTagInt(damage));
                        attributeModifier.set("Operation", new net.minecraft.server.v1_12_R1.NBTTagInt(0));
                        attributeModifier.set("UUIDLeast", new net.minecraft.server.v1_12_R1.NBTTagInt(20000));
                        attributeModifier.set("UUIDMost", new net.minecraft.server.v1_12_R1.NBTTagInt(1000));
                        attributeModifier.set("Slot", new net.minecraft.server.v1_12_R1.NBTTagString(slot));
                        modifiers.add(attributeModifier);
                        nbtTag.set("AttributeModifiers", modifiers);
                        nmsStack.setTag(nbtTag);
                        ItemStack mainHand = org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                        // As in every branch, the edited copy goes to the player's hand and the
                        // itemStack argument itself is not modified here.
                        player.setItemInHand(mainHand);
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_12_R1,setNbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_12_R1, setNbt");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
                
                // An unlisted revision string lands here: nothing is written and nothing is
                // logged, so the call has no visible effect.
                default:
            }
        } catch (Exception e) {
            // Reached only for exceptions thrown outside a branch's own try, such as the
            // NullPointerException from switching on a null version string. The "NbtEdit,setNbt"
            // code marks that the failure happened before any branch ran.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:NbtEdit,setNbt");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error code: NbtEdit, setNbt");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }
    /**
     * Writes the Unbreakable key as byte 1 for true or byte 0 for false, on the existing root
     * compound or a new one. For example, true stores Unbreakable 1 and leaves the item's other
     * keys in place. As with setAttributeModifier, the edited copy goes to the player's hand, and
     * an unlisted revision does nothing.
     */
    public static void setUnbreakable(ItemStack itemStack, Boolean unbreakable, Player player) {
        try {
            // Uses the same version dispatch as setAttributeModifier, so a null version string is
            // again handled by the outer catch at the end of the method.
            switch (MySkills.plugin.nmsVersion) {
        
                case "v1_8_R3": {
                    try {
                        net.minecraft.server.v1_8_R3.ItemStack nmsStack = org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_8_R3.NBTTagCompound nbtTag = null;
                        // Keeping the existing compound means only the Unbreakable key changes;
                        // names, lore or modifiers already on the item stay in the tag.
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_8_R3.NBTTagCompound();
                        }
                        // Unboxing the Boolean here throws NullPointerException when unbreakable
                        // is null. That exception is caught by this branch and logged, and no
                        // change is made.
                        if (unbreakable) {
                            // Setting the key replaces any earlier Unbreakable value, so calling
                            // the method twice leaves only the last value.
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_8_R3.NBTTagByte((byte) 1));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        } else {
                            // False writes an explicit byte 0 instead of removing the key, so the
                            // item still has a tag containing Unbreakable afterwards.
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_8_R3.NBTTagByte((byte) 0));
                            // As in the other branch, the tag is attached before converting back
                            // so the Bukkit copy carries the new key.
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        }
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        // "setunbreak" marks failures from this method, keeping them apart from
                        // the attribute method's "setNbt" codes in the log.
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_8_R3,setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_8_R3, setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // Same steps as the 1_8_R3 branch of this method, bound to the 1_9_R1 classes.
                case "v1_9_R1": {
                    try {
                        net.minecraft.server.v1_9_R1.ItemStack nmsStack = org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_9_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_9_R1.NBTTagCompound();
                        }
                        if (unbreakable) {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_9_R1.NBTTagByte((byte) 1));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        } else {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_9_R1.NBTTagByte((byte) 0));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        }
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_9_R1,setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_9_R1, setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // Same steps bound to the 1_9_R2 classes; the two inner branches differ only in
                // the byte value written.
                case "v1_9_R2": {
                    try {
                        net.minecraft.server.v1_9_R2.ItemStack nmsStack = org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_9_R2.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_9_R2.NBTTagCompound();
                        }
                        if (unbreakable) {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_9_R2.NBTTagByte((byte) 1));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        } else {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_9_R2.NBTTagByte((byte) 0));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        }
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_9_R2,setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_9_R2, setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // Like the 1_10_R1 branch of the attribute method, this one relies on the imported
                // CraftItemStack short name.
                case "v1_10_R1": {
                    try {
                        net.minecraft.server.v1_10_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_10_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_10_R1.NBTTagCompound();
                        }
                        if (unbreakable) {
                            // NBTTagByte here is the class imported from the 1_10_R1 server
                            // package, so it matches the compound type declared above.
                            nbtTag.set("Unbreakable", new NBTTagByte((byte) 1));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        } else {
                            nbtTag.set("Unbreakable", new NBTTagByte((byte) 0));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        }
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_10_R1,setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_10_R1, setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
            
                // Same steps bound to the 1_11_R1 classes.
                case "v1_11_R1": {
                    try {
                        net.minecraft.server.v1_11_R1.ItemStack nmsStack = org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_11_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_11_R1.NBTTagCompound();
                        }
                        if (unbreakable) {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_11_R1.NBTTagByte((byte) 1));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        } else {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_11_R1.NBTTagByte((byte) 0));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        }
                    } catch (Exception e) {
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
                    break;
                }
            
                // Same steps bound to the 1_12_R1 classes; a new revision must be added here and
                // in setAttributeModifier together.
                case "v1_12_R1": {
                    try {
                        net.minecraft.server.v1_12_R1.ItemStack nmsStack = org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack.asNMSCopy(itemStack);
                        net.minecraft.server.v1_12_R1.NBTTagCompound nbtTag = null;
                        if (nmsStack.hasTag()) {
                            nbtTag = nmsStack.getTag();
                        } else {
                            nbtTag = new net.minecraft.server.v1_12_R1.NBTTagCompound();
                        }
                        if (unbreakable) {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_12_R1.NBTTagByte((byte) 1));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        } else {
                            nbtTag.set("Unbreakable", new net.minecraft.server.v1_12_R1.NBTTagByte((byte) 0));
                            nmsStack.setTag(nbtTag);
                            ItemStack mainHand = org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack.asBukkitCopy(nmsStack);
                            player.setItemInHand(mainHand);
                        }
                    } catch (Exception e) {
                        MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:1_12_R1,setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Error code: 1_12_R1, setunbreak");
                        MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                        MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                        e.printStackTrace();
                        MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                        MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
                    }
                    break;
                }
                
                // Unlisted revisions fall through silently here, just as in setAttributeModifier.
                default:
            }
        } catch (Exception e) {
            // Catches failures outside any branch, chiefly a null version string. It logs the
            // "NbtEdit,setunbreak" code and then returns normally.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在执行NMS任务时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error occurred while executing NMS task!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:NbtEdit,setunbreak");
            MySkills.plugin.getLogger().log(Level.WARNING,"Error code: NbtEdit, setunbreak");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }

}
