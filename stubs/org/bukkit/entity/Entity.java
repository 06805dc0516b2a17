// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity
{
	protected final String name;
	private final World world;
	public Entity(String name, World world) { this.name = name; this.world = world; }
	public World getWorld() { return world; }
	/**
	 * Location carries only the entity name.
	 */
	public Location getLocation() { return new Location(name); }
}
