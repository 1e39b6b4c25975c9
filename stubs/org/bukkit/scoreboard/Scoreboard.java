/** Stand-in for Bukkit's Scoreboard: objectives by name. */
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<String, Objective>();
	public void registerNewObjective(String name, String criteria) { objectives.put(name, new Objective()); }
	public Objective getObjective(String name) { return objectives.get(name); }
	/** The sidebar as a player sees it. */
	@Override public String toString() {
		for (Objective o : objectives.values())
			if (o.slot == DisplaySlot.SIDEBAR)
				return o.displayName + " " + o.scores;
		return "";
	}
}
