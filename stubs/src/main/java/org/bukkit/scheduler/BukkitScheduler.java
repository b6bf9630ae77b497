// Stand-in for Bukkit's scheduler, a tick being 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.*;

public class BukkitScheduler extends ScheduledThreadPoolExecutor {
	public BukkitScheduler() { super(1); }

	/**
	 * Returns no task id, unlike Bukkit's int.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}
}
