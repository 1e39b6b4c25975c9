/*
 * Runs the in-game timer as one static repeating task: each construction cancels the previous
 * task, resets the count to 60 and reschedules. Each run shows the count and player total on the
 * "timer" objective and then decrements; at zero it ends the game and cancels itself.
 */
package countdown;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scoreboard.Objective;

/**
 * GameCountdown. Ends the game when the timer reaches zero.
 */
public class GameCountdown {

	private static Integer taskId = null;

	public static Integer seconds = 0;

	public GameCountdown() {
		GameCountdown.cancel();

		GameCountdown.seconds = 60;

		GameCountdown.taskId = Bukkit.getServer().getScheduler()
				.scheduleSyncRepeatingTask(TimeBomb.getInstance(), new Runnable() {
					@Override
					public void run() {
						// Trace: the runs show 60 down to 1, so the game ends on the 61st run,
						// about a minute after start at 20 ticks per run.
						if (seconds == 0) {
							GameManager.endGame();
							seconds = 0;
							cancel();
						} else {
							if (GameManager.gamePlayers != null) {
								Objective o = GameManager.scoreboard.getObjective("timer");
								o.getScore(Bukkit.getOfflinePlayer(ChatColor.AQUA + "Countdown")).setScore(seconds);
								o.getScore(Bukkit.getOfflinePlayer(ChatColor.AQUA + "Players")).setScore(
										GameManager.gamePlayers.size());
							}
							seconds--;
						}
					}
				}, 0, 20);
	}

	public static void cancel() {
		if (taskId != null) {
			Bukkit.getServer().getScheduler().cancelTask(taskId);
			taskId = null;
		}
	}

}
