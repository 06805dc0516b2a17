// Bukkit API stand-in: a console server.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A class that runs a console loop, where Bukkit's Server is an interface.
 */
public class Server
{
	final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	/**
	 * Constructing it loads plugin.yml from the classpath, creates its main class and calls
	 * onEnable at once.
	 */
	public Server() throws ReflectiveOperationException
	{
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		pluginManager.addPlugin((String) description.get("name"), plugin);
		plugin.onEnable();
	}
	public static void main(String[] args) throws Exception { new Server().run(new BufferedReader(new InputStreamReader(System.in))); }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public void run(BufferedReader console) throws Exception
	{
		for(String line; (line = console.readLine()) != null && !line.trim().equals("stop");)
		{
			String[] words = line.trim().split(" +");
			Player player = players.get(words.length > 1 ? words[1] : "");
			if(commands.containsKey(words[0]))
			{
				if(!plugin.onCommand(new CommandSender() { }, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
					System.out.println(commands.get(words[0]).get("usage").replace("<command>", words[0]));
				continue;
			}
			switch(words[0])
			{
				case "join":
					players.put(words[1], new Player(words[1], world));
					System.out.println(words[1] + " joined the game");
					break;
				case "break":
					BlockBreakEvent event = new BlockBreakEvent(new Block(Material.valueOf(words[2])), player);
					pluginManager.callEvent(event);
					if(!event.isCancelled())
						event.getBlock().getDrops().forEach(drop -> world.dropItemNaturally(player.getLocation(), drop));
					break;
				case "place":
					pluginManager.callEvent(new BlockPlaceEvent(player));
					break;
				case "fall":
					pluginManager.callEvent(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL));
					break;
				case "eat":
					pluginManager.callEvent(new PlayerItemConsumeEvent(player));
					break;
				// wait n runs 20 × n scheduler ticks by hand; Bukkit ticks on its own.
				case "wait":
					for(int tick = 0; tick < 20 * Integer.parseInt(words[1]); tick++)
						scheduler.tick();
					break;
				default:
					System.out.println("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
