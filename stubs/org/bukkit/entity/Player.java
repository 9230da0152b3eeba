// Bukkit stand-in
package org.bukkit.entity;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;
public interface Player extends Entity {
	Object getUniqueId();
	boolean hasPermission(String name);
	PlayerInventory getInventory();
	Object getGameMode();
	boolean isInsideVehicle();
	boolean isSleeping();
	boolean isSneaking();
	World getWorld();
	Object getLocation();
	/**
	 * Returns nothing here, unlike Bukkit.
	 */
	void launchProjectile(Class<?> projectile);
}
