// Stand-in for Bukkit's configuration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
	/**
	 * Flat keys only, unlike Bukkit's dotted paths.
	 */
	public String getString(String path) { return Objects.toString(get(path), null); }
}
