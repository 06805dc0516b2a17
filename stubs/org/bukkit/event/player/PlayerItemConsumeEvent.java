// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemConsumeEvent
{
	private final Player player;
	/**
	 * No item, only the player.
	 */
	public PlayerItemConsumeEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
