package fr.galnodor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		System.out.println("[UltraCommands] Enable !");
		
		// Writes the bundled config.yml only if none exists, so edited messages are kept.
		saveDefaultConfig();
	}
	
	public void onDisable() {
		System.out.println("[UltraCommands] Disable !");
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("ts")) {
        	
        	// The cast throws ClassCastException when the sender is not a Player, such as the
        	// console, so these commands only work in game.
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
        // Always true, so Bukkit never prints the command's usage text.
        return true;
	}

	// Reads a configured message, applies colour codes and the player placeholder
	private String formatMessage(String key, Player p) {
		// A missing key gives null. The value of sendMessage(null) is not guarded here.
		String message = getConfig().getString(key);
		if (message == null) {
			return null;
		}
		// Every '&' becomes '§', so a literal ampersand cannot appear in a message. Example: "&aHi
		// %PLAYER%" for Steve gives "§aHi Steve".
		return message.replace('&', '§').replace("%PLAYER%", p.getName());
	}

}
