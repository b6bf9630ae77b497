/*
 * Bukkit plugin that on enable writes its default config and schedules the Lag task, then answers
 * chat commands. Five commands (ts, site, boutique, shop, ip) each send one message read from the
 * config under a fixed key. The info command reports server figures, the Lag TPS value and details
 * of a named online player to whoever ran it.
 */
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

public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		System.out.println("[UltraCommands] Enable !");
		System.out.println("[InfoServer] Enable !");
		
		saveDefaultConfig();
		// The first run comes after 100 ticks and it then repeats every tick; the info command
		// later reads its result through Lag.getTPS().
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Lag(), 100L, 1L);
	}
	
	public void onDisable() {
		System.out.println("[UltraCommands] Disable !");
		System.out.println("[InfoServer] Disable !");
	}
	
	/**
	 * Each command name is tested in its own if block rather than an else chain, and every path
	 * returns true, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("ts")) {
        	
        	Player p = (Player) sender; 
        	
        	sender.sendMessage(formatMessage("tsmessage", p));
        }
        if (command.getName().equalsIgnoreCase("site")) {
        	
        	Player p = (Player) sender; 
        	
        	sender.sendMessage(formatMessage("sitemessage", p));
        }
        if (command.getName().equalsIgnoreCase("boutique")) {
        	
        	Player p = (Player) sender; 
        	
        	sender.sendMessage(formatMessage("boutiquemessage", p));
        }
        if (command.getName().equalsIgnoreCase("shop")) {
        	
        	Player p = (Player) sender; 
        	
        	sender.sendMessage(formatMessage("shopmessage", p));
        }
        if (command.getName().equalsIgnoreCase("ip")) {
        	
        	Player p = (Player) sender; 
        	
        	sender.sendMessage(formatMessage("ipmessage", p));
        }
		if (command.getName().equalsIgnoreCase("info")) {
			// The pattern gives the abbreviated weekday, two-digit day, abbreviated month and
			// year, then 24-hour time, using the JVM's default locale.
			String date = new SimpleDateFormat("E dd MMM y / HH:mm:ss")
					.format(new Date(System.currentTimeMillis()));
			CommandSender p = sender;
			// With no argument only a usage hint is sent, since args[0] is needed below.
			if (args.length == 0) {
				p.sendMessage("/info <joueur>");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				p.sendMessage("Le joueur " + args[0] + " n'est pas en ligne ou déconnecter !");
				return true;
			}
			// The ping comes from the server's internal player handle, reached by casting to the
			// v1_8_R3 CraftPlayer class, so this line ties the plugin to that server build.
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
        return true;
	}

	// Reads a configured message, applies colour codes and the player placeholder
	private String formatMessage(String key, Player p) {
		String message = getConfig().getString(key);
		// A missing config key yields null, which the caller passes straight to sendMessage.
		if (message == null) {
			return null;
		}
		// Example: "&aHello %PLAYER%" for a player named Steve becomes "§aHello Steve", where §
		// starts a Minecraft colour code.
		return message.replace('&', '§').replace("%PLAYER%", p.getName());
	}

}
