/*
 * Adds, removes or replaces an enchantment on the item the player holds. setEnchant removes the
 * enchantment first and then adds it again at the new level.
 */
package me.PelriDor.MySkills.Edits.ItemEdit;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public final class EnchantEdit
{
  /**
   * The short level is widened to int for Bukkit's addEnchantment.
   */
  public static void addEnchant(Player player, Enchantment enchantment, short i)
  {
    player.getItemInHand().addEnchantment(enchantment, i);
  }

  public static void removeEnchant(Player player, Enchantment enchantment) {
    player.getItemInHand().removeEnchantment(enchantment);
  }

  public static void setEnchant(Player player, Enchantment enchantment, int i) {
    player.getItemInHand().removeEnchantment(enchantment);
    player.getItemInHand().addEnchantment(enchantment, i);
  }
}
