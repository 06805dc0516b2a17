// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World
{
	private long time;
	public long getTime() { return time; }
	/**
	 * Only prints, like each method below, instead of changing a world.
	 */
	public void setTime(long time) { this.time = time % 24000; System.out.println("The time of day is now " + this.time); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(sound + " plays at " + location); }
	public void dropItemNaturally(Location location, ItemStack item) { System.out.println(item + " drops at " + location); }
	public void spawnEntity(Location location, EntityType type) { System.out.println("A " + type + " spawns at " + location); }
}
