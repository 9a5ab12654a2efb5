/*
 * Plays visual effects around one given entity: explosion particles, a scheduled particle ring, a
 * flame circle of rising columns, four damage-free lightning strikes, and a stack of redstone
 * particle rows behind the entity. Each public static method takes only the entity and reads its
 * location and world when called, and no state is shared between them, so they may be called in
 * any order. Particle types and counts are passed as parallel arrays, index i of one matching
 * index i of the other. Any Exception is caught, logged as bilingual warnings with a stack trace,
 * and not rethrown to the calling skill code.
 */
package me.PelriDor.MySkills.Skills;

import java.util.Random;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;
import me.PelriDor.MySkills.Utils.ParticleRingTask;
import me.PelriDor.MySkills.Utils.ParticleEffects;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * Holds only static methods and no fields, so callers use it as Effects.method(entity) without an
 * instance.
 */
public final class Effects {
    /**
     * Only a crit effect.
     * @param entity Crit entity
     */
    public static void critEffect(Entity entity) {
        // An Exception thrown by the helper is caught below and logged, so the calling skill
        // continues after a failed effect.
        try {
            // The two arrays are parallel: EXPLOSION_NORMAL is paired with the count at the same
            // index, 1.
            ParticleEffects.playSmallNearEffect(new Particle[]{Particle.EXPLOSION_NORMAL},entity,new Integer[]{1});
        } catch (Exception e) {
            // Each warning is logged twice, in Chinese and then in English, while the stack trace
            // itself goes to standard error through printStackTrace rather than through the plugin
            // logger.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(CritEffect)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(CritEffect)!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }

    /**
     * Only a heal effect.
     * @param entity Heal entity
     */
    public static void healEffect(Entity entity) {
        try {
            // Parallel to the counts array below: VILLAGER_HAPPY is paired with 1 and HEART with
            // 1.
            Particle[] particles={Particle.VILLAGER_HAPPY,Particle.HEART};
            Integer[] integers={1,1};
            // Handed to the ParticleRingTask constructor; how it is used is decided inside that
            // class.
            Integer wait=6;
            try {
                // Bukkit timer arguments are delay then period in ticks: the first run comes after
                // 20 ticks, one second at 20 ticks per second, then every 230 ticks, off the main
                // server thread. The returned task is not kept here, so this method cannot cancel
                // it.
                new ParticleRingTask(entity,particles,integers,wait).runTaskTimerAsynchronously(MySkills.plugin,20,230);
            } catch (Exception e) {
                // The inner catch logs an error code built from the class name and the tag
                // NormalCircle, which tells a scheduling failure apart from the outer catch's
                // HealEffect message.
                MySkills.plugin.getLogger().log(Level.WARNING,"MySkills发送特效时出现了错误！");
                MySkills.plugin.getLogger().log(Level.WARNING,"There was an error when sending a particle!");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:"+"Effects"+","+"NormalCircle");
                MySkills.plugin.getLogger().log(Level.WARNING,"Error code:"+"Effects"+","+"NormalCircle");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                e.printStackTrace();
                MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            }
        } catch (Exception e) {
            // Reached only by an Exception not already caught by the inner block.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(HealEffect)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(HealEffect)!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }

    /**
     * Only a magic circle effect.
     * @param entity Effect entity
     */
    public static void fantasizingEffect(Entity entity) {
        try {
            // FLAME is paired with a count of 0 in the array below.
            Particle[] particles={Particle.FLAME};
            Integer[] integers={0};
            try {
                // The circle's centre is moved half a block on X and Z from the entity's position,
                // Y unchanged.
                Location loc = entity.getLocation().add(0.5, 0, 0.5);
                // Steps of pi/36 are 5 degrees, so the loop places about 72 points around the full
                // circle.
                for (double d = 0; d < Math.PI * 2; d += Math.PI / 36) {
                    // Each point lies 2.7 blocks from the centre and 1 block up: d = 0 gives an
                    // offset of (+2.7, +1, 0) and d = pi/2 gives (0, +1, +2.7).
                    Location location = loc.clone().add(Math.cos(d) * 2.7, 1, Math.sin(d) * 2.7);
                    // A new random height in the range 0.5 up to but not including 1.5 is drawn
                    // for each angle, so the columns differ in height.
                    double length = 0.5 + new Random().nextDouble();
                    // With steps of 0.1, a height of 0.93 gives l = 0, 0.1 ... 0.9, ten particles;
                    // across the height range a column gets roughly 5 to 15.
                    for (double l = 0; l < length; l += 0.1) {
                        // Location.add changes the object it is called on, so a fresh clone is
                        // taken for each l to keep the column's base point unchanged.
                        Location loc2 = location.clone();
                        loc2.add(0,l,0);
                        // The loop runs i from 0 to 0, so its body runs once, with index 0 of the
                        // parallel arrays.
                        for (int i = 0;i <= 0; i++) {
                            // The count comes from integers[0], which is 0.
                            entity.getWorld().spawnParticle(particles[i],loc2,integers[i]);
                        }
                    }
                }
            } catch (Exception e) {
                // The tag MagicCircle in the error code tells a failure while drawing apart from
                // the outer FantasizingEffect message.
                MySkills.plugin.getLogger().log(Level.WARNING,"MySkills发送特效时出现了错误！");
                MySkills.plugin.getLogger().log(Level.WARNING,"There was an error when sending a particle!");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:"+"Effects"+","+"MagicCircle");
                MySkills.plugin.getLogger().log(Level.WARNING,"Error code:"+"Effects"+","+"MagicCircle");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                e.printStackTrace();
                MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
            }
        } catch (Exception e) {
            // Reached only by an Exception not already caught by the inner block.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(FantasizingEffect)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(FantasizingEffect)!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }

    /**
     * Only a lightning effect.
     * @param entity Lightning entity
     */
    public static void lightningEffect(Entity entity) {
        try {
            // Four positions are read here, and each is then moved on one axis only.
            Location eastL = entity.getLocation();
            Location westL = entity.getLocation();
            Location southL = entity.getLocation();
            Location northL = entity.getLocation();
            World w = entity.getWorld();
            // In Minecraft +X is east and +Z is south, so the four points lie 3 blocks east, west,
            // south and north of the entity at its own height.
            eastL.setX(eastL.getX() + 3);
            westL.setX(westL.getX() - 3);
            southL.setZ(southL.getZ() + 3);
            northL.setZ(northL.getZ() - 3);
            // strikeLightningEffect shows the lightning visual only, with no damage to nearby
            // entities.
            w.strikeLightningEffect(eastL);
            w.strikeLightningEffect(westL);
            w.strikeLightningEffect(southL);
            w.strikeLightningEffect(northL);
        } catch (Exception e) {
            // If one strike throws, the strikes after it in the sequence are skipped and this
            // warning is logged.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(LightningEffect)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(LightningEffect)!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }

    /**
     * Effect for sturmdrang.
     * @param entity Effecter entity
     */
    public static void sturmdrangEffect(Entity entity) {
        try {
            // This helper call sits in the outer try, so if it throws, the angry-villager and
            // redstone steps below do not run.
            ParticleEffects.playSmallNearEffect(new Particle[]{Particle.EXPLOSION_LARGE},entity,new Integer[]{1});
            Particle[] particles={Particle.VILLAGER_ANGRY};
            Integer[] integers={1};
            // Its own try lets a failure here be logged while the redstone steps still run.
            try {
                for (int i = 0; i <= 0; i++) {
                    // Count 1 with offsets of 0.75 on each axis sets the random spread of that one
                    // particle around the entity's position.
                    entity.getWorld().spawnParticle(particles[0],entity.getLocation(),integers[0],0.75,0.75,0.75);
                }
            } catch (Exception e) {
                // The tag SmallNearEffect identifies this step in the log.
                MySkills.plugin.getLogger().log(Level.WARNING,"MySkills发送特效时出现了错误！");
                MySkills.plugin.getLogger().log(Level.WARNING,"There was an error when sending a particle!");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:"+"Effects"+","+"SmallNearEffect");
                MySkills.plugin.getLogger().log(Level.WARNING,"Error code:"+"Effects"+","+"SmallNearEffect");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                e.printStackTrace();
                MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
            }
            // Every point in the rows below spawns 30 REDSTONE particles at a single location.
            Particle[] particles3={Particle.REDSTONE};
            // s4 is the base of the current row and is moved up in place; s9 is a copy of it from
            // which that row's points are taken.
            Location s4 = entity.getLocation();
            Location s9 = s4.clone();
            try {
                // Each layer is 0.2 higher and draws points behind the entity along its facing direction
                for (int i = 0; i <= 0; i++) {
                    //Step1
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    // The base row has only these two points, 1.2 and 1.4 blocks back; for a yaw
                    // of 0 and pitch of 0 the direction is (0, 0, 1), so the points land at -1.2
                    // and -1.4 on Z.
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //Step2
                    //Reset one layer
                    s4.add(0,0.2,0);
                    // s9 is recopied from s4 after each rise. The copy keeps yaw and pitch, so
                    // every row uses the same direction, and s9.clone() before each add stops
                    // offsets piling up within a row. Because getDirection includes pitch, an
                    // entity looking straight down has direction (0, -1, 0), and the rows then
                    // stack upward instead of backward.
                    s9 = s4.clone();
                    //First
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //Second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //Third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //Fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //reset one layer
                    s4.add(0,0.2,0);
                    // Third row: five points from 0.8 to 1.6 behind.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // Fourth row: six points from 0.6 to 1.6 behind.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // From this row on, the points start 0.4 behind; this row has six points, out
                    // to 1.4.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.4)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // Same six points as the row below, one step higher.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.4)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // Seven points from 0.4 to 1.6 behind.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.4)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //seventh
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // Same seven points as the row below.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.4)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //seventh
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // Widest row: eight points from 0.4 to 1.8 behind.
                    s9=s4.clone();
                    //Firstly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.4)),30);
                    //secondly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //thirdly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //fourthly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fifthly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //sixthly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //seventhly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //Eightly
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.8)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // Same eight points as the row below.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.4)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.6000000000000001)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-0.8)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //seventh
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //eighth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.8)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // The row moves outward: seven points from 1.0 to 2.2 behind.
                    s9=s4.clone();
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.2000000000000002)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.8)),30);
                    //sixth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-2)),30);
                    //seventh
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-2.2)),30);
                    //reset
                    s4.add(0,0.2,0);
                    // The last row is 11 steps up, 2.2 above the start, with five points from 1.4
                    // to 2.2. The twelve rows hold 71 points, so 71 × 30 = 2130 particles are
                    // requested in one call.
                    s9=s4.clone();
                    //final
                    //first
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.4000000000000001)),30);
                    //second
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.6)),30);
                    //third
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-1.8)),30);
                    //fourth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-2)),30);
                    //fifth
                    entity.getWorld().spawnParticle(particles3[0],s9.clone().add(s9.getDirection().multiply((double)-2.2)),30);
                }
            } catch (Exception e) {
                // The tag WingEffect1 identifies a failure in the redstone rows.
                MySkills.plugin.getLogger().log(Level.WARNING,"MySkills发送特效时出现了错误！");
                MySkills.plugin.getLogger().log(Level.WARNING,"There was an error when sending a particle!");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误代码:"+"Effects"+","+"WingEffect1");
                MySkills.plugin.getLogger().log(Level.WARNING,"Error code:"+"Effects"+","+"WingEffect1");
                MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
                MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
                e.printStackTrace();
                MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
                MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
            }
        } catch (Exception e) {
            // Reached by an Exception from the first helper call, which has no inner try of its
            // own.
            MySkills.plugin.getLogger().log(Level.WARNING,"MySkills在调用方法(SturmdrangEffect)时出现了错误！");
            MySkills.plugin.getLogger().log(Level.WARNING,"There was an error calling the method(SturmdrangEffect)!");
            MySkills.plugin.getLogger().log(Level.WARNING,"错误信息如下：");
            MySkills.plugin.getLogger().log(Level.WARNING,"The error message is as follows:");
            e.printStackTrace();
            MySkills.plugin.getLogger().log(Level.WARNING,"请务必反馈给作者！");
            MySkills.plugin.getLogger().log(Level.WARNING,"Please be sure to give feedback to the author!");
        }
    }
}
