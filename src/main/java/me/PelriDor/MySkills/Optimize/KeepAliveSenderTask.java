/*
 * Scheduler task that creates a new KeepAliveSender on each run of the scheduler.
 */
package me.PelriDor.MySkills.Optimize;

import me.PelriDor.MySkills.Optimize.KeepAlives_Nms.KeepAliveSender;

import org.bukkit.scheduler.BukkitRunnable;

final class KeepAliveSenderTask
  extends BukkitRunnable
{
  KeepAliveSenderTask(OptimizeTasks state) {}
  
  public final void run()
  {
    new KeepAliveSender();
  }
}
