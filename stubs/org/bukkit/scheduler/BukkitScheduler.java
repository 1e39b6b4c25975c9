/** Stand-in for Bukkit's scheduler: tasks run on the ticks the server counts, 20 a second. */
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
	/** Each task: the runnable, its next tick, its period (0 runs once). */
	private final Map<Integer, Object[]> tasks = new TreeMap<Integer, Object[]>();
	private int lastId;
	private long tick;
	/** A delay of 0 runs on the next tick. */
	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Object[] { task, tick + Math.max(delay, 1), period });
		return lastId;
	}
	public int scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void cancelTask(int id) { tasks.remove(id); }
	public void cancelAllTasks() { tasks.clear(); }
	public void tick() {
		tick++;
		for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
			Object[] t = tasks.get(id);
			if (t == null || (Long) t[1] > tick)
				continue;
			if ((Long) t[2] > 0)
				t[1] = tick + (Long) t[2];
			else
				tasks.remove(id);
			((Runnable) t[0]).run();
		}
	}
}
