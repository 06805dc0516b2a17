/*
 * Wraps the Bukkit server log and the plugin's config for the rest of the plugin. Config calls go
 * through Main.oPlugin, so they need onEnable to have set it first. A key that is missing when
 * read is saved with its default, so each key read once ends up in the file.
 */
package PelriRen;

import org.bukkit.Bukkit;

public class Logger
{	
	public static void ReloadConfig()
	{
		Bukkit.getPluginManager().getPlugin("PelriRen").reloadConfig();
	}	
	public static void WriteDebugLog(String strMessage)
	{
		if(GetConfigValue("LogDebugEntries", "true").equalsIgnoreCase("true"))
		{
			Bukkit.getLogger().info(strMessage);
		}
	}	
	public static void LogEntry(String strMessage)
	{
		Bukkit.getLogger().info("LogEntry: " + strMessage);
	}	
	public static void LogWarning(String strMessage)
	{
		Bukkit.getLogger().warning("LogWarning: " + strMessage);
	}	
	public static void LogError(String strMessage)
	{
		Bukkit.getLogger().severe("LogError: " + strMessage);
	}	
	public static void WriteConfigValue(String oName, String oValue)
	{
		LogEntry ("Writing config: " + oName + " Value: " + oValue);
		Main.oPlugin.getConfig().set(oName, oValue);
		// Saved after every change, so a set or removal reaches the file at once.
		Main.oPlugin.saveConfig();
	}	
	public static void RemoveConfigValue(String oName)
	{
		LogEntry ("Removing config: " + oName);
		Main.oPlugin.getConfig().set(oName, null);
		Main.oPlugin.saveConfig();
	}	
	public static String GetConfigValue(String oName, String DefaultValue)
	{
		String strReturn = "";
		if(Main.oPlugin.getConfig().getString(oName) != null)
		{
			// Stored '&' is turned into '§' on read, so values can be typed with '&'.
			strReturn = Main.oPlugin.getConfig().getString(oName).replace("&", "§");
		}
		else
		{
			Logger.LogEntry("Config value not found for: " + oName);
			// The default is converted back to '&' before saving, keeping the file in the same
			// form that is read above.
			WriteConfigValue (oName, DefaultValue.replace("§", "&"));
			strReturn = DefaultValue;			
		}
		return strReturn;
	}
}
