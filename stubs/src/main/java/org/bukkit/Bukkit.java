// Stand-in for Bukkit; its main is the server's start.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();
	private static BukkitScheduler scheduler;

	/**
	 * This is an exact, case-sensitive lookup, whereas Bukkit's getPlayer also matches a
	 * case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	public static String getServerName() { return "Unknown Server"; }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Fixed at 20, unlike Bukkit, which returns the server's configured limit.
	 */
	public static int getMaxPlayers() { return 20; }
	public static Server getServer() { return new Server(); }
	public static BukkitScheduler getScheduler() { return scheduler; }

	public static void main(String[] args) throws Exception {
		scheduler = new BukkitScheduler();
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Bukkit.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		for (int i = 1; i < args.length; i++) {
			String[] fields = args[i].split(":");
			players.put(fields[0], new CraftPlayer(fields[0], Integer.parseInt(fields[1]), args[i].endsWith(":op")));
		}
		scheduler.execute(plugin::onEnable);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			scheduler.execute(() -> {
				CommandSender sender = words[0].equals("CONSOLE") ? System.out::println : players.get(words[0]);
				if (sender == null || words.length < 2 || !((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
					System.out.println("Unknown player or command: " + String.join(" ", words));
				} else {
					plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
				}
			});
		}
		scheduler.submit(plugin::onDisable).get();
		scheduler.shutdown();
	}
}
