/*
 * Schedules a check once per second (20 ticks, first after one second) that ends a running game as
 * soon as fewer than two active players remain.
 */
package countdown;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Bukkit;

import utilities.enums.GameState;

public class ArenaManager {

	public ArenaManager() {
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(TimeBomb.getInstance(), () -> {
			if (GameManager.state == GameState.PROGRESS && GameManager.activePlayers.size() < 2)
				GameManager.endGame();
		}, 20, 20);
	}
}
