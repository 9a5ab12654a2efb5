package me.PelriDor.MySkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import me.PelriDor.MySkills.Cmd.MsCommand;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTestBase {
    @Test
    void onEnableWritesTheDefaultFilesAndBindsEverything() {
        File data = plugin.getDataFolder();
        for (String name : new String[]{"config.yml", "data.yml", "Attributes.yml", "Description.yml", "说明文件.yml",
                "Language/language_zh_CN.yml", "Language/language_en_US.yml", "Language/language_zh_TW.yml"}) {
            assertTrue(new File(data, name).isFile(), name);
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(data, "config.yml"));
        assertEquals("0.7", config.getString("version"));
        assertEquals("zh_CN", config.getString("console_language"));
        assertEquals("&e技能:回血", config.getString("Skills.Heal.Lore"));
        assertTrue(config.getList("Skills.TNThrowable.damage").isEmpty());
        assertEquals("&b燃烧: &e+%num% &b秒", YamlConfiguration.loadConfiguration(new File(data, "Attributes.yml")).getString("Burn.Lore"));
        assertEquals(0, YamlConfiguration.loadConfiguration(new File(data, "data.yml")).getInt("PlayerData.ExamplePlayer.KillCount"));
        assertEquals("Heal", plugin.getLanguageConfig("en_US").getString("name_Heal"));
        assertEquals("極暴手雷", plugin.getLanguageConfig("zh_TW").getString("name_TNThrowable"));

        assertTrue(plugin.getCommand("ms").getExecutor() instanceof MsCommand);
        Set<String> listeners = new HashSet<String>();
        for (Listener listener : server.getPluginManager().getListeners(plugin)) {
            listeners.add(listener.getClass().getName().replace("me.PelriDor.MySkills.", ""));
        }
        assertEquals(new HashSet<String>(java.util.Arrays.asList("Skills.Active.CritSkill", "Skills.Active.FantasizingListener",
                "Skills.Active.HealSkill", "Skills.Active.LightningSkill", "Skills.Active.SturmdrangListener", "Skills.Active.TNThrowable",
                "WriteFile.PlayerJoinListener", "Function.BloodyListener", "Function.DamageInfoListener", "Function.KillCountListener",
                "Skills.Attributes.FireAttribute", "Skills.Attributes.DamageAttribute", "Skills.Attributes.CriticalAttribute",
                "Skills.Attributes.VampireAttribute", "Edits.DeathDropEdit", "Edits.EntitySelectEdit", "Optimize.ChunkCleaner",
                "Optimize.ChunkKeeper", "Optimize.PlayerJoinListener", "Optimize.PlayerTracker", "Optimize.TeleportKeepAliveListener")), listeners);
    }

    @Test
    void theLanguagesAreLoadedTwoSecondsAfterTheStart() throws Exception {
        assertTrue(log.contains("[MySkills] Unrecognized language: None"), log.toString());
        String identified = "";
        for (String line : log) {
            identified = line.startsWith("[MySkills] Identified language: ") ? line : identified;
        }
        for (String language : new String[]{"en_US", "zh_CN", "zh_TW"}) {
            assertTrue(identified.contains(language), identified);
        }
        assertTrue(log.contains("[MySkills] (MySkillsManager) Attributes.VAMPIRE>>Enable"));
        assertTrue(consoleText().contains("[INFO] [MySkills] ┣MySkills discovers that your network status is not networked"));
    }

    @Test
    void reloadAtTheConsoleRereadsTheFilesAndStopDisables() throws Exception {
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
        config.set("Skills.Heal.Lore", "&e技能:治疗");
        config.set("console_language", "en_US");
        config.save(new File(plugin.getDataFolder(), "config.yml"));
        server.console("ms reload");
        assertEquals("&e技能:治疗", plugin.config.getString("Skills.Heal.Lore"));
        assertEquals("en_US", plugin.config.getString("console_language"));
        assertTrue(consoleText().contains("[MySkills] 配置重载成功！"));
        server.stop();
        assertTrue(log.contains("[MySkills] MySkills is disable"));
    }
}
