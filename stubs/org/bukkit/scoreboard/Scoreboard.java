// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;
import java.util.*;
public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	/**
	 * Replaces duplicates; Bukkit throws IllegalArgumentException.
	 */
	public void registerNewObjective(String name, String criteria) { objectives.put(name, new Objective()); }
	public Objective getObjective(String name) { return objectives.get(name); }
	@Override public String toString() { return objectives.values().toString(); }
}
