/*
 * Counts down the lobby before a match with one static repeating task that runs every 20 ticks.
 * Construction is ignored while running is set. Otherwise it clears any old task, resets the count
 * to 60 and starts the task. Each run shows the count and lobby size on the "timer" objective,
 * decrements, and starts the game at zero. stop cancels the task and resets the state.
 */
package countdown;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scoreboard.Objective;

/**
 * Lobby Countdown. Starts the game when the timer has ran out!
 */
public class LobbyCountdown {

	private static Boolean running = false;
	
	private static Integer taskId = null;

	public static Integer seconds = 60;

	public LobbyCountdown() {
		if (!running) {
			if (taskId != null) {
				Bukkit.getServer().getScheduler().cancelTask(taskId);
			}

			running = true;
			seconds = 60;
			taskId = Bukkit.getServer().getScheduler()
					.scheduleSyncRepeatingTask(TimeBomb.getInstance(), new Runnable() {

						@Override
						public void run() {
							Objective o = GameManager.scoreboard.getObjective("timer");
							o.getScore(Bukkit.getOfflinePlayer(ChatColor.AQUA + "Countdown")).setScore(
									seconds);
							o.getScore(Bukkit.getOfflinePlayer(ChatColor.AQUA + "Players")).setScore(
									GameManager.lobbyPlayers.size());
							seconds = seconds - 1;

							// Trace: the run showing 1 decrements to 0 and starts the game, so
							// there are 60 runs in all.
							if (seconds <= 0) {
								running = false;
								GameManager.startGame();
								stop();
							}
						}
					}, 0, 20);
		}
	}

	public static void stop() {
		if (taskId != null) {
			Bukkit.getServer().getScheduler().cancelTask(taskId);
			running = false;
			seconds = 60;
			taskId = null;
		}
	}

}
