// Bukkit stand-in
package org.bukkit.scheduler;
/**
 * Bukkit's returns a BukkitTask.
 */
public interface BukkitScheduler { void runTaskLater(Object plugin, Runnable task, long delay); }
