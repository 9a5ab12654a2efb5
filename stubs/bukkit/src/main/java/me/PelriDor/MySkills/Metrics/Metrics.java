// Stand-in of the bStats Metrics class that MySkills starts (an analytics service that would report to
// bStats' servers): no registry serves a Metrics(JavaPlugin), and the stand-in server has no network, so
// it only logs that analytics are off.
package me.PelriDor.MySkills.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) {
        plugin.getLogger().info("bStats metrics: stand-in, nothing is sent");
    }
}
