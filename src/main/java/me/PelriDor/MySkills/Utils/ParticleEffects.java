/*
 * Draws particle shapes around an entity with Bukkit's World.spawnParticle: rings at radius 1, 3
 * and 6, random clouds, a ring of vertical columns, and a wing-like pattern traced behind a
 * location. Most methods take parallel arrays in which particles[i] is drawn with amounts[i]
 * particles, though several draw only index 0. Two methods hand the work to scheduled task
 * objects, ParticleRingTask and ParticleTrail, instead of drawing at once. Each method wraps its
 * body in try/catch, so an exception such as a short array stops that effect partway and is logged
 * with an error code naming the effect instead of reaching the caller.
 */
package me.PelriDor.MySkills.Utils;

import java.util.Random;
import java.util.logging.Level;

import me.PelriDor.MySkills.MySkills;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * Holds only static methods and no fields, so calls share no state of their own beyond the arrays
 * and locations passed in.
 */
public final class ParticleEffects {
	
	/**
	 * Draws nothing itself: it builds a ParticleRingTask from the arguments and schedules it. The
	 * try/catch covers only construction and scheduling, so errors thrown later inside the task's
	 * runs are not caught here.
	 */
	public static void playNormalCircle(final Particle[] particles, final Entity entity, final Integer[] amounts, final Integer radius) {
		try {
			// Bukkit's asynchronous timer runs the task off the main server thread, first after 20
			// ticks (one second at the normal 20 ticks per second) and then every 230 ticks (11.5
			// seconds).
			new ParticleRingTask(entity, particles, amounts, radius).runTaskTimerAsynchronously(MySkills.plugin, 20L, 230L);
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,NormalCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,NormalCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
		}
	}
	
