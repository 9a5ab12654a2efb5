package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveResponder;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveResponderTask
  extends BukkitRunnable
{
  KeepAliveResponderTask(KeepAliveState state) {}
  
  public final void run()
  {
    new KeepAliveResponder();
  }
}
