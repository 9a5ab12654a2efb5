package me.PelriDor.MySkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTestBase {
    @Test
    void helpShowsTheHelpOfThePermissionAndRefusesOthers() {
        Player op = op("Steve", Material.STICK, null);
        server.console("@Steve /ms");
        assertEquals("/ms —— 查看帮助", last(op));
        server.console("join Alex en_US");
        Player alex = server.getPlayer("Alex");
        server.console("@Alex /ms");
        assertEquals("[MySkills] You do not have permission for this command!", last(alex));
        server.console("@Steve /ms foo");
        assertEquals("[MySkills] " + zh("language_3"), last(op));
    }

    @Test
    void reloadAnswersAndChecksPermission() {
        Player op = op("Steve", Material.STICK, null);
        server.console("@Steve /ms reload");
        assertEquals("[MySkills] " + zh("language_5"), last(op));
        server.console("join Alex zh_CN");
        server.console("@Alex /ms reload");
        assertEquals("[MySkills] " + zh("language_2"), last(server.getPlayer("Alex")));
    }

    @Test
    void addloreAddsAColouredLineAndRefusesEmptyHandsAndTheConsole() throws Exception {
        Player steve = op("Steve", Material.DIAMOND_SWORD, "&e技能:回血");
        assertEquals(Arrays.asList("§e技能:回血"), steve.getItemInHand().getItemMeta().getLore());
        assertEquals("[MySkills] " + zh("language_1"), last(steve));
        server.console("give Steve AIR");
        server.console("@Steve /ms addlore x");
        assertEquals("[MySkills] " + zh("language_6"), last(steve));
        server.console("ms addlore x");
        assertTrue(consoleText().contains("[MySkills] " + zh("language_7")));
    }

    @Test
    void setloreReplacesALineAndChecksLoreAndNumber() {
        Player steve = op("Steve", Material.DIAMOND_SWORD, null);
        server.console("@Steve /ms setlore 1 &a新");
        assertEquals("[MySkills] " + zh("language_6"), last(steve));
        server.console("@Steve /ms addlore old");
        server.console("@Steve /ms setlore 1 &a新");
        assertEquals(Arrays.asList("§a新"), steve.getItemInHand().getItemMeta().getLore());
        assertEquals("[MySkills] " + zh("language_11"), last(steve));
        server.console("@Steve /ms setlore x &a新");
        assertEquals("[MySkills] " + zh("language_3"), last(steve));
        server.console("@Steve /ms setlore 2 &b二");
        assertEquals("[MySkills] " + zh("language_3"), last(steve));
        assertEquals(Arrays.asList("§a新"), steve.getItemInHand().getItemMeta().getLore());
        server.console("join Alex zh_CN");
        server.console("give Alex STICK");
        Player alex = server.getPlayer("Alex");
        alex.grantPermission("MySkills.command.msaddlore");
        alex.grantPermission("MySkills.command.mssetlore");
        server.console("@Alex /ms addlore old");
        server.console("@Alex /ms setlore 1 new");
        assertEquals(Arrays.asList("new"), alex.getItemInHand().getItemMeta().getLore());
    }

    @Test
    void setnbtWritesAttributeAndUnbreakableThroughTheServersVersion() {
        Player steve = op("Steve", Material.DIAMOND_SWORD, "x");
        server.console("@Steve /ms setnbt 5 mainhand attackDamage");
        assertEquals("[MySkills] " + zh("language_13"), last(steve));
        assertEquals("{AttributeModifiers:[{AttributeName:\"generic.attackDamage\",Name:\"Damage\",Amount:5,Operation:0,"
                + "UUIDLeast:20000,UUIDMost:1000,Slot:\"mainhand\"}]}", String.valueOf(steve.getItemInHand().getTag()));
        server.console("@Steve /ms setnbt unbreak true x");
        assertEquals("[MySkills] " + zh("language_13"), last(steve));
        assertTrue(String.valueOf(steve.getItemInHand().getTag()).endsWith(",Unbreakable:1b}"));
        server.console("@Steve /ms setnbt 5 pocket attackDamage");
        assertEquals("[MySkills] " + zh("language_3"), last(steve));
        server.console("@Steve /ms setnbt 5 mainhand");
        assertEquals("[MySkills] " + zh("language_3"), last(steve));
    }

    @Test
    void setenchAddsChangesAndRemovesEnchantments() {
        Player steve = op("Steve", Material.DIAMOND_SWORD, null);
        Enchantment sharpness = Enchantment.getByName("DAMAGE_ALL");
        server.console("@Steve /ms setench add DAMAGE_ALL 3");
        assertEquals(Integer.valueOf(3), steve.getItemInHand().getEnchantments().get(sharpness));
        assertEquals("[MySkills] 你为手上物品添加了DAMAGE_ALL附魔，等级为3级", last(steve));
        server.console("@Steve /ms setench setlevel DAMAGE_ALL 5");
        assertEquals(Integer.valueOf(5), steve.getItemInHand().getEnchantments().get(sharpness));
        server.console("@Steve /ms setench setlevel DAMAGE_ALL 10");
        assertEquals(Integer.valueOf(5), steve.getItemInHand().getEnchantments().get(sharpness));
        server.console("@Steve /ms setench remove DAMAGE_ALL");
        assertTrue(steve.getItemInHand().getEnchantments().isEmpty());
        assertEquals("[MySkills] 你删除了 DAMAGE_ALL 附魔！", last(steve));
        server.console("@Steve /ms setench add SHARPNESS 3");
        assertEquals("[MySkills] " + zh("language_3"), last(steve));
    }

    @Test
    void selectAndSetdropMakeTheSelectedEntityDropTheItem() {
        Player steve = op("Steve", Material.DIAMOND, null);
        Entity zombie = summon(EntityType.ZOMBIE, 2, 2);
        server.console("@Steve /ms setdrop add");
        assertEquals("[MySkills] " + zh("language_21"), last(steve));
        server.console("@Steve /ms select true");
        assertEquals("[MySkills] " + zh("language_19"), last(steve));
        server.console("@Steve /ms setdrop add");
        assertEquals("[MySkills] " + zh("language_21"), last(steve));
        server.console("@Steve use " + zombie.getEntityId());
        assertEquals("[MySkills] 你选定了 僵尸！", last(steve));
        server.console("@Steve /ms setdrop add");
        assertEquals("[MySkills] " + zh("language_22"), last(steve));
        server.console("@Steve /ms setdrop add");
        assertEquals("[MySkills] " + zh("language_24"), last(steve));
        server.console("@Steve attack " + zombie.getEntityId() + " 30");
        boolean dropped = false;
        for (Entity e : server.getWorld("world").getEntities()) {
            dropped |= e instanceof Item && ((Item) e).getItemStack().getType() == Material.DIAMOND;
        }
        assertTrue(dropped);
        server.console("@Steve /ms setdrop add");
        assertEquals("[MySkills] " + zh("language_22"), last(steve));
        server.tick(100);
        assertFalse(me.PelriDor.MySkills.Edits.EntitySelectEdit.selectedEntities.containsKey(steve));
        server.console("@Steve /ms select false");
        assertEquals("[MySkills] " + zh("language_20"), last(steve));
    }

    @Test
    void setdropRemoveTakesTheItemOffTheDrops() {
        Player steve = op("Steve", Material.DIAMOND, null);
        Entity zombie = summon(EntityType.ZOMBIE, 2, 2);
        server.console("@Steve /ms select true");
        server.console("@Steve use " + zombie.getEntityId());
        server.console("@Steve /ms setdrop add");
        server.console("@Steve /ms setdrop remove");
        assertEquals("[MySkills] " + zh("language_23"), last(steve));
        assertTrue(me.PelriDor.MySkills.Edits.DeathDropEdit.retainedDrops.get(zombie).isEmpty());
    }
}
