/*
 * Drives the plugin through Server with console lines and checks the printed output. Each test
 * deletes the saved config and starts a fresh server, so zones saved by one test do not reach the
 * next. said plays comma-separated lines, then checks that each text appears anywhere in all
 * output so far. game joins three-letter players and ticks until a game of the wanted type runs,
 * then returns the bomb holder, the gold holder, another player and a ready hit command.
 */
package main;

import static org.bukkit.Material.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.*;
import static utilities.enums.GameType.*;

import java.io.File;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import utilities.enums.GameType;

class TimeBombTest {
	Server s = new Server();

	@BeforeEach
	void start() throws Exception {
		new File("plugins/TimeBomb/config.yml").delete();
		s.start();
	}

	@AfterEach
	void stop() {
		s.stop();
	}

	boolean said(String lines, String... texts) {
		for (String l : lines.split(","))
			if (!l.isEmpty())
				s.console(l);
		for (String t : texts)
			if (!s.output.stream().anyMatch(l -> l.contains(t)))
				return false;
		return true;
	}

	/** Players join; a game of the type: bomb holder, gold holder or "", another, "hit HOLDER ". */
	String[] game(GameType type, String players) {
		// The pattern splits names into three letters: annbob becomes join ann,join bob, and an
		// empty string joins nobody.
		said(players.replaceAll("(...)", "join $1,"));
		// Ticks in 20-tick steps, failing after 300 steps, until a game exists and has the wanted
		// type, so a game of the other type is waited out.
		for (int i = 0; GameManager.gamePlayers == null || GameManager.gameType != type; i++)
			assertTrue(said("tick 20") && i < 300);
		String b = GameManager.bombHolders.get(0).getName(), g = GameManager.goldHolders.isEmpty() ? "" : GameManager.goldHolders.get(0).getName();
		// The third entry is the first three letters left after both holders are removed; the
		// appended ??? keeps substring in range when nobody is left. Example: annbob with bob
		// holding the bomb and no gold gives ann.
		return new String[] { b, g, (players + "???").replace(b, "").replace(g, "").substring(0, 3), "hit " + b + " " };
	}

	boolean has(String player, org.bukkit.potion.PotionEffectType effect) {
		return s.players.get(player).hasPotionEffect(effect);
	}

	void give(Material m) {
		s.players.get("ann").getInventory().addItem(new ItemStack(m, 2));
	}

	@Test
	void enablesUnlessTagApiIsMissing() throws Exception {
		// Removing TagAPI must leave /tbscore answering only with its usage line.
		assertTrue(said("join ann,ann /tbscore,tick 1,look ann", "ann sees: You have", "TimeBomb {&bCountdown=60"));
		s.stop();
		s = new Server();
		s.getPluginManager().enabled.remove("TagAPI");
		s.start();
		assertTrue(said("join bea,bea /tbscore", "bea sees: /tbscore"));
	}

	@Test
	void lobbyStartsWithTwoAndRefusesOne() {
		// A single player gets the refusal after a full lobby countdown; once a second player
		// joins, one of them holds TNT in slot 8.
		assertTrue(said("join ann,tick 1200,join bob,tick 1200,look ann,look bob", "Not enough players", "slot8 1 TNT"));
	}

	@Test
	void classicHitPassesBombAndRedTagWithCooldown() {
		String[] p = game(CLASSIC, "annbob");
		// p[3] + p[2] makes the bomb holder hit the other player; the immediate hit back must
		// print Cooldown!, and the new holder's tag turns red.
		assertTrue(said(p[3] + p[2] + ",hit " + p[2] + " " + p[0] + ",look " + p[2], p[0] + " gave a TimeBomb to", "Cooldown!", "tag &c" + p[2]));
	}

	@Test
	void infectedEndsWhenAllButTheGoldAreInfected() {
		String[] p = game(INFECTED, "annbobcid");
		// Once the only player without gold is infected, the game ends: the infected players
		// explode and the gold holder wins.
		assertTrue(said(p[3] + p[2], p[0] + " infected", p[2] + " exploded!", p[1] + " wins!"));
	}

