/*
 * Holds the whole game state in static fields and moves it between the lobby and a running game.
 * startGame copies the lobby into the game, active and team lists, picks the type, hands out TNT
 * and sometimes gold, teleports everyone and starts the game countdown. endGame announces the
 * outcome, clears every list through reset, returns all online players to the lobby and starts the
 * lobby countdown. Listeners, commands and scheduled tasks in other classes read and change these
 * lists directly.
 */
package main;

import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;
import org.kitteh.tag.TagAPI;

import countdown.GameCountdown;
import countdown.LobbyCountdown;
import utilities.ItemUtils;
import utilities.enums.GameState;
import utilities.enums.GameType;

public class GameManager {

	public static Boolean reloading = false;

	public static Scoreboard scoreboard = null;

	public static GameState state = GameState.LOBBY;

	public static GameType gameType = null;

	public static Location arenaSpawn = null;

	public static ArrayList<Player> lobbyPlayers = new ArrayList<>();

	public static ArrayList<Player> gamePlayers = null;

	public static ArrayList<Player> activePlayers = new ArrayList<>();

	public static ArrayList<Player> teamPlayers = new ArrayList<>();

	public static ArrayList<Player> bombHolders = new ArrayList<>();

	public static ArrayList<Player> goldHolders = new ArrayList<>();

	private static Integer games = 0;

	public static void startGame() {
		// With fewer than two lobby players nothing changes: the game stays in LOBBY and the
		// players stay listed.
		if (lobbyPlayers.size() < 2) {
			broadcast("§cNot enough players!");
			return;
		}
		gamePlayers = new ArrayList<>(lobbyPlayers);
		activePlayers.addAll(gamePlayers);
		teamPlayers.addAll(gamePlayers);
		lobbyPlayers.clear();
		// games counts started games, so types alternate: game 0 gives index 0 % 2 = CLASSIC, game
		// 1 gives INFECTED, game 2 gives CLASSIC again.
		gameType = GameType.values()[games++ % 2];
		ArrayList<Player> drawn = new ArrayList<>(gamePlayers);
		Collections.shuffle(drawn);
		hand(drawn.get(0), Material.TNT, bombHolders, ChatColor.RED);
		// Gold needs at least three players and goes to the second drawn player, so it never lands
		// on the bomb holder.
		if (drawn.size() >= 3)
			hand(drawn.get(1), Material.GOLD_BLOCK, goldHolders, ChatColor.GOLD);
		for (Player p : gamePlayers)
			p.teleport(arenaSpawn);
		state = GameState.PROGRESS;
		broadcast("§b" + gameType + "! " + drawn.get(0).getName() + " holds the TimeBomb.");
		new GameCountdown();
	}

	private static void hand(Player p, Material m, ArrayList<Player> holders, ChatColor color) {
		// Slot 8 is the last hotbar slot; ItemUtils names the item after its type.
		p.getInventory().setItem(8, ItemUtils.flagItem(new ItemStack(m, 1)));
		holders.add(p);
		setPlayerColor(p, color);
	}

	public static void endGame() {
		for (Player p : bombHolders) {
			broadcast("§c" + p.getName() + " exploded!");
			p.getWorld().playEffect(p.getLocation(), Effect.EXPLOSION_HUGE, 0);
		}
		// Every game player who is not a bomb holder at the end is announced as a winner,
		// including gold holders.
		for (Player p : gamePlayers)
			if (!bombHolders.contains(p))
				broadcast("§a" + p.getName() + " wins!");
		// reset clears lobbyPlayers as well, so it must run before the loop below refills the
		// lobby.
		reset();
		for (Player p : Bukkit.getOnlinePlayers()) {
			lobbyPlayers.add(p);
			p.teleport(TimeBomb.spawnLocation);
			p.getInventory().setItem(8, null);
			setPlayerColor(p, null);
		}
		new LobbyCountdown();
	}

	public static void reset() {
		GameCountdown.cancel();
		LobbyCountdown.stop();
		lobbyPlayers.clear();
		activePlayers.clear();
		teamPlayers.clear();
		bombHolders.clear();
		goldHolders.clear();
		gamePlayers = null;
		state = GameState.LOBBY;
	}

	public static void refreshInfected() {
		if (gameType != GameType.INFECTED)
			return;
		// In INFECTED games the scoreboard line named Infected shows how many players hold the
		// bomb.
		scoreboard.getObjective("timer").getScore(Bukkit.getOfflinePlayer(ChatColor.AQUA + "Infected"))
				.setScore(bombHolders.size());
		// One active player who is neither infected nor holding gold returns early and keeps the
		// game going; otherwise it ends.
		for (Player p : activePlayers)
			if (!bombHolders.contains(p) && !goldHolders.contains(p))
				return;
		endGame();
	}

	public static void broadcast(String message) {
		Bukkit.broadcastMessage(message);
	}

	public static void kickAll(String message) {
		// The loop walks a copy, so players leaving the online collection as they are kicked do
		// not affect it.
		for (Player p : new ArrayList<>(Bukkit.getOnlinePlayers()))
			p.kickPlayer(message);
	}

	public static void setPlayerColor(Player p, ChatColor color) {
		// A null colour restores the plain name; otherwise the name is wrapped in the colour and a
		// reset code. TagAPI then refreshes the tag shown above the player.
		p.setDisplayName(color == null ? p.getName() : color + p.getName() + ChatColor.RESET);
		TagAPI.refreshPlayer(p);
	}
}
