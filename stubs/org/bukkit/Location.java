// Bukkit API stand-in.
package org.bukkit;

public class Location
{
	private final String name;
	/**
	 * Holds only a name, where Bukkit's Location holds a world and coordinates.
	 */
	public Location(String name) { this.name = name; }
	public String toString() { return name; }
}
