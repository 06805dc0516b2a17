// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler
{
	private final List<BukkitTask> tasks = new ArrayList<>();
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period)
	{
		BukkitTask timer = new BukkitTask(task, delay, period);
		tasks.add(timer);
		return timer;
	}
	/**
	 * Ticks only when called; no server thread drives it.
	 */
	public void tick()
	{
		tasks.removeIf(timer -> timer.cancelled);
		tasks.forEach(BukkitTask::tick);
	}
}
