// Stands in for Bukkit's scheduler: runs each task once its delay in ticks has passed, in order.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
	private long currentTick;
	
	/**
	 * Returns no task handle, where Bukkit returns a cancellable BukkitTask.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		long due = currentTick + Math.max(1, delay);
		if(!tasks.containsKey(due)) {
			tasks.put(due, new ArrayList<Runnable>());
		}
		tasks.get(due).add(task);
	}
	
	public void tick(int ticks) {
		for(int i = 0; i < ticks; i++) {
			List<Runnable> due = tasks.remove(++currentTick);
			if(due != null) {
				for(Runnable task : due) {
					task.run();
				}
			}
		}
	}
}
