// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
	static Server server;
	private static final Logger logger = new Logger("Minecraft", null)
	{
		public void log(LogRecord record) { System.out.println("[" + record.getLevel() + "] " + record.getMessage()); }
	};
	public static Server getServer() { return server; }
	public static Logger getLogger() { return logger; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
}
