/*
 * Loads the plugin config when constructed: it writes the default file if none exists, reads the
 * log flag, builds the lobby and arena spawns, and marks setup as loaded.
 */
package utilities;

import java.util.List;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

import timebomb.TimeBombListener;

public class ServerSetup {

	public static Boolean loaded = false;

	public ServerSetup() {
		TimeBomb.getInstance().saveDefaultConfig();
		FileConfiguration config = TimeBomb.getInstance().getConfig();
		TimeBombListener.logEnabled = config.getBoolean("log");
		TimeBomb.spawnLocation = place(config, "lobby");
		GameManager.arenaSpawn = place(config, "arena");
		loaded = true;
	}

	private static Location place(FileConfiguration config, String path) {
		World w = Bukkit.getWorlds().get(0);
		// With no entry the first world's spawn is used; otherwise the list must hold x, y and z
		// in that order, as ZoneCommand saves them, and yaw and pitch become 0.
		if (!config.contains(path))
			return w.getSpawnLocation();
		List<Double> l = config.getDoubleList(path);
		return new Location(w, l.get(0), l.get(1), l.get(2), 0, 0);
	}

	public static void unload() {
		loaded = false;
	}
}
