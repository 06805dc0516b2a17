// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent
{
	/**
	 * Only the FALL cause exists here.
	 */
	public enum DamageCause { FALL }
	private final Entity entity;
	private final DamageCause cause;
	public EntityDamageEvent(Entity entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
}
