// Stand-in for Bukkit's static calls.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.Player;
public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	/**
	 * Returns the server itself, unlike Bukkit, which returns a ScoreboardManager.
	 */
	public static Server getScoreboardManager() { return server; }
	/** Bukkit's Player is an OfflinePlayer: a name here. */
	public static Player getOfflinePlayer(String name) { return new Player(name, null); }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	public static void broadcastMessage(String message) { server.print(message); }
	/**
	 * A fixed version string, while Bukkit reports the running server's.
	 */
	public static String getBukkitVersion() { return "1.8.8-R0.1"; }
	public static List<World> getWorlds() { return Arrays.asList(server.world); }
}
