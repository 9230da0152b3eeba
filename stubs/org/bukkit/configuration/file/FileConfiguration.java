// Bukkit stand-in
package org.bukkit.configuration.file;
import java.util.*;
public class FileConfiguration extends HashMap<String, Object> {
	/**
	 * A missing key throws here, while Bukkit returns a default.
	 */
	public boolean getBoolean(String path) { return (boolean) get(path); }
	public List<?> getList(String path) { return (List<?>) get(path); }
}
