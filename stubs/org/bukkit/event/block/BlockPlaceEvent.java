// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent
{
	private final Player player;
	/**
	 * Carries only the player.
	 */
	public BlockPlaceEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
