// Bukkit stand-in
package org.bukkit.event.entity;
import org.bukkit.entity.Entity;
public interface EntityDamageByEntityEvent {
	/**
	 * Bukkit returns Entity, not Object.
	 */
	Object getDamager();
	Entity getEntity();
}
