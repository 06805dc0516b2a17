// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	AIR, STONE, DIRT, COBBLESTONE, OAK_LOG, DIAMOND, APPLE, BREAD
}
