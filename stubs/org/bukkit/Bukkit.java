/** Stand-in for Bukkit's static calls: each goes to the one stand-in Server. */
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static OfflinePlayer getOfflinePlayer(String name) { return new OfflinePlayer(name); }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	public static void broadcastMessage(String message) { server.print(message); }
	public static String getBukkitVersion() { return server.version; }
	public static List<World> getWorlds() { return Arrays.asList(server.world); }
}
