package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.MySkills;

public final class OptimizeTasks {
    public OptimizeTasks() {
        switch(MySkills.plugin.nmsVersion) {
            case "v1_10_R1":
                (new KeepAliveTaskC(this)).runTaskTimerAsynchronously(MySkills.plugin, 20L, 20L);
                break;
            case "v1_11_R1":
                (new KeepAliveResponderTask(this)).runTaskTimerAsynchronously(MySkills.plugin, 20L, 20L);
                break;
            case "v1_12_R1":
                (new KeepAliveSenderTask(this)).runTaskTimerAsynchronously(MySkills.plugin, 20L, 20L);
                break;
            case "v1_8_R3":
                (new KeepAliveTask(this)).runTaskTimerAsynchronously(MySkills.plugin, 20L, 20L);
                break;
            case "v1_9_R1":
                (new KeepAliveTaskA(this)).runTaskTimerAsynchronously(MySkills.plugin, 20L, 20L);
                break;
            case "v1_9_R2":
                (new KeepAliveTaskB(this)).runTaskTimerAsynchronously(MySkills.plugin, 20L, 20L);
        }

    }
}