	/**
	 * Builds a sparse cylinder of radius 1 around the entity's position by stacking rings and
	 * randomly skipping points.
	 */
	private static void playSmallCircle(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			// Layers sit every 0.2 blocks from the feet up to about 2 blocks high.
			for(double y = 0; y <= 2; y += 0.2) {
				// Steps of π/16 give about 32 angles per ring; cos and sin are not scaled, so the
				// radius is 1 block.
				for(double radian = 0; radian < Math.PI * 2; radian += Math.PI / 16) {
					// A fresh Random per point decides whether it is drawn; nextDouble lies in [0,
					// 1), so about 70% of points pass. With about 11 layers of 32 angles, roughly
					// 246 of about 352 points are drawn on average, and the result differs on
					// every call.
					if(new Random().nextDouble() <= 0.7) {
						Location location = entity.getLocation();
						location.add(Math.cos(radian), y, Math.sin(radian));
						// Draws every particle type at the point, pairing particles[i] with
						// amounts[i]. If amounts is shorter than particles, an
						// ArrayIndexOutOfBoundsException is thrown and logged after part of the
						// shape has already been drawn.
						for(int i = 0; i < particles.length; ++i) {
							entity.getWorld().spawnParticle(particles[i], location, amounts[i]);
						}
					}
				}
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,SmallCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,SmallCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Draws one flat ring of radius 3 at 0.75 blocks above the entity's position, with about 39
	 * points from the 2π/39 angle step.
	 */
	public static void playLargeCircle(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			for(double radian = 0; radian < Math.PI * 2; radian += Math.PI * 2 / 39) {
				// Cloning gives a separate object, so adding the ring offset leaves the location
				// returned by getLocation untouched.
				Location location = entity.getLocation().clone();
				location.add(Math.cos(radian) * 3, 0.75, Math.sin(radian) * 3);
				// Runs exactly once, so only particles[0] with amounts[0] is drawn even if more
				// types are passed. An empty array throws on the first point, and the ring is not
				// drawn.
				for(int i = 0; i <= 0; ++i) {
					entity.getWorld().spawnParticle(particles[i], location, amounts[i]);
				}
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,LargeCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,LargeCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Same flat ring as playLargeCircle, but at radius 6 with a finer π/27 step, about 54 points.
	 * At each point it draws every particle type rather than only the first.
	 */
	private static void playHugeCircle(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			for(double radian = 0; radian < Math.PI * 2; radian += Math.PI / 27) {
				Location location = entity.getLocation().clone();
				location.add(Math.cos(radian) * 6, 0.75, Math.sin(radian) * 6);
				for(int i = 0; i < particles.length; ++i) {
					entity.getWorld().spawnParticle(particles[i], location, amounts[i]);
				}
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,HugeCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,HugeCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Emits a single burst of amounts[0] particles of particles[0] at the entity's position. The
	 * three 0.75 values are Bukkit's per-axis offsets, which spread the particles randomly around
	 * that point rather than moving it. Extra array entries are ignored.
	 */
	public static void playSmallNearEffect(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			for(int i = 0; i <= 0; ++i) {
				entity.getWorld().spawnParticle(particles[0], entity.getLocation(), amounts[0], 0.75, 0.75, 0.75);
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,SmallNearEffect");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,SmallNearEffect");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Same single burst as playSmallNearEffect, with a wider 1.25 spread on every axis.
	 */
	public static void playLargeNearEffect(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			for(int i = 0; i <= 0; ++i) {
				entity.getWorld().spawnParticle(particles[0], entity.getLocation(), amounts[0], 1.25, 1.25, 1.25);
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,LargeNearEffect");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,LargeNearEffect");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Scatters 50 points in a cube reaching up to 3 blocks from the entity's position on each
	 * axis, and draws every particle type at each point.
	 */
	private static void playHugeNearEffect(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			Location location = entity.getLocation();
			for(int i = 0; i < 50; ++i) {
				// Each component comes from a new Random seeded with the current nanosecond time
				// and is mapped into [-1, 1). The next step scales it by 3, so 0.5 becomes an
				// offset of 1.5 blocks.
				double x = (new Random(System.nanoTime())).nextDouble() * 2 - 1;
				double y = (new Random(System.nanoTime())).nextDouble() * 2 - 1;
				double z = (new Random(System.nanoTime())).nextDouble() * 2 - 1;
				Vector vector = new Vector(x, y, z).multiply(3);
				for(int j = 0; j < particles.length; ++j) {
					// One location object is shared by all points. The offset is added before each
					// spawn and subtracted after it, so the location returns to the base point.
					// Without the subtraction, offsets would pile up across all 50 iterations and
					// every particle type.
					location.add(vector);
					entity.getWorld().spawnParticle(particles[j], location, amounts[j], 0, 0, 30);
					location.subtract(vector);
				}
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,HugeNearEffect");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,HugeNearEffect");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Hands the work to a ParticleTrail built from the player, arrays and range. As with
	 * playNormalCircle, only construction and scheduling are inside the try.
	 */
	public static void playShot(final Particle[] particles, final Player player, final Integer[] amounts, final double range) {
		try {
			// The synchronous timer runs on the main server thread with no initial delay and a
			// period of 1 tick, so the task runs every tick while it stays scheduled.
			new ParticleTrail(player, particles, amounts, range).runTaskTimer(MySkills.plugin, 0L, 1L);
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,Shot");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,Shot");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Draws a ring of vertical particle columns: about 72 columns, from the π/36 step, at radius
	 * 2.7.
	 */
	public static void playMagicCircle(final Particle[] particles, final Entity entity, final Integer[] amounts) {
		try {
			// The center is shifted half a block on x and z from the entity's position. Each
			// column clones it, so the center stays fixed for the whole ring.
			Location locationOnGround = entity.getLocation().add(0.5, 0, 0.5);
			for(double radian = 0; radian < Math.PI * 2; radian += Math.PI / 36) {
				// Each column starts 1 block above the center.
				Location origin = locationOnGround.clone().add(Math.cos(radian) * 2.7, 1, Math.sin(radian) * 2.7);
				// depth lies in [0.5, 1.5). With the 0.1 step below, a depth of 0.83 gives addY
				// values 0, 0.1 up to 0.8, about 9 spawns, so columns hold roughly 5 to 15 points
				// each and their heights vary on every call.
				double depth = 0.5 + new Random().nextDouble();
				for(double addY = 0; addY < depth; addY += 0.1) {
					Location location = origin.clone();
					location.add(0, addY, 0);
					// Runs once, so only particles[0] and amounts[0] are used.
					for(int i = 0; i <= 0; ++i) {
						entity.getWorld().spawnParticle(particles[i], location, amounts[i]);
					}
				}
			}
		}
		catch(Exception e) {
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,MagicCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,MagicCircle");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
	/**
	 * Draws 11 rows of points behind a location: 64 spawns of 30 particles each, all using
	 * particles[0]. There is no amounts parameter, so the count per spawn is fixed at 30. leftLoc
	 * is the caller's own object and is raised 0.2 blocks before each of the 10 later rows, so
	 * after the call it sits 2 blocks higher than when it was passed. The rightLoc passed in is
	 * used only for the first row.
	 */
	public static void playWingEffect1(final Particle[] particles, final Entity entity, Location leftLoc, Location rightLoc) {
		try {
			for(int i = 0; i <= 0; ++i) {
				// First row, taken from rightLoc as passed: two points 1.2 and 1.4 blocks behind
				// it. Multiplying its unit facing direction by a negative length points backward,
				// and pitch is included, so a tilted view tilts the row. clone() keeps rightLoc
				// itself unchanged.
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				// From here on, every row starts at leftLoc: it is raised 0.2 blocks and copied
				// into rightLoc. Each row's distances are therefore measured along leftLoc's
				// facing direction.
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				// The rows widen as they rise. This one spans 0.8 to 1.6 blocks back, the next 0.6
				// to 1.6, and the following two rows 0.4 to 1.4.
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.6000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.4)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.6000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.4)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.6000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				// At 1.2 and 1.4 blocks up, the rows reach further back, spanning 0.4 to 1.6 and
				// then 0.4 to 1.8 blocks.
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.4)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.6000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.4)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.6000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.8)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				// This row lists 2 first and then 0.6 to 1.8, covering 0.6 to 2.0 blocks back. The
				// order of the spawns does not change the shape.
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-2)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.6000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-0.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.8)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				// The last two rows shift outward, to 1.0 to 2.2 and then 1.4 to 2.2 blocks back,
				// at 1.8 and 2.0 blocks above the original leftLoc.
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.2000000000000002)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-2)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-2.2)), 30);
				leftLoc.add(0, 0.2, 0);
				rightLoc = leftLoc.clone();
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.4000000000000001)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.6)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-1.8)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-2)), 30);
				entity.getWorld().spawnParticle(particles[0], rightLoc.clone().add(rightLoc.getDirection().multiply(-2.2)), 30);
			}
		}
		catch(Exception e) {
			// An exception, such as an empty particles array or a null location, stops the pattern
			// at the row reached. Rows already drawn stay visible, and any raises already applied
			// to leftLoc are kept.
			MySkills.plugin.getLogger().log(Level.WARNING, "MySkills发送特效时出现了错误！");
			MySkills.plugin.getLogger().log(Level.WARNING, "There was an error when sending a particle!");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误代码:Effects,WingEffect1");
			MySkills.plugin.getLogger().log(Level.WARNING, "Error code:Effects,WingEffect1");
			MySkills.plugin.getLogger().log(Level.WARNING, "错误信息如下：");
			MySkills.plugin.getLogger().log(Level.WARNING, "The error message is as follows:");
			e.printStackTrace();
			MySkills.plugin.getLogger().log(Level.WARNING, "请务必反馈给作者！");
			MySkills.plugin.getLogger().log(Level.WARNING, "Please be sure to give feedback to the author!");
		}
	}
	
}
