// Stand-in of Bukkit's LivingEntity for the MySkills stand-in server (not the real Bukkit): health,
// damage through EntityDamage(ByEntity)Event, death through EntityDeathEvent, potion effects and sight.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity implements Damageable {
    private double health = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private Player killer;

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public double getHealth() { return health; }
    public double getMaxHealth() { return 20; }

    /** Refuses a health outside 0 to the maximum, as a server does. */
    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) {
            throw new IllegalArgumentException("health " + health + " is outside 0 to " + getMaxHealth());
        }
        this.health = health;
    }

    public Player getKiller() { return killer; }

    public void damage(double amount) {
        damage(amount, null);
    }

    public void damage(double amount, Entity source) {
        if (isDead()) {
            return;
        }
        EntityDamageEvent event = source == null ? new EntityDamageEvent(this, amount) : new EntityDamageByEntityEvent(source, this, amount);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        if (source instanceof Player) {
            killer = (Player) source;
        }
        setHealth(Math.max(0, health - event.getDamage()));
        if (health <= 0) {
            die();
        }
    }

    /** Fires EntityDeathEvent, drops what it leaves and takes the entity out of the world. */
    protected void die() {
        dead = true;
        EntityDeathEvent event = new EntityDeathEvent(this, new ArrayList<ItemStack>());
        Bukkit.getPluginManager().callEvent(event);
        CraftServer.print(this + " died" + (killer != null ? ", killed by " + killer.getName() : ""));
        for (ItemStack drop : event.getDrops()) {
            getWorld().dropItem(getLocation(), drop);
        }
        getWorld().removeEntity(this);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    public Location getEyeLocation() {
        return getLocation().add(0, this instanceof Player ? 1.62 : 1.0, 0);
    }

    /** The first block along the eye direction that is not transparent (only air when null), else the last one in range. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        List<Block> sight = getLineOfSight(transparent, maxDistance);
        return sight.get(sight.size() - 1);
    }

    /** The blocks along the eye direction up to maxDistance, ending at the first one that is not transparent. */
    public List<Block> getLineOfSight(Set<Material> transparent, int maxDistance) {
        List<Block> sight = new ArrayList<Block>();
        Location eye = getEyeLocation();
        Vector step = eye.getDirection().multiply(0.1);
        for (int i = 0; i <= maxDistance * 10; i++) {
            Block block = eye.getBlock();
            if (!sight.contains(block)) {
                sight.add(block);
                boolean clear = transparent == null ? block.getType() == Material.AIR : transparent.contains(block.getType());
                if (!clear) {
                    break;
                }
            }
            eye.add(step);
        }
        return sight;
    }

    @Override
    public void tick() {
        super.tick();
        for (Iterator<PotionEffect> it = effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) {
                it.remove();
            }
        }
    }
}
