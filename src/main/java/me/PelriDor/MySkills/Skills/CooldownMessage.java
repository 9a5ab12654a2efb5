/*
 * Shows a player their longest running skill cooldown in the action bar. It reads five static
 * per-player cooldown maps and takes the message text and skill names from the player's language
 * YAML file. It builds the chat packet through reflection on server internals. Any failure is
 * logged in two languages instead of being thrown to the caller.
 */
package me.PelriDor.MySkills.Skills;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Skills.Active.SturmdrangListener;
import me.PelriDor.MySkills.Skills.Active.HealSkill;
import me.PelriDor.MySkills.Skills.Active.FantasizingListener;
import me.PelriDor.MySkills.Skills.Active.LightningSkill;
import me.PelriDor.MySkills.Utils.MiscUtils;
import me.PelriDor.MySkills.Utils.PacketUtils;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public final class CooldownMessage
{
  public static void sendCooldown(Player player)
  {
    try
    {
      String language = MiscUtils.getPlayerLanguage(player);
      File languageFile = new File(MySkills.instance.getDataFolder() + "/Language/language_" + language + ".yml");
      FileConfiguration config = YamlConfiguration.loadConfiguration(languageFile);
      // Each map must have an entry for the player. A missing one unboxes null and throws, which
      // reaches the outer catch.
      long critCooldown = ((Long)me.PelriDor.MySkills.Skills.Active.CritSkill.cooldowns.get(player)).longValue();
      long fantasizingCooldown = ((Long)FantasizingListener.cooldowns.get(player)).longValue();
      long healCooldown = ((Long)HealSkill.cooldowns.get(player)).longValue();
      long lightningCooldown = ((Long)LightningSkill.cooldowns.get(player)).longValue();
      long sturmdrangCooldown = ((Long)SturmdrangListener.cooldowns.get(player)).longValue();
      // If every cooldown is zero, nothing is sent.
      if ((critCooldown == 0L) && (fantasizingCooldown == 0L) && (healCooldown == 0L) && (lightningCooldown == 0L) && (sturmdrangCooldown == 0L)) {
        return;
      }
      int i = 0;
      Long[] cooldowns = { Long.valueOf(critCooldown), Long.valueOf(fantasizingCooldown), Long.valueOf(healCooldown), Long.valueOf(lightningCooldown), Long.valueOf(sturmdrangCooldown) };
      String critName = config.getString("name_Crit");
      String fantasizingName = config.getString("name_Fantasizing");
      String healName = config.getString("name_Heal");
      String lightningName = config.getString("name_Lightning");
      String sturmdrangName = config.getString("name_Sturmdrang");
      String[] skillNames = { critName, fantasizingName, healName, lightningName, sturmdrangName };
      // Uses a strict greater-than, so ties keep the earliest skill in the order Crit,
      // Fantasizing, Heal, Lightning, Sturmdrang. For example, {0, 5, 5, 3, 0} selects index 1,
      // Fantasizing, with 5.
      Long longest = Long.valueOf(cooldowns[0].longValue());
      for (long index = 0; index < 5L; index += 1L) {
        if (cooldowns[((int)index)].longValue() > longest.longValue()) {
          i = (int)index;
          longest = cooldowns[((int)index)];
        }
      }
      // If language_14 or the chosen name key is absent from the file, getString returns null and
      // the replace throws into the outer catch.
      String message = config.getString("language_14");
      message = message.replaceAll("%skill%", skillNames[i]);
      // The time is the raw stored long, with no unit conversion.
      message = message.replaceAll("%time%", String.valueOf(cooldowns[i]));
      Player target = player;
      // Turns '&' colour codes into Minecraft's section-sign codes before the text is embedded in
      // JSON.
      String coloredMessage = ChatColor.translateAlternateColorCodes('&', message);
      try
      {
        Class<?> chatComponentClass = me.PelriDor.MySkills.Utils.NMSUtils.getNMSClass("IChatBaseComponent");
        // Takes the first nested class of IChatBaseComponent as the serializer. Its method
        // "a(String)" is invoked with a null receiver, so it must be static.
        Class<?> serializerClass = chatComponentClass.getDeclaredClasses()[0];
        java.lang.reflect.Method fromJson = serializerClass.getMethod("a", new Class[] { String.class });
        // Escapes backslashes before quotes so the backslashes added for quotes are not doubled.
        // For example, a"b becomes a\"b inside the JSON string.
        String escapedMessage = coloredMessage.replace("\\", "\\\\").replace("\"", "\\\"");
        Object chatComponent = fromJson.invoke(null, new Object[] { "{\"text\":\"" + escapedMessage + "\"}" });
        Class<?> packetClass = me.PelriDor.MySkills.Utils.NMSUtils.getNMSClass("PacketPlayOutChat");
        // Looks up the PacketPlayOutChat constructor that takes a chat component and a byte chat
        // type.
        Constructor packetConstructor = packetClass.getConstructor(new Class[] { me.PelriDor.MySkills.Utils.NMSUtils.getNMSClass("IChatBaseComponent"), Byte.TYPE });
        // Chat type 2 shows the message in the action bar
        Object packet = packetConstructor.newInstance(new Object[] { chatComponent, Byte.valueOf((byte)2) });
        PacketUtils.sendPacket(target, packet);
      }
      catch (InstantiationException|NoSuchMethodException|SecurityException|IllegalAccessException|IllegalArgumentException|InvocationTargetException reflectionException)
      {
        MySkills.instance.getLogger().log(Level.WARNING, "MySkills在调用方法(sendActionBar)时出现了错误！");
        MySkills.instance.getLogger().log(Level.WARNING, "There was an error calling the method(sendActionBar)!");
        MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
        MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
        reflectionException.printStackTrace();
        MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
        MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
      }
      return;
    }
    catch (Exception exception)
    {
      MySkills.instance.getLogger().log(Level.WARNING, "MySkills在调用方法(sendCooldown)时出现了错误！");
      MySkills.instance.getLogger().log(Level.WARNING, "There was an error calling the method(sendCooldown)!");
      MySkills.instance.getLogger().log(Level.WARNING, "错误信息如下：");
      MySkills.instance.getLogger().log(Level.WARNING, "The error message is as follows:");
      exception.printStackTrace();
      MySkills.instance.getLogger().log(Level.WARNING, "请务必反馈给作者！");
      MySkills.instance.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
    }
  }
}
