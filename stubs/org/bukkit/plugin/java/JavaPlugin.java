// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin
{
	private final File file = new File("plugins/" + new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	private FileConfiguration config;
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Server getServer() { return Bukkit.getServer(); }
	public FileConfiguration getConfig()
	{
		if(config == null)
			reloadConfig();
		return config;
	}
	/**
	 * Loads no defaults from a bundled config.yml, unlike Bukkit's reloadConfig.
	 */
	public void reloadConfig()
	{
		config = new FileConfiguration();
		try { if(file.exists()) config.load(file); } catch(IOException e) { Bukkit.getLogger().severe("Cannot load " + file + ": " + e); }
	}
	public void saveConfig() { try { getConfig().save(file); } catch(IOException e) { Bukkit.getLogger().severe("Cannot save " + file + ": " + e); } }
}
