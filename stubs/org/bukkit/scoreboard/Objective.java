// Stand-in for Bukkit's Objective and Score.
package org.bukkit.scoreboard;
import java.util.*;
import org.bukkit.entity.Player;
public class Objective {
	String displayName;
	DisplaySlot slot;
	final Map<String, Integer> scores = new TreeMap<>();
	/**
	 * Skips Bukkit's 32-character limit check, which throws.
	 */
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	@Override public String toString() { return slot + " " + displayName + " " + scores; }
	public Score getScore(Player entry) { return score -> scores.put(entry.getName(), score); }
	public interface Score { void setScore(int score); }
}
