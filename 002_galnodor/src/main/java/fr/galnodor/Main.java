package fr.galnodor;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; it only logs on enable/disable and answers the "info" command.
 */
public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		System.out.println("[InfoServer] Enable !");
	}

	@Override
	public void onDisable() {
		System.out.println("[InfoServer] Disable !");
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("info")) {
			// Uses the JVM's default locale and time zone, e.g. "Mon 05 Jan 2015 / 14:03:09".
			String date = new SimpleDateFormat("E dd MMM y / HH:mm:ss")
					.format(new Date(System.currentTimeMillis()));
			Player p = (Player) sender;
			Player target = Bukkit.getPlayer(args[0]);
			// An unknown or offline name stops here with a message instead of the report.
			if (target == null) {
				p.sendMessage("Le joueur " + args[0] + " n'est pas en ligne ou d\u00e9connecter !");
				return true;
			}
			// The ping comes from the server's internal player handle, so this cast ties the
			// plugin to the v1_8_R3 CraftBukkit build.
			int ping = ((CraftPlayer) target).getHandle().ping;
			p.sendMessage(ChatColor.RED + "Server: " + ChatColor.BLUE + Bukkit.getServerName());
			p.sendMessage(ChatColor.RED + "Player Online: " + ChatColor.BLUE + Bukkit.getOnlinePlayers().size() + ChatColor.YELLOW + "/"
					+ ChatColor.BLUE + Bukkit.getMaxPlayers());
			p.sendMessage(ChatColor.RED + "Motd: " + ChatColor.BLUE + Bukkit.getServer().getMotd());
			p.sendMessage(ChatColor.RED + "========================");
			p.sendMessage(ChatColor.RED + "Pseudo: " + ChatColor.BLUE + target.getName());
			p.sendMessage(ChatColor.RED + "Ping: " + ChatColor.BLUE + ping);
			p.sendMessage(ChatColor.RED + "Date: " + ChatColor.BLUE + date);
			p.sendMessage(ChatColor.RED + "Tps: " + ChatColor.BLUE + Lag.getTPS());
			p.sendMessage(ChatColor.RED + "Gamemode: " + ChatColor.BLUE + target.getGameMode());
			if (target.isOp()) {
				p.sendMessage(ChatColor.RED + "Op:" + ChatColor.BLUE + "Yes");
			} else {
				p.sendMessage(ChatColor.RED + "Op:" + ChatColor.BLUE + "Nop");
			}
		}
		// Returns true for every command, so Bukkit never prints the usage text.
		return true;
	}
}
