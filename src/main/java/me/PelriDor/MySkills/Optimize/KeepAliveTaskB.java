package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveNmsB;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveTaskB
extends BukkitRunnable {
    private KeepAliveTaskD source;

    KeepAliveTaskB(KeepAliveTaskD source) {
    }

    @Override
    public final void run() {
        new KeepAliveNmsB();
    }
}
