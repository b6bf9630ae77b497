// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final String name;
	private final boolean op;
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, int ping, boolean op) {
		this.name = name;
		this.op = op;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	/**
	 * Always survival, unlike CraftBukkit, which returns the player's actual mode.
	 */
	public GameMode getGameMode() { return GameMode.SURVIVAL; }
	public boolean isOp() { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
