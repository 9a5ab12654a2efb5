// Stand-in of Bukkit's BukkitScheduler for the MySkills stand-in server (not the real Bukkit).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

/**
 * 20 ticks a second on the server's main thread. Delays and periods are in ticks; a delay below 1 means
 * the next tick, a period below 1 every tick. Tasks due in one tick run in the order they were scheduled.
 * Asynchronous tasks run on the tick thread too.
 */
public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();
    private int nextId = 1;
    private long currentTick;

    private BukkitTask schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(nextId++, plugin, runnable, currentTick + Math.max(delay, 1), period);
        tasks.add(task);
        return task;
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1);
    }

    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1);
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, Math.max(period, 1));
    }

    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, Math.max(period, 1));
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return runTaskLater(plugin, task, delay).getTaskId();
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return runTaskTimer(plugin, task, delay, period).getTaskId();
    }

    public void cancelTask(int id) {
        for (BukkitTask task : tasks) {
            if (task.id == id) {
                task.cancel();
            }
        }
    }

    public void cancelTasks(Plugin plugin) {
        for (BukkitTask task : tasks) {
            if (task.owner == plugin) {
                task.cancel();
            }
        }
    }

    /** One tick: runs every task due by now, in the order they were scheduled. */
    public void tick() {
        currentTick++;
        List<BukkitTask> due = new ArrayList<BukkitTask>();
        for (BukkitTask task : tasks) {
            if (!task.cancelled && task.nextRun <= currentTick) {
                due.add(task);
            }
        }
        for (BukkitTask task : due) {
            if (task.cancelled) {
                continue;
            }
            try {
                task.task.run();
            } catch (Throwable t) {
                Logger.getLogger("Server").log(Level.WARNING, "Task #" + task.id + " for " + task.owner.getName() + " generated an exception", t);
            }
            if (task.period > 0) {
                task.nextRun = currentTick + task.period;
            } else {
                task.cancel();
            }
        }
        for (Iterator<BukkitTask> it = tasks.iterator(); it.hasNext(); ) {
            if (it.next().cancelled) {
                it.remove();
            }
        }
    }
}
