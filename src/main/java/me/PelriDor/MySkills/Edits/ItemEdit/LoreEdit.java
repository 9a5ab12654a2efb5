/*
 * Edits the lore lines in an item's metadata. addLore adds a line at the end, with '&' turned into
 * '§' formatting codes, starting a new list when the item has no lore. It writes the metadata back
 * and puts the item in the player's hand. setLore replaces one line by position, without
 * converting codes or touching the hand. Both methods catch any exception and log warnings in
 * Chinese and English with the stack trace instead of throwing.
 */
package me.PelriDor.MySkills.Edits.ItemEdit;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class LoreEdit
{
  public static void addLore(String argument, ItemStack item, ItemMeta itemmeta, Player player)
  {
    try
    {
      if (itemmeta.hasLore()) {
        List lore = itemmeta.getLore();
        lore.add(argument.replaceAll("&", "§"));
        itemmeta.setLore(lore);
        // Changes to itemmeta reach the item only after setItemMeta is called.
        item.setItemMeta(itemmeta);
        player.setItemInHand(item);
      } else {
        List lore = new LinkedList();
        lore.add(argument.replaceAll("&", "§"));
        itemmeta.setLore(lore);
        item.setItemMeta(itemmeta);
        player.setItemInHand(item);
      }
    } catch (Exception e) {
      MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(addlore)时出现了错误！");
      MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(addlore)!");
      MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
      MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
      e.printStackTrace();
      MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
      MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
    }
  }

  public static void setLore(ItemStack item, ItemMeta itemmeta, List listset, String argument, int index)
  {
    try {
      // index is one-based, so index 1 replaces listset element 0. An index of 0, or one past the
      // list size, throws IndexOutOfBoundsException, which the catch below logs.
      listset.set(index - 1, argument);
      itemmeta.setLore(listset);
      item.setItemMeta(itemmeta);
    } catch (Exception e) {
      MySkills.plugin.getLogger().log(Level.WARNING, "MySkills在调用方法(setlore)时出现了错误！");
      MySkills.plugin.getLogger().log(Level.WARNING, "There was an error calling the method(setlore)!");
      MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
      MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
      e.printStackTrace();
      MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
      MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
    }
  }
}