	@Test
	void goldIsTakenByAHitNotByTheBomb() {
		String[] p = game(CLASSIC, "annbobcid");
		// A hit from the bomb holder leaves the gold where it is; a plain hit from p[2] takes it,
		// with Speed, Jump and a gold tag.
		assertTrue(said(p[3] + p[1] + ",hit " + p[2] + " " + p[1] + ",look " + p[2], "GoldProtection effects [SPEED 2, JUMP 2] tag &6"));
	}

	@Test
	void woolPadsWorkForPlayersOfTheGame() {
		game(CLASSIC, "annbob");
		// cid joins after the game starts, so the blue pad gives him no Speed; the green pad gives
		// bob an upward velocity of 1.
		said("join cid,wool 0 63 0 blue,wool 6 63 6 green,move ann 0 64 0,move cid 0 64 0,move bob 6 64 6");
		assertTrue(has("ann", SPEED) && !has("cid", SPEED) && s.players.get("bob").velocity.y == 1);
	}

	@Test
	void grenadesHitOtherPlayersOfTheGame() {
		game(CLASSIC, "annbob");
		give(SNOW_BALL);
		// Two clicks use up both snowballs; 25 ticks later only bob, not the thrower, is blind.
		assertTrue(said("click ann,click ann,tick 25,look ann", "hand 0 AIR") && has("bob", BLINDNESS) && !has("ann", BLINDNESS));
	}

	@Test
	void featherLaunchesAlongTheLook() {
		game(CLASSIC, "annbob");
		give(FEATHER);
		// Pitch -90 looks straight up, so the launch velocity must be exactly 2 upward.
		assertTrue(said("move ann 0 64 0 0 -90,click ann,click ann,look ann", "hand 0 AIR"));
		assertEquals(2, s.players.get("ann").velocity.y, 1e-9);
	}

	@Test
	void stickFreezesForFourSeconds() {
		game(CLASSIC, "annbob");
		give(STICK);
		// The second stick use reports the freeze; Slowness is still there after 79 ticks, gone
		// after the 80th, and the third use freezes bob again.
		assertTrue(said("click ann bob,click ann bob,tick 79", "already freezed") && has("bob", SLOW));
		assertFalse(said("tick 1") && has("bob", SLOW));
		assertTrue(said("click ann bob,look ann", "hand 0 AIR") && has("bob", SLOW));
	}

	@Test
	void gameEndsAtZeroOrWithOnePlayerLeft() {
		String[] p = game(CLASSIC, "annbob");
		// The first two-player game must explode within 1200 ticks. In the next game, which is
		// INFECTED, ann quits and the once-per-second check resets the game.
		assertTrue(said("tick 1200", p[0] + " exploded!"));
		game(INFECTED, "");
		said("quit ann,tick 20");
		assertNull(GameManager.gamePlayers);
	}

	@Test
	void pointsBuyInTheShop() {
		String n = game(CLASSIC, "samtom")[2];
		// About one point a second over 400 ticks pays the 20-point slime ball, while zed, who
		// joined later with 0 points, is refused.
		assertTrue(said("tick 400," + n + " /tbshop slime_ball,join zed,zed /tbshop slime_ball,zed /tbscore,look " + n, "zed sees: You need 20", "zed sees: You have 0", "hand 1 SLIME_BALL"));
	}

	@Test
	void zonesAreForOpsAndOutliveAReload() {
		// bob is not op, so his /tbzone is refused; ann's arena must survive the reload and
		// stopping the server kicks the remaining players.
		said("join ann,join bob,op ann,move ann 9 70 9,ann /tbzone arena,bob /tbzone lobby,ann /tb reload");
		game(CLASSIC, "ciddan");
		said("look cid");
		s.stop();
		assertTrue(said("", "bob sees: You don't have permission.", "ann was kicked: TimeBomb is reloading.", "cid at 9.0,70.0,9.0", "dan was kicked: TimeBomb gets disabled."));
	}
}
