/*
 * Fills the plugin's data, main, attribute and three language YAML configurations with default
 * entries when write() runs. All state is reached through the static MySkills.plugin instance, and
 * its files and FileConfiguration objects must be set up before this is called. The data file gets
 * one example player entry and is saved directly. Every other group of defaults goes through
 * plugin.setDefaults, which is handed a file, its configuration, a root path and parallel arrays
 * of key suffixes and values. The language files are loaded from the Language folder inside this
 * method rather than held by the plugin.
 */
package me.PelriDor.MySkills.WriteFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds no state; its single static method reads and writes the configurations owned by
 * MySkills.plugin.
 */
public final class DefaultConfigWriter
{
    /**
     * Runs the default writes in a fixed sequence: data file, console language, skills and events,
     * attribute lore, then the zh_CN, en_US and zh_TW language files. Nothing is returned.
     * Failures while writing the data file are logged rather than thrown, so the later sections
     * still run after that part fails.
     */
    public static void write() {
        //配置的语言包
        final List<String> helpCnDefault = new ArrayList<>();
        // Help lines for all three languages are gathered first but used only near the end, under
        // the helps root of each language file. The default lists hold only the help command, and
        // the admin lists add the item-editing and reload commands.
        helpCnDefault.add("&e/ms —— 查看帮助");
        final List<String> helpCnAdmin = new ArrayList<>();
        helpCnAdmin.add("&e/ms —— 查看帮助");
        helpCnAdmin.add("&e/ms addlore <Lore> —— 将手中物品添加一行Lore");
        helpCnAdmin.add("&e/ms reload —— 重载所有配置文件");
        helpCnAdmin.add("&e/ms setlore <行数> <Lore> —— 设置手中物品的某一行Lore");
        helpCnAdmin.add("&e/ms setnbt <数量> <位置> <类型> —— 设置手中物品的nbt");
        helpCnAdmin.add("&e/ms setunbreak <true/false> —— 设置手中物品是否为无法破坏<是/否>");
        final List<String> helpEnDefault = new ArrayList<>();
        helpEnDefault.add("&e/ms - see help");
        final List<String> helpEnAdmin = new ArrayList<>();
        helpEnAdmin.add("&e/ms - view help");
        helpEnAdmin.add("&e/ms addlore <Lore> - add a line of Lore");
        helpEnAdmin.add("&e/ms reload - overload all configuration files");
        helpEnAdmin.add("&e/ms setlore <number of rows <Lore> - set a line of items in the hands of Lore");
        helpEnAdmin.add("&e/ms setnbt <quantity> <location> <type> - set the item in the hands of nbt");
        helpEnAdmin.add("&e/ms setunbreak <true/false> - set whether the items in the hand are destructible");
        final List<String> helpTwDefault = new ArrayList<>();
        helpTwDefault.add("&e/ms —— 查看幫助");
        final List<String> helpTwAdmin = new ArrayList<>();
        helpTwAdmin.add("&e/ms —— 查看幫助");
        helpTwAdmin.add("&e/ms addlore <Lore> —— 將手中物品添加一行Lore");
        helpTwAdmin.add("&e/ms reload —— 重載所有配置文件");
        helpTwAdmin.add("&e/ms setlore <行數> <Lore> —— 設置手中物品的某一行Lore");
        helpTwAdmin.add("&e/ms setnbt <數量> <位置> <類型> —— 設置手中物品的nbt");
        helpTwAdmin.add("&e/ms setunbreak <true/false> —— 設置手中物品是否為無法破壞<是/否>");
        // The example player is seeded only when the data configuration has no PlayerData section
        // at all, so a data file that already holds player entries is not touched by this block.
        if (!MySkills.plugin.dataConfig.contains("PlayerData")) {
            final String path = "PlayerData.ExamplePlayer.KillCount";
            final MySkills plugin = MySkills.plugin;
            final File file = MySkills.plugin.dataFile;
            final FileConfiguration config = MySkills.plugin.dataConfig;
            // Stored as a boxed Integer zero, so the YAML records an integer KillCount of 0.
            final Integer killCount = 0;
            // Checks the exact key before setting it, so an existing KillCount value is never
            // overwritten here.
            if (!config.contains(path)) {
                try {
                    // set only changes the in-memory configuration; the file on disk changes at
                    // the save below.
                    config.set(path, killCount);
                }
                catch (Exception e) {
                    // The failure is logged in Chinese and English together with the stack trace
                    // and then swallowed, so the save below still runs.
                    plugin.getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(Fileset)时发生了错误");
                    plugin.getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(Fileset)");
                    plugin.getLogger().log(Level.WARNING, "错误信息如下：");
                    plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
                    e.printStackTrace();
                    plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
                    plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
                }
                try {
                    // Writes the whole data configuration to dataFile, which persists the example
                    // entry and anything else already held in memory.
                    config.save(file);
                }
                catch (IOException e2) {
                    // An IOException is logged the same way and not rethrown, so write() goes on
                    // to the other configurations.
                    plugin.getLogger().log(Level.WARNING, "MySkills在尝试保存配置文件(WriteFile)时发生了错误");
                    plugin.getLogger().log(Level.WARNING, "There was an error while trying to save the configuration file(WriteFile)");
                    plugin.getLogger().log(Level.WARNING, "错误信息如下：");
                    plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
                    e2.printStackTrace();
                    plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
                    plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
                }
            }
        }
        //默认语言zh_CN
        MySkills.plugin.config.set("console_language", "zh_CN");
        //主配置文件
        final List<String> skillLightningPotions = new ArrayList<>();
        // Potion entries are dot-separated strings of three fields and effect entries have two,
        // for example INCREASE_DAMAGE.1.200 and Burn.200. They are stored here as plain strings.
        skillLightningPotions.add("INCREASE_DAMAGE.1.200");
        final List<String> skillLightningEffects = new ArrayList<>();
        skillLightningEffects.add("Burn.200");
        skillLightningEffects.add("Damage.3");
        // Suffixes and values appear paired by index under the Skills root. .Lightning.Lore gets
        // the lore text, .Lightning.damage the effects list, .Lightning.Potions the potion list,
        // and the cooldown pair gets true and 5. Adding a suffix without a value at the same index
        // would shift every later pairing.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Skills", new String[] { ".Lightning.Lore", ".Lightning.damage", ".Lightning.Potions", ".Lightning.Demand.cooldown.enable", ".Lightning.Demand.cooldown.num" }, new Object[] { "&e技能:流星飞电", skillLightningEffects, skillLightningPotions, true, 5 });
        final List<String> skillFantasizingPotions = new ArrayList<>();
        skillFantasizingPotions.add("SPEED.1.200");
        final List<String> skillFantasizingEffects = new ArrayList<>();
        skillFantasizingEffects.add("Burn.200");
        skillFantasizingEffects.add("Damage.8");
        // Same shape as Lightning, with Damage.8 in the effects list and a cooldown number of 5.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Skills", new String[] { ".Fantasizing.Lore", ".Fantasizing.damage", ".Fantasizing.Potions", ".Fantasizing.Demand.cooldown.enable", ".Fantasizing.Demand.cooldown.num" }, new Object[] { "&e技能:星体禁锢", skillFantasizingEffects, skillFantasizingPotions, true, 5 });
        final List<String> skillHealPotions = new ArrayList<>();
        skillHealPotions.add("REGENERATION.1.200");
        // Heal has no damage suffix, so each array has four entries and the potion list sits at
        // index 1. Its cooldown number is 20.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Skills", new String[] { ".Heal.Lore", ".Heal.Potions", ".Heal.Demand.cooldown.enable", ".Heal.Demand.cooldown.num" }, new Object[] { "&e技能:回血", skillHealPotions, true, 20 });
        final List<String> skillCritPotions = new ArrayList<>();
        skillCritPotions.add("SPEED.1.200");
        final List<String> skillCritEffects = new ArrayList<>();
        skillCritEffects.add("Burn.200");
        skillCritEffects.add("Damage.10");
        // Crit is the only skill with a .power entry, set to the integer 1. Because it is placed
        // third, the potion list moves to index 3 and the cooldown pair to 4 and 5.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Skills", new String[] { ".Crit.Lore", ".Crit.damage", ".Crit.power", ".Crit.Potions", ".Crit.Demand.cooldown.enable", ".Crit.Demand.cooldown.num" }, new Object[] { "&e技能:超级暴击", skillCritEffects, 1, skillCritPotions, true, 8 });
        final List<String> skillSturmdrangPotions = new ArrayList<>();
        skillSturmdrangPotions.add("SPEED.1.200");
        skillSturmdrangPotions.add("REGENERATION.1.200");
        skillSturmdrangPotions.add("INCREASE_DAMAGE.1.200");
        // Sturmdrang carries three potion entries and no damage list, so it uses the same
        // four-entry shape as Heal.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Skills", new String[] { ".Sturmdrang.Lore", ".Sturmdrang.Potions", ".Sturmdrang.Demand.cooldown.enable", ".Sturmdrang.Demand.cooldown.num" }, new Object[] { "&e技能:狂暴突进", skillSturmdrangPotions, true, 8 });
        final List<String> skillTNThrowablePotions = new ArrayList<>();
        skillTNThrowablePotions.add("SPEED.1.200");
        skillTNThrowablePotions.add("REGENERATION.1.200");
        skillTNThrowablePotions.add("INCREASE_DAMAGE.1.200");
        // TNThrowable follows the Sturmdrang shape, with a cooldown number of 10.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Skills", new String[] { ".TNThrowable.Lore", ".TNThrowable.Potions", ".TNThrowable.Demand.cooldown.enable", ".TNThrowable.Demand.cooldown.num" }, new Object[] { "&e技能:极暴手雷", skillTNThrowablePotions, true, 10 });
        // Accuracy is given as the double 0.0 rather than an int, so the YAML records it as a
        // decimal.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Event", new String[] { ".DamageInfo.enable", ".DamageInfo.Accuracy" }, new Object[] { true, 0.0 });
        // Bloody goes under the same Event root, but in a separate call with a single suffix.
        MySkills.plugin.setDefaults(MySkills.plugin.configFile, MySkills.plugin.config, "Event", new String[] { ".Bloody.enable" }, new Object[] { true });
        //属性Lore
        MySkills.plugin.setDefaults(MySkills.plugin.attributesFile, MySkills.plugin.attributesConfig, "Burn", new String[] { ".enable", ".Lore" }, new Object[] { true, "&b燃烧: &e+%num% &b秒" });
        MySkills.plugin.setDefaults(MySkills.plugin.attributesFile, MySkills.plugin.attributesConfig, "Damage", new String[] { ".enable", ".Lore" }, new Object[] { true, "&b攻击: &e+%num%" });
        MySkills.plugin.setDefaults(MySkills.plugin.attributesFile, MySkills.plugin.attributesConfig, "Violence", new String[] { ".enable", ".Lore" }, new Object[] { true, "&b暴击: &e+%num% &b%" });
        MySkills.plugin.setDefaults(MySkills.plugin.attributesFile, MySkills.plugin.attributesConfig, "Vampire", new String[] { ".enable", ".Lore" }, new Object[] { true, "&b吸血: &e+%num% &b%" });
        //中文
        final File languageFile_CN = new File(MySkills.plugin.getDataFolder() + "/Language/language_zh_CN.yml");
        // YamlConfiguration.loadConfiguration yields an empty configuration when the file does not
        // exist yet, so a first run still gets a configuration to fill.
        final YamlConfiguration language_CN = YamlConfiguration.loadConfiguration(languageFile_CN);
        // An empty root string puts these keys at the top level. Thirty-two keys are paired with
        // thirty-two values: the prefix, five skill display names and language_1 to language_26.
        // Messages keep tokens such as %entity%, %skill%, %time%, %damage%, %ench% and %level% as
        // literal text.
        MySkills.plugin.setDefaults(languageFile_CN, language_CN, "", new String[] { "prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "language_16", "language_17", "language_18", "language_19", "language_20", "language_21", "language_22", "language_23", "language_24", "language_25", "language_26" }, new Object[] { "&b[&aMySkills&b] &e", "超级暴击", "星体禁锢", "回血", "流星飞电", "狂暴突进", "&eLore添加成功", "&e你没有此命令的权限！", "&e你输入的指令有误！", "&e玩家不存在", "&e配置重载成功！", "&e你手上的物品不支持Lore设置！", "&e此命令只能由玩家执行！", "&e技能冷却中！", "&e你对 %entity% 使用了 %skill% 技能", "&e你手上的物品没有Lore！", "&eLore设置成功！", "&e你的经验不足！", "&eNBT修改成功！", "&a技能 %skill% 正在冷却中！ 剩余 %time% 秒", "&6*** 你对 %entity% 造成了 %damage% 点伤害 ***", "&e你为手上物品添加了%ench%附魔，等级为%level%级", "&e你将手上物品的 %ench% 附魔改为了 %level% 级！", "&e你删除了 %ench% 附魔！", "&e你开启了实体选定模式！", "&e你关闭了实体选定模式！", "&e你没有选定任何实体！", "&e你将手上物品添加至了选定实体的掉落物！", "&e你将手上物品从选定实体的掉落物中移除！", "&e这个实体已经含有这个掉落物了！", "&e这个实体没有掉落物！", "&e你选定了 %entity%！" });
        // The helps root with .default and .admin suffixes receives the two Chinese lists built at
        // the top of write().
        MySkills.plugin.setDefaults(languageFile_CN, language_CN, "helps", new String[] { ".default", ".admin" }, new Object[] { helpCnDefault, helpCnAdmin });
        // Entity type keys map to Chinese display names by position. ArmorStand is written in
        // mixed case while the other keys are upper case, so any lookup must match that exact
        // spelling.
        MySkills.plugin.setDefaults(languageFile_CN, language_CN, "", new String[] { "ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand" }, new Object[] { "远古守卫者", "凋零骷髅", "流浪者", "尸壳", "僵尸村民", "骷髅马", "僵尸马", "驴子", "骡子", "小鬼", "爬行者", "骷髅", "蜘蛛", "巨人", "僵尸", "史莱姆", "恶魂", "僵尸猪人", "末影人", "洞穴蜘蛛", "蠹虫", "烈焰人", "岩浆怪", "末影龙", "凋零", "蝙蝠", "女巫", "末影螨", "守护者", "潜影贝", "猪", "羊", "牛", "鸡", "鱿鱼", "狼", "哞菇", "雪傀儡", "豹猫", "铁傀儡", "马", "兔子", "北极熊", "羊驼", "村民", "盔甲架" });
        //英文
        final File languageFile_US = new File(MySkills.plugin.getDataFolder() + "/Language/language_en_US.yml");
        final YamlConfiguration language_US = YamlConfiguration.loadConfiguration(languageFile_US);
        // Uses the same 32 keys as the zh_CN call, with English text. Keeping the key arrays
        // identical across the three files lets each language file answer the same keys.
        MySkills.plugin.setDefaults(languageFile_US, language_US, "", new String[] { "prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "language_16", "language_17", "language_18", "language_19", "language_20", "language_21", "language_22", "language_23", "language_24", "language_25", "language_26" }, new Object[] { "&b[&aMySkills&b] &e", "Crit", "Fantasizing", "Heal", "Lightning", "Sturmdrang", "&eLore add success", "&eYou do not have permission for this command!", "&eThe instructions you entered are incorrect!", "&ePlayers do not exist", "&eConfiguration overloaded successfully!", "&eYour items do not support Lore settings!", "&eThis command can only be executed by the player!", "&eSkills in cooling!", "&eYou use %skill% skills for %entity%", "&eYour hands do not have Lore!", "&eLore set up successfully!", "&eYour lack of experience!", "&eNBT modified successfully!", "&aSkill %skill% is cooling! Remaining %time% seconds", "&6*** You have %damage% damage to %entity% ***", "&eYou added %ench% enchant for the item, rated as %level%", "You changed the %ench% of the items on the hand to %level%!", "&e you removed %ench% enchant!", "&eYou open the entity selection mode!", "&eYou close the entity selection mode!", "&eYou did not select any entity!", "&eAdd the items on your hand to the drop of the selected entity!", "&eRemove the items from the drop of the selected entity!", "&eThis entity already contains this fall!", "&eThis entity does not fall off!", "&eYou selected %entity%!" });
        // The English help lists go under the same helps root and suffixes as the Chinese ones.
        MySkills.plugin.setDefaults(languageFile_US, language_US, "helps", new String[] { ".default", ".admin" }, new Object[] { helpEnDefault, helpEnAdmin });
        // In the English file, each entity key maps to its own name as the value.
        MySkills.plugin.setDefaults(languageFile_US, language_US, "", new String[] { "ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand" }, new Object[] { "ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand" });
        //繁體
        final File languageFile_TW = new File(MySkills.plugin.getDataFolder() + "/Language/language_zh_TW.yml");
        final YamlConfiguration language_TW = YamlConfiguration.loadConfiguration(languageFile_TW);
        // zh_TW mirrors the zh_CN keys, with traditional-character text in the same order.
        MySkills.plugin.setDefaults(languageFile_TW, language_TW, "", new String[] { "prefix", "name_Crit", "name_Fantasizing", "name_Heal", "name_Lightning", "name_Sturmdrang", "language_1", "language_2", "language_3", "language_4", "language_5", "language_6", "language_7", "language_8", "language_9", "language_10", "language_11", "language_12", "language_13", "language_14", "language_15", "language_16", "language_17", "language_18", "language_19", "language_20", "language_21", "language_22", "language_23", "language_24", "language_25", "language_26" }, new Object[] { "&b[&aMySkills&b] &e", "超級暴擊", "星體禁錮", "回血", "流星飛電", "狂暴突進", "&eLore添加成功", "&e你沒有此命令的權限！", "&e你輸入的指令有誤！", "&e玩家不存在", "&e配置重載成功！", "&e你手上的物品不支持Lore設置！", "&e此命令只能由玩家執行！", "&e技能冷卻中！", "&e你對 %entity% 使用了 %skill% 技能", "&e你手上的物品沒有Lore！", "&eLore設置成功！", "&e你的經驗不足！", "&eNBT修改成功！", "&a技能 %skill% 正在冷卻中！剩餘 %time% 秒", "&6*** 你對 %entity% 造成了 %damage% 點傷害 ***", "&e你為手上物品添加了%ench%附魔，等級為%level%級", "&e你將手上物品的 %ench% 附魔改為了 %level% 級！", "&e你刪除了 %ench% 附魔！", "&e你開啟了實體選定模式！", "&e你關閉了實體選定模式！", "&e你沒有選定任何實體！", "&e你將手上物品添加至了選定實體的掉落物！", "&e你將手上物品從選定實體的掉落物中移除！", "&e這個實體已經含有這個掉落物了！", "&e這個實體沒有掉落物！", "&e你選定了 %entity%！" });
        // The traditional-character help lists complete the helps entries for the third file.
        MySkills.plugin.setDefaults(languageFile_TW, language_TW, "helps", new String[] { ".default", ".admin" }, new Object[] { helpTwDefault, helpTwAdmin });
        // Last step: entity names for zh_TW, paired by position with the same key list used in the
        // other two files.
        MySkills.plugin.setDefaults(languageFile_TW, language_TW, "", new String[] { "ELDER_GUARDIAN", "WITHER_SKELETON", "STRAY", "HUSK", "ZOMBIE_VILLAGER", "SKELETON_HORSE", "ZOMBIE_HORSE", "DONKEY", "MULE", "VEX", "CREEPER", "SKELETON", "SPIDER", "GIANT", "ZOMBIE", "SLIME", "GHAST", "PIG_ZOMBIE", "ENDERMAN", "CAVE_SPIDER", "SILVERFISH", "BLAZE", "MAGMA_CUBE", "ENDER_DRAGON", "WITHER", "BAT", "WITCH", "ENDERMITE", "GUARDIAN", "SHULKER", "PIG", "SHEEP", "COW", "CHICKEN", "SQUID", "WOLF", "MUSHROOM_COW", "SNOWMAN", "OCELOT", "IRON_GOLEM", "HORSE", "RABBIT", "POLAR_BEAR", "LLAMA", "VILLAGER", "ArmorStand" }, new Object[] { "遠古守衛者", "凋零骷髏", "流浪者", "屍殼", "殭屍村民", "骷髏馬", "殭屍馬", "驢子", "騾子", "小鬼", "爬行者", "骷髏", "蜘蛛", "巨人", "殭屍", "史萊姆", "惡魂", "殭屍豬人", "末影人", "洞穴蜘蛛", "蠹蟲", "烈焰人", "岩漿怪", "末影龍", "凋零", "蝙蝠", "女巫", "末影蟎", "守護者", "潛影貝", "豬", "羊", "牛", "雞", "魷魚", "狼", "哞菇", "雪傀儡", "豹貓", "鐵傀儡", "馬", "兔子", "北極熊", "羊駝", "村民", "盔甲架" });
    }
}
