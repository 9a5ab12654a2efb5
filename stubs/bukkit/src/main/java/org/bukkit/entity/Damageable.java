// Stand-in of Bukkit's Damageable for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.entity;

public interface Damageable {
    void damage(double amount);

    void damage(double amount, Entity source);

    double getHealth();

    void setHealth(double health);

    double getMaxHealth();
}
