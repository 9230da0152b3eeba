// Bukkit stand-in
package org.bukkit;
public enum Sound { ITEM_FIRECHARGE_USE }
