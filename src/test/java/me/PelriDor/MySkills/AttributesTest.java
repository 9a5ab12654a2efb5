package me.PelriDor.MySkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class AttributesTest extends PluginTestBase {
    LivingEntity zombie() {
        return (LivingEntity) summon(EntityType.ZOMBIE, 2, 2);
    }

    @Test
    void loreAttributesAddBurnDamageCriticalAndVampire() {
        CraftPlayer steve = op("Steve", Material.IRON_SWORD, "&b燃烧: &e+5 &b秒");
        server.console("@Steve /ms addlore &b攻击: &e+4");
        server.console("@Steve /ms addlore &b暴击: &e+100 &b%");
        server.console("@Steve /ms addlore &b吸血: &e+50 &b%");
        LivingEntity zombie = zombie();
        steve.setHealth(10);
        server.console("@Steve attack " + zombie.getEntityId() + " 2");
        assertEquals(100, zombie.getFireTicks());
        assertEquals(20 - (2 + 4) * 1.5, zombie.getHealth(), 1e-9);
        assertEquals(10 + 9 * 0.5, steve.getHealth(), 1e-9);
    }

    @Test
    void vampireNeverHealsPastTheMaximum() {
        CraftPlayer steve = op("Steve", Material.IRON_SWORD, "&b吸血: &e+100 &b%");
        steve.setHealth(19);
        server.console("@Steve attack " + zombie().getEntityId() + " 6");
        assertEquals(20, steve.getHealth(), 1e-9);
    }

    @Test
    void otherLoreAndMobsAddNothing() {
        CraftPlayer steve = op("Steve", Material.IRON_SWORD, "&b防御: &e+5");
        LivingEntity zombie = zombie();
        server.console("@Steve attack " + zombie.getEntityId() + " 2");
        assertEquals(18, zombie.getHealth(), 1e-9);
        assertEquals(0, zombie.getFireTicks());
        int told = steve.getMessages().size();
        steve.damage(3, zombie);
        assertEquals(17, steve.getHealth(), 1e-9);
        assertEquals(told, steve.getMessages().size());
    }

    @Test
    void aPlayersHitShowsTheDamageAndBlood() throws Exception {
        CraftPlayer steve = op("Steve", Material.STICK, null);
        server.console("@Steve attack " + zombie().getEntityId() + " 3");
        assertEquals("*** 你对 僵尸 造成了 3.0 点伤害 ***", last(steve));
        server.tick(1);
        assertTrue(consoleText().contains("Particles: BLOCK_CRACK x32"));
        plugin.config.set("Event.Bloody.enable", false);
        server.console("@Steve attack " + zombie().getEntityId() + " 3");
        server.tick(1);
        assertEquals(1, consoleText().split("BLOCK_CRACK").length - 1);
        server.console("join Alex zh_CN");
        server.console("@Steve attack " + server.getPlayer("Alex").getEntityId() + " 10");
        assertEquals("*** 你对 玩家 造成了 10.0 点伤害 ***", last(steve));
    }

    @Test
    void killsAreCountedAndShownByThePlaceholder() {
        CraftPlayer steve = op("Steve", Material.STICK, null);
        server.console("@Steve attack " + zombie().getEntityId() + " 30");
        server.console("@Steve attack " + zombie().getEntityId() + " 30");
        assertEquals(2, plugin.dataConfig.getInt("PlayerData.Steve.KillCount"));
        assertEquals("杀敌 2", PlaceholderAPI.setPlaceholders(steve, "杀敌 %MySkills_KillCount%"));
        zombie().damage(30);
        assertEquals(2, plugin.dataConfig.getInt("PlayerData.Steve.KillCount"));
    }

    @Test
    void aFirstJoinWritesThePlayersData() {
        server.console("join Steve zh_CN");
        YamlConfiguration data = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "data.yml"));
        for (String key : new String[]{"Skills.FireProtect", "Skills.Vampire", "Skills.Experience", "Skills.NoFall", "KillCount"}) {
            assertEquals(0, data.getInt("PlayerData.Steve." + key));
            assertTrue(data.contains("PlayerData.Steve." + key));
        }
        assertFalse(data.contains("PlayerData.Alex"));
    }
}
