package me.PelriDor.MySkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;

class SkillsTest extends PluginTestBase {
    static List<String> effects(LivingEntity entity) {
        List<String> names = new ArrayList<String>();
        for (PotionEffect effect : entity.getActivePotionEffects()) {
            names.add(effect.getType().getName());
        }
        return names;
    }

    LivingEntity mob(EntityType type, double x, double z) {
        return (LivingEntity) summon(type, x, z);
    }

    @Test
    void healHealsTheCasterOverSixSecondsThenGivesRegeneration() {
        CraftPlayer steve = op("Steve", Material.APPLE, "&e技能:回血");
        steve.setHealth(13); // six sixths of 7 add up to a hair over 7
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 自己 使用了 回血 技能", last(steve));
        server.tick(60);
        assertTrue(steve.getHealth() > 13 && steve.getHealth() < 20);
        server.tick(60);
        assertEquals(20, steve.getHealth(), 1e-9);
        assertTrue(effects(steve).contains("REGENERATION"));
    }

    @Test
    void healOnAnEntityHealsThatEntity() {
        CraftPlayer steve = op("Steve", Material.APPLE, "&e技能:回血");
        LivingEntity zombie = mob(EntityType.ZOMBIE, 2, 2);
        zombie.setHealth(16);
        server.console("@Steve use " + zombie.getEntityId());
        assertEquals("[MySkills] 你对 僵尸 使用了 回血 技能", last(steve));
        server.tick(120);
        assertEquals(20, zombie.getHealth(), 1e-9);
        assertTrue(effects(zombie).contains("REGENERATION"));
        assertFalse(effects(steve).contains("REGENERATION"));
    }

    @Test
    void sturmdrangGivesItsEffectsToTheCasterOrTheEntity() {
        CraftPlayer steve = op("Steve", Material.APPLE, "&e技能:狂暴突进");
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 自己 使用了 狂暴突进 技能", last(steve));
        assertEquals(java.util.Arrays.asList("SPEED", "REGENERATION", "INCREASE_DAMAGE"), effects(steve));
        CraftPlayer alex = op("Alex", Material.APPLE, "&e技能:狂暴突进");
        LivingEntity cow = mob(EntityType.COW, 2, 2);
        server.console("@Alex use " + cow.getEntityId());
        assertEquals("[MySkills] 你对 牛 使用了 狂暴突进 技能", last(alex));
        assertEquals(java.util.Arrays.asList("SPEED", "REGENERATION", "INCREASE_DAMAGE"), effects(cow));
        assertTrue(effects(alex).isEmpty());
    }

    @Test
    void critDashesAtTheTargetAndHitsItAtTickTwenty() {
        CraftPlayer steve = op("Steve", Material.DIAMOND_SWORD, "&e技能:超级暴击");
        LivingEntity zombie = mob(EntityType.ZOMBIE, 3, 0);
        server.console("@Steve look " + zombie.getEntityId());
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 僵尸 使用了 超级暴击 技能", last(steve));
        server.tick(8);
        assertTrue(steve.getLocation().getX() > 3);
        assertEquals(20, zombie.getHealth(), 1e-9);
        server.tick(12);
        assertEquals(10, zombie.getHealth(), 1e-9);
        assertTrue(zombie.getFireTicks() > 150);
        assertTrue(effects(steve).contains("SPEED"));
    }

    @Test
    void fantasizingHoldsTheTargetWithFourProtectedGuardiansThenHitsIt() {
        CraftPlayer steve = op("Steve", Material.BLAZE_ROD, "&e技能:星体禁锢");
        LivingEntity cow = mob(EntityType.COW, 0, 4);
        server.console("@Steve look " + cow.getEntityId());
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 牛 使用了 星体禁锢 技能", last(steve));
        server.tick(2);
        List<Guardian> guardians = new ArrayList<Guardian>();
        for (Entity e : server.getWorld("world").getEntities()) {
            if (e instanceof Guardian) {
                guardians.add((Guardian) e);
            }
        }
        assertEquals(4, guardians.size());
        Entity wild = summon(EntityType.GUARDIAN, 10, 10);
        assertEquals(cow, guardians.get(0).getTarget());
        assertEquals(cow.getLocation().getY() + 6, guardians.get(0).getLocation().getY(), 0.2);
        server.console("@Steve attack " + guardians.get(0).getEntityId() + " 5");
        assertEquals(20, guardians.get(0).getHealth(), 1e-9);
        server.tick(97);
        assertTrue(guardians.get(0).isValid());
        server.tick(1);
        assertFalse(guardians.get(0).isValid());
        assertTrue(wild.isValid());
        assertEquals(12, cow.getHealth(), 1e-9);
        assertTrue(cow.getFireTicks() > 0);
        assertTrue(effects(steve).contains("SPEED"));
    }

