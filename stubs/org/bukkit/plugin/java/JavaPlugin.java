// Bukkit stand-in
package org.bukkit.plugin.java;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;
/**
 * Here getServer returns null, unlike Bukkit.
 */
public abstract class JavaPlugin {
	public Server getServer() { return null; }
	public void saveDefaultConfig() {}
	public FileConfiguration getConfig() { return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class); }
}
