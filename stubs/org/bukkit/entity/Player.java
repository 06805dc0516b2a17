// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity
{
	public Player(String name, World world) { super(name, world); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
	/**
	 * This inventory only prints what is added.
	 */
	public PlayerInventory getInventory() { return item -> System.out.println(name + " receives " + item); }
	public void addPotionEffect(PotionEffect effect) { System.out.println(name + " gets " + effect); }
}
