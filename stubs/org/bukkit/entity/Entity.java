// Bukkit stand-in
package org.bukkit.entity;
public interface Entity { void setFireTicks(int ticks); }
