/*
 * Once enabled, the plugin saves the default config, then keeps the loaded config and the plugin
 * instance in static fields. It then registers an events listener with the server.
 */
package com.welnorix.FireAspectHands;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	static FileConfiguration config;
	static main plugin;
	public void onEnable() {
		saveDefaultConfig();
		config = getConfig();
		plugin = this;
		getServer().getPluginManager().registerEvents(new events(), this);
	}
}
