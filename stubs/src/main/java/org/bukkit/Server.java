// Stand-in for the Minecraft server's settings.
package org.bukkit;

public class Server {
	/**
	 * Fixed here; a real server returns its configured motd.
	 */
	public String getMotd() { return "A Minecraft Server"; }
}
