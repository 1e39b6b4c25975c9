/*
 * Keeps GameManager's lists in step with players joining and leaving. A joining player is always
 * added to the lobby list, sent to the lobby spawn and given the shared scoreboard, and a lobby
 * countdown starts unless a game is running. A leaving player is removed from every list.
 */
package timebomb;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import countdown.LobbyCountdown;
import utilities.enums.GameState;

public class PlayerListener implements Listener {

	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent event) {
		final Player p = event.getPlayer();
		GameManager.lobbyPlayers.add(p);
		p.teleport(TimeBomb.spawnLocation);
		p.setScoreboard(GameManager.scoreboard);
		if (GameManager.state != GameState.PROGRESS)
			new LobbyCountdown();
	}

	@EventHandler
	public void onPlayerQuit(final PlayerQuitEvent event) {
		final Player p = event.getPlayer();
		GameManager.lobbyPlayers.remove(p);
		GameManager.activePlayers.remove(p);
		GameManager.teamPlayers.remove(p);
		GameManager.bombHolders.remove(p);
		GameManager.goldHolders.remove(p);
		// gamePlayers is null outside a game, because reset sets it back to null.
		if (GameManager.gamePlayers != null)
			GameManager.gamePlayers.remove(p);
	}
}
