/*
 * Handles the setConfig command, saving a key and value through Logger; other command names are
 * logged as errors.
 */
package PelriRen;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CommandCore
{
	public static boolean HandleIncomingCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("setConfig"))
		{
			if(args.length >= 2)
			{
				String strValue = args[1];
				// Arguments after the key are joined with single spaces, so the args Greeting,
				// Hello, there store "Hello there".
				for(int x = 2; x < args.length; x++)
				{
					strValue += " " + args[x];
				}
				Logger.WriteConfigValue(args[0], strValue);
				sender.sendMessage(ChatColor.GREEN + "Config value set successfully!");
				return true;
			}
			return false;
		}
		Logger.LogError("Command not handled: " + cmd.getName());
		return false;
	}
}
