/*
 * Records whether the plugin must not run. checkServer clears the flag, then sets it unless the
 * version starts with 1.8. loadLibraries sets it when TagAPI is not enabled. Only checkServer
 * clears the flag, so it must run first, or it would erase a TagAPI block.
 */
package utilities;

import java.util.logging.Logger;

import org.bukkit.Bukkit;

public class PluginUtils {

	private static Boolean blocked = false;

	public static void checkServer() {
		blocked = false;
		if (!Bukkit.getBukkitVersion().startsWith("1.8"))
			block("Needs a 1.8 server, not " + Bukkit.getBukkitVersion());
	}

	public static void loadLibraries() {
		if (!Bukkit.getServer().getPluginManager().isPluginEnabled("TagAPI"))
			block("Needs TagAPI");
	}

	public static Boolean isBlocked() {
		return blocked;
	}

	private static void block(String why) {
		blocked = true;
		Logger.getLogger("Minecraft").warning("[TimeBomb] " + why);
	}
}
