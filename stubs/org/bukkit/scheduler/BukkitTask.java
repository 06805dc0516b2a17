// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

/**
 * A class here, where Bukkit's BukkitTask is an interface.
 */
public class BukkitTask
{
	private final Runnable task;
	private final long period;
	private long ticksLeft;
	boolean cancelled;
	BukkitTask(Runnable task, long delay, long period) { this.task = task; this.period = period; ticksLeft = delay; }
	public void cancel() { cancelled = true; }
	void tick()
	{
		if(--ticksLeft > 0)
			return;
		ticksLeft = period;
		try { task.run(); } catch(RuntimeException e) { Bukkit.getLogger().warning("A scheduled task threw " + e); }
	}
}
