/*
 * Scheduler task whose run constructs a fresh KeepAliveSender every time it fires.
 */
package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveSender;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveResponderTask
  extends BukkitRunnable
{
  KeepAliveResponderTask(OptimizeTasks state) {}
  
  public final void run()
  {
    new KeepAliveSender();
  }
}