    @Test
    void lightningStrikesAroundTheTargetAndHitsIt() throws Exception {
        CraftPlayer steve = op("Steve", Material.STICK, "&e技能:流星飞电");
        LivingEntity pig = mob(EntityType.PIG, -4, 0);
        server.console("@Steve look " + pig.getEntityId());
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 猪 使用了 流星飞电 技能", last(steve));
        assertEquals(17, pig.getHealth(), 1e-9);
        assertEquals(200, pig.getFireTicks());
        assertTrue(effects(steve).contains("INCREASE_DAMAGE"));
        assertTrue(consoleText().contains("Lightning effect at world (-1.00, 64.00, 0.00)"));
        server.tick(21);
        assertTrue(consoleText().contains("Lightning effect at world (0.50, 64.00, 0.50)"));
    }

    @Test
    void tnthrowableThrowsAPrimedTntAlongTheLook() {
        CraftPlayer steve = op("Steve", Material.TNT, "&e技能:极暴手雷");
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 自己 使用了 极暴手雷 技能", last(steve));
        TNTPrimed tnt = null;
        for (Entity e : server.getWorld("world").getEntities()) {
            tnt = e instanceof TNTPrimed ? (TNTPrimed) e : tnt;
        }
        assertEquals(80, tnt.getFuseTicks());
        assertEquals(2, tnt.getVelocity().getZ(), 1e-9);
        assertEquals(java.util.Arrays.asList("SPEED", "REGENERATION", "INCREASE_DAMAGE"), effects(steve));
    }

    @Test
    void aCooldownRefusesTheSkillUntilItHasBeenCountedDown() {
        CraftPlayer steve = op("Steve", Material.TNT, "&e技能:极暴手雷");
        server.console("@Steve rightclick");
        server.tick(3);
        server.console("@Steve rightclick");
        assertEquals("[MySkills] " + zh("language_8"), last(steve));
        server.tick(197);
        server.console("@Steve rightclick");
        assertEquals("[MySkills] 你对 自己 使用了 极暴手雷 技能", last(steve));
    }

    @Test
    void theActionBarShowsTheLongestCooldown() {
        CraftPlayer steve = op("Steve", Material.APPLE, "&e技能:回血");
        server.console("@Steve rightclick");
        server.tick(3);
        server.console("give Steve APPLE");
        server.console("@Steve /ms addlore &e技能:狂暴突进");
        server.console("@Steve rightclick");
        server.tick(20);
        String bar = null;
        for (Packet packet : steve.getHandle().playerConnection.getPackets()) {
            if (packet instanceof PacketPlayOutChat && ((PacketPlayOutChat) packet).getType() == 2) {
                bar = ChatColor.stripColor(((PacketPlayOutChat) packet).getText());
            }
        }
        assertEquals("技能 回血 正在冷却中！ 剩余 19 秒", bar);
    }

    @Test
    void noTargetOrNoMatchingLoreCastsNothing() {
        CraftPlayer steve = op("Steve", Material.DIAMOND_SWORD, "&e技能:超级暴击");
        server.console("@Steve rightclick");
        assertEquals("[MySkills] " + zh("language_1"), last(steve));
        assertEquals(Long.valueOf(0), me.PelriDor.MySkills.Skills.Active.CritSkill.cooldowns.get(steve));
        server.console("give Steve APPLE");
        server.console("@Steve /ms addlore &e技能:不存在");
        steve.setHealth(8);
        server.console("@Steve rightclick");
        server.tick(120);
        assertEquals(8, steve.getHealth(), 1e-9);
        assertEquals("[MySkills] " + zh("language_1"), last(steve));
    }
}
