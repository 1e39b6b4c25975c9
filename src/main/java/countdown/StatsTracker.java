/*
 * Keeps point totals per player name in memory. Once the constructor has scheduled its task, every
 * active player without the bomb earns one point per second while a game is in progress.
 */
package countdown;

import java.util.HashMap;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import utilities.enums.GameState;

public class StatsTracker {

	private static HashMap<String, Integer> points = new HashMap<>();

	public StatsTracker() {
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(TimeBomb.getInstance(), () -> {
			if (GameManager.state == GameState.PROGRESS)
				for (Player p : GameManager.activePlayers)
					if (!GameManager.bombHolders.contains(p))
						addPoints(p.getName(), 1);
		}, 20, 20);
	}

	public static Integer getPoints(String name) {
		// A name never seen counts as 0, and addPoints builds on that, so the first award for a
		// name stores 1.
		return points.containsKey(name) ? points.get(name) : 0;
	}

	public static void addPoints(String name, Integer amount) {
		points.put(name, getPoints(name) + amount);
	}
}
