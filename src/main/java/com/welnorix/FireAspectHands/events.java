package com.welnorix.FireAspectHands;

import java.util.Date;
import java.util.WeakHashMap;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class events implements Listener {
	WeakHashMap<Player, Date> timeMap = new WeakHashMap<>();
	
	private boolean hasPerm(Player p) {
		// With permissions on, the players list is ignored.
		if (main.config.getBoolean("use_permissions")) {
			return p.hasPermission("fireaspecthands.use");
		} else {
			// Accepts UUIDs with or without dashes.
			if (main.config.getList("players").contains(p.getUniqueId().toString())) {
				return true;
			} else if (main.config.getList("players").contains(p.getUniqueId().toString().replace("-", ""))) {
				return true;
			}
		}
		return false;
	}
	
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		// Make sure damaging entity is a player
		if (!(e.getDamager() instanceof Player)) return;
		Player p = (Player) e.getDamager();
		
		if (!hasPerm(p)) return;
		
		// Put in timeMap so that later when they click to shoot a fireball (with their fists) it won't actually shoot a fireball
		if (main.config.getBoolean("breathe_fire")) {
			timeMap.put(p, new Date());
		}
		
		// Make sure hand is empty
		if (main.config.getBoolean("require_empty_hand")) {
			if (!p.getInventory().getItemInMainHand().getType().equals(Material.AIR)) return;
		}
		
		// Light enemy on fire
		e.getEntity().setFireTicks(80);
	}
	
	@EventHandler (priority = EventPriority.LOWEST)
	public void onDrop(PlayerDropItemEvent e) { if (main.config.getBoolean("breathe_fire")) {
		if (!hasPerm(e.getPlayer())) return;
		
		// Put player in timeMap so if they are left clicking they won't shoot a fireball (more useful if "require_empty_hand" is set to "false")
		timeMap.put(e.getPlayer(), new Date());
	}}

	@EventHandler (priority = EventPriority.HIGHEST)
	public void onLeftClick(PlayerInteractEvent e) { if (main.config.getBoolean("breathe_fire")) {
		if (!hasPerm(e.getPlayer())) return;
		
		// Make sure it's a left click
		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			timeMap.put(e.getPlayer(), new Date());
			return;
		}
		
		// Make sure they aren't holding something
		if (e.isBlockInHand()) return;
		if (e.hasItem()) return;
		
		// Fire a fireball one tick later, only if the player hasn't just hit, dropped or right-clicked
		new BukkitRunnable() {
			@Override
			public void run() {
				Player p = e.getPlayer();
				boolean suppressed = false;
				
				// Check if they're in survival mode
				if (!p.getGameMode().equals(GameMode.SURVIVAL)) return;
				
				// Check if they're in any kind of vehicle
				if (p.isInsideVehicle()) return;
				
				// Check if they're sleeping
				if (p.isSleeping()) return;
				
				// Check if they're sneaking
				if (p.isSneaking()) return;
				
				// Make sure it's a left click in air
				if (!e.getAction().equals(Action.LEFT_CLICK_AIR)) return;
				
				// The cutoff is now minus 2000 ms, so a timeMap entry
				// at or after it is under 2 seconds old. Entry at 10,000 ms, click at 11,500: the
				// cutoff of 9,500 is not after 10,000, so the click is suppressed.
				if (timeMap.containsKey(p)) { // Player was put in timeMap within the last 2 seconds, no fireball
					Date now = new Date();
					now.setTime(now.getTime() - 2000);
					if (!now.after(timeMap.get(p))) {
						suppressed = true;
					}
				}
					
				// They haven't just hit something with their fists
				if (!suppressed) {
					// Make sure it's a left click
					if (e.getAction().equals(Action.LEFT_CLICK_AIR) && e.getClickedBlock() == null) {
						p.launchProjectile(SmallFireball.class);
						p.getWorld().playSound(p.getLocation(), Sound.ITEM_FIRECHARGE_USE, 3, 1);
					}
				}
			}
		}.runTaskLater(main.plugin, 1);
	}}
}
