// Bukkit stand-in
package org.bukkit;
/**
 * Location is typed Object here; Bukkit takes Location.
 */
public interface World { void playSound(Object location, Sound sound, float volume, float pitch); }
