// Bukkit stand-in
package org.bukkit.plugin;
/**
 * Bukkit requires a Listener and a Plugin.
 */
public interface PluginManager { void registerEvents(Object listener, Object plugin); }
