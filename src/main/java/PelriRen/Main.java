/*
 * Plugin entry point that adds random effects to play. onEnable stores the plugin in oPlugin for
 * Logger, seeds three config keys, registers this class's event handlers and starts a repeating
 * timer, which onDisable cancels. The timer may give every online player a random item. Block
 * breaking, block placing, fall damage and eating each trigger effects, and the first three check
 * a config switch each time their event fires.
 */
package PelriRen;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitTask;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Shared with Logger, which reads and saves config through it; it is null before onEnable and
	 * after onDisable.
	 */
	public static JavaPlugin oPlugin;
	private BukkitTask tskBukkitRunner;
	/**
	 * Counts timer runs; its remainder against the configured seconds picks which runs give items.
	 */
	protected static int DelayTick = 0;
	public void onEnable()
	{
		// Must come first, since every Logger config call below goes through this field.
		oPlugin = this;

		
		// Make sure these config values exist
		Logger.GetConfigValue("FallDamageTimeCycle", "true");
		Logger.GetConfigValue("SecondsBetweenRandomBlocks", "8");
		Logger.GetConfigValue("BlockBreakRandomEffects", "true");
		
		Logger.WriteDebugLog("onEnable registering events:");
		getServer().getPluginManager().registerEvents(this, this);
		
		Logger.WriteDebugLog("onEnable: Starting one second timer: "); 
		tskBukkitRunner = PerformOneSecondTimerFunctions();		
		Logger.WriteDebugLog("onEnable done!");
	}
	
	public void onDisable() 
	{
		Logger.WriteDebugLog("Removing one second timer: "); 
		tskBukkitRunner.cancel();
		oPlugin = null;
	}

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
    	return CommandCore.HandleIncomingCommand(sender, cmd, label, args);
    }	
	
	
	private BukkitTask PerformOneSecondTimerFunctions()
	{
		// First run after 20 ticks, then every 20 ticks, about once a second.
		return Bukkit.getServer().getScheduler().runTaskTimer(this, new Runnable() 
		{			
            @Override
            public void run() 
            {     
            	// Read every run, so a change made with setConfig applies without a restart; a
            	// value that is not a whole number keeps the default 8.
            	int RandomTicks = 8;
            	try
            	{
            		RandomTicks = Integer.parseInt(Logger.GetConfigValue("SecondsBetweenRandomBlocks", "8"));
            	}
            	catch(NumberFormatException e)
            	{
            	}
            	// Zero or a negative value turns gifts off and avoids a modulo by zero.
            	if(RandomTicks > 0)
            	{
            		// With 8, runs where DelayTick is 0, 8, 16 and so on give items, so the very
            		// first run already does.
            		if(DelayTick % RandomTicks == 0)
            		{	            	
	            		GiveRandomItems();        
	            	}	
            	}
            	DelayTick++;
            }            
        }, 20, 20);
	}
	
	@org.bukkit.event.EventHandler
	private void onBlockBreak(org.bukkit.event.block.BlockBreakEvent oEvent)
	{		
		
	  	if(Logger.GetConfigValue("BlockBreakRandomEffects", "true").equalsIgnoreCase("true"))
    	{	        
			
	        Random oRand = new Random();
			// nextInt(4) yields 0 to 3, and 3 falls to default, so each outcome has a one in four
			// chance; 0 leaves the break unchanged.
			switch (oRand.nextInt(4)) 
			{
		        default:
		        	 oEvent.setCancelled(true);
		        	 oEvent.getBlock().setType(Material.AIR);
		        	 oEvent.getPlayer().playSound(oEvent.getPlayer().getLocation(), org.bukkit.Sound.ENTITY_LEASHKNOT_BREAK, 1f, 1f);
		             break;
		        case 0:
		            break;
		        // The break is not cancelled, so normal drops still fall and each drop is also
		        // dropped at the player.
		        case 1:			            
		        	for(ItemStack oIS : oEvent.getBlock().getDrops())
		        	{	        		
		        		oEvent.getPlayer().getWorld().dropItemNaturally(oEvent.getPlayer().getLocation(), oIS);
		        		oEvent.getPlayer().playSound(oEvent.getPlayer().getLocation(), org.bukkit.Sound.BLOCK_NOTE_PLING, 1f, 3f);
		        	}		  
		        	break;		      
		        case 2:	        	
		        	 // Cancelling and then setting the block to air removes it without its drops.
		        	 oEvent.setCancelled(true);
		        	 oEvent.getBlock().setType(Material.AIR);
		        	 oEvent.getPlayer().playSound(oEvent.getPlayer().getLocation(), org.bukkit.Sound.ENTITY_WITCH_AMBIENT, 2f, 0.3f);
		        	 GiveRandomPotionEffect(oEvent.getPlayer());
		        	 break;
			}
    	}
	}
	
	@org.bukkit.event.EventHandler
	private void onDamage(org.bukkit.event.entity.EntityDamageEvent oEvent)
	{
		if(Logger.GetConfigValue("FallDamageTimeCycle", "true").equalsIgnoreCase("true"))
    	{
			if (oEvent.getCause() == EntityDamageEvent.DamageCause.FALL)
			{
				if(oEvent.getEntity() instanceof Player)
				{	
					// Adds half of a 24000-tick day, so each fall by a player swaps day and night.
					oEvent.getEntity().getWorld().setTime(oEvent.getEntity().getWorld().getTime() + 12000);
					oEvent.getEntity().getWorld().playSound(oEvent.getEntity().getLocation(), org.bukkit.Sound.ENTITY_WOLF_HOWL, 1f, .5f);
				}
			}  
    	}
		
		
	}

	private void GiveRandomPotionEffect(Player oPlayer)
	{
        Random oRand = new Random();
        org.bukkit.potion.PotionEffectType oPE = org.bukkit.potion.PotionEffectType.values()[oRand.nextInt(org.bukkit.potion.PotionEffectType.values().length)];
		// 100 ticks is five seconds at 20 ticks per second; amplifier 1 is the second level.
		oPlayer.addPotionEffect(new PotionEffect(oPE, 100, 1));
	}

	private void GiveRandomItems()
	{
		for(Player oPlayer : Bukkit.getOnlinePlayers())
    	{
			Random oRand = new Random();
			
			ItemStack oNewItem = new ItemStack(Material.values()[oRand.nextInt(Material.values().length)]);			
			oPlayer.getInventory().addItem(oNewItem);			
    	}
	}
	
	
	@org.bukkit.event.EventHandler
	private void onBlockPlace(org.bukkit.event.block.BlockPlaceEvent oEvent)
	{
		// This key is not seeded in onEnable; the first block placed writes it with its default.
		if(Logger.GetConfigValue("BlockPlaceSpawnSilverfish", "true").equalsIgnoreCase("true"))
    	{
			Random oRand = new Random();
			// One in four placements spawns one to four silverfish at the player.
			if(oRand.nextInt(4) == 0)
			{
				int FishToSpawn = oRand.nextInt(4)+1;
				for(int x = 0; x < FishToSpawn; x++)
				{
					oEvent.getPlayer().getWorld().spawnEntity(oEvent.getPlayer().getLocation(), org.bukkit.entity.EntityType.SILVERFISH);
				}
			}
    	}
	}
	
	@org.bukkit.event.EventHandler
    public void onPlayerConsume(org.bukkit.event.player.PlayerItemConsumeEvent oEvent)
    {
		oEvent.getPlayer().playSound(oEvent.getPlayer().getLocation(), GetRandomMobSound(), 1f, 1f);
    }
	
	private org.bukkit.Sound GetRandomMobSound()
	{		
		// Rebuilt on every call from the sounds whose names contain "entity_"; one of them is then
		// picked uniformly.
		java.util.List<org.bukkit.Sound> lstSounds = new ArrayList<org.bukkit.Sound>();
		for(org.bukkit.Sound oSound : org.bukkit.Sound.values())
		{
			if(oSound.toString().toLowerCase().contains("entity_"))
			{
				lstSounds.add(oSound);
			}
		}
		
		return lstSounds.get((new Random().nextInt(lstSounds.size())));
	}
}
