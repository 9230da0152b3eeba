/*
 * Tests the events listener through the plugin's real enable path. The class named in plugin.yml
 * is spied, enabled against a deep-stubbed mock server, and the listener it registers is captured.
 * Helpers feed mocked hit and click events. The tests check fire on hit targets, fireballs with
 * sound, the player-list and permission gate, and the fireball cooldown after a hit.
 */
package com.welnorix.FireAspectHands;

import static org.mockito.Mockito.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;
import org.yaml.snakeyaml.Yaml;

public class mainTest {
	Server server = mock(Server.class, RETURNS_DEEP_STUBS);
	Player p = mock(Player.class, RETURNS_DEEP_STUBS);
	String id = UUID.randomUUID().toString();
	events listener;
	
	@Before
	public void enable() throws Exception {
		// The class comes from plugin.yml, so a wrong main entry fails here. spy(Class) runs real
		// methods, yet getServer can still be overridden.
		main plugin = (main) spy(Class.forName((String) new Yaml().loadAs(getClass().getResourceAsStream("/plugin.yml"), Map.class).get("main")));
		doReturn(server).when(plugin).getServer();
		// A one-tick task for this plugin runs at once, so delayed effects happen before
		// verification. Any other delay stays a deep-stub no-op.
		doAnswer(tick -> { tick.<Runnable>getArgument(1).run(); return null; }).when(server.getScheduler()).runTaskLater(same(plugin), any(), eq(1L));
		plugin.onEnable();
		// This relies on registerEvents being the first call recorded on the plugin manager;
		// argument 0 is the listener.
		listener = mockingDetails(server.getPluginManager()).getInvocations().iterator().next().getArgument(0);
		// Adds the random id as the sole players entry, so p is allowed by default.
		main.config.put("players", List.of(id));
		when(p.getUniqueId()).thenReturn(id);
		// The empty main hand and survival mode are the baseline; firesWhatTheyHit shows that
		// holding STONE stops the effect.
		when(p.getInventory().getItemInMainHand().getType()).thenReturn(Material.AIR);
		when(p.getGameMode()).thenReturn(GameMode.SURVIVAL);
	}
	
	/**
	 * Each call builds a new event, so the victim it returns is a fresh mock whose interactions
	 * come only from this hit.
	 */
	Entity hit() {
		var e = mock(EntityDamageByEntityEvent.class, RETURNS_DEEP_STUBS);
		when(e.getDamager()).thenReturn(p);
		listener.onHit(e);
		return e.getEntity();
	}
	
	/**
	 * All other event getters return Mockito defaults, false or null.
	 */
	void click(Action action) {
		var e = mock(PlayerInteractEvent.class);
		when(e.getPlayer()).thenReturn(p);
		when(e.getAction()).thenReturn(action);
		listener.onLeftClick(e);
	}
	
	@Test
	public void firesWhatTheyHit() {
		verify(hit()).setFireTicks(80);
		when(p.getInventory().getItemInMainHand().getType()).thenReturn(Material.STONE);
		verifyNoInteractions(hit());
	}
	
	@Test
	public void breathesFire() {
		click(Action.LEFT_CLICK_AIR);
		verify(p).launchProjectile(SmallFireball.class);
		verify(p.getWorld()).playSound(p.getLocation(), Sound.ITEM_FIRECHARGE_USE, 3, 1);
	}
	
	@Test
	public void listOrPermissionDecides() {
		main.config.put("players", List.of());
		verifyNoInteractions(hit());
		// An entry with its dashes removed still lets the player through.
		main.config.put("players", List.of(id.replace("-", "")));
		verify(hit()).setFireTicks(80);
		// Once permissions are on, being on the list alone is not enough.
		main.config.put("use_permissions", true);
		verifyNoInteractions(hit());
		when(p.hasPermission("fireaspecthands.use")).thenReturn(true);
		verify(hit()).setFireTicks(80);
	}
	
	@Test
	public void noFireballWithinTwoSecondsOfAHit() {
		hit();
		click(Action.LEFT_CLICK_AIR);
		// Backdating the entry to 2001 ms, just past two seconds, lifts the block. verify defaults
		// to one call, which proves the first click launched nothing.
		listener.timeMap.put(p, new Date(new Date().getTime() - 2001));
		click(Action.LEFT_CLICK_AIR);
		verify(p).launchProjectile(SmallFireball.class);
	}
}
