// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect
{
	private final String text;
	/**
	 * Stores only a description string.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) { text = type + " level " + (amplifier + 1) + " for " + duration + " ticks"; }
	public String toString() { return text; }
}
