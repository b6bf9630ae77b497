// Stand-in for Bukkit's chat colours.
package org.bukkit;

public final class ChatColor {
	public static final String RED = "§c", BLUE = "§9", YELLOW = "§e";
}
