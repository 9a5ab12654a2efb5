package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveNmsC;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveTaskC
extends BukkitRunnable {
    private KeepAliveTaskD source;

    KeepAliveTaskC(KeepAliveTaskD source) {
    }

    @Override
    public final void run() {
        new KeepAliveNmsC();
    }
}
