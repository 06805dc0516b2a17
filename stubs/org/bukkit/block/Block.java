// Bukkit API stand-in.
package org.bukkit.block;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block
{
	private Material type;
	public Block(Material type) { this.type = type; }
	public void setType(Material type) { System.out.println("The " + this.type + " block turns to " + type); this.type = type; }
	/**
	 * Always one drop of its own type, unlike Bukkit.
	 */
	public Collection<ItemStack> getDrops() { return Collections.singletonList(new ItemStack(type)); }
}
