// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only GREEN exists here; Bukkit's ChatColor has every color and format code.
	 */
	GREEN('a');
	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }
}
