/** Stand-in for Bukkit's Objective and Score: a title, a slot and scores by entry. */
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.*;

public class Objective {
	String displayName;
	DisplaySlot slot;
	public final Map<String, Integer> scores = new TreeMap<String, Integer>();
	public void setDisplayName(String displayName) { this.displayName = ChatColor.stripColor(displayName); }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public Score getScore(OfflinePlayer entry) { return new Score(ChatColor.stripColor(entry.getName())); }
	public class Score {
		private final String entry;
		Score(String entry) { this.entry = entry; }
		public void setScore(int score) { scores.put(entry, score); }
	}
}
