package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveNmsA;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveTaskA
extends BukkitRunnable {
    private KeepAliveTaskD source;

    KeepAliveTaskA(KeepAliveTaskD source) {
    }

    @Override
    public final void run() {
        new KeepAliveNmsA();
    }
}
