/** Stand-in for Bukkit's OfflinePlayer: a name for a score. */
package org.bukkit;

public class OfflinePlayer {
	private final String name;
	public OfflinePlayer(String name) { this.name = name; }
	public String getName() { return name; }
}
