package main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.*;
import org.kitteh.tag.TagAPI;

import utilities.PluginUtils;
import utilities.enums.GameState;
import utilities.enums.GameType;

/** Drives the plug-in in the stand-in server with console lines, as players would. */
class TimeBombTest {
	Server s;

	@BeforeEach
	void start() throws Exception {
		new File("plugins/TimeBomb/config.yml").delete();
		s = new Server();
		s.start();
	}

	@AfterEach
	void stop() {
		s.stop();
	}

	void run(String... lines) {
		for (String l : lines)
			s.console(l);
	}

	Player p(String name) {
		return s.players.get(name);
	}

	boolean said(String text) {
		return s.output.stream().anyMatch(l -> l.contains(text));
	}

	/** The players join and wait until a game of the type runs; the bomb holder comes first. */
	Player[] game(GameType type, String... names) {
		for (String n : names)
			run("join " + n);
		for (int i = 0; i < 300 && (GameManager.state != GameState.PROGRESS || GameManager.gameType != type); i++)
			run("tick 20");
		Player[] ps = GameManager.activePlayers.toArray(new Player[0]);
		java.util.Arrays.sort(ps, (a, b) -> GameManager.bombHolders.contains(a) ? -1 : GameManager.goldHolders.contains(a) && !GameManager.bombHolders.contains(b) ? -1 : 1);
		return ps;
	}

	void hold(Player p, Material m) {
		p.getInventory().addItem(new ItemStack(m, 2));
	}

	@Test
	void enablesWithListenersCommandsAndSidebar() throws Exception {
		run("join ann", "ann /tbscore", "look ann");
		assertTrue(GameManager.lobbyPlayers.contains(p("ann")));
		assertTrue(said("ann sees: You have"));
		assertTrue(said("sidebar TimeBomb"));
		s.stop();
		s = new Server();
		s.getPluginManager().enabled.remove("TagAPI");
		s.start();
		run("join bea", "bea /tbscore");
		assertTrue(PluginUtils.isBlocked());
		assertFalse(GameManager.lobbyPlayers.contains(p("bea")));
		assertTrue(said("bea sees: /tbscore"));
	}

	@Test
	void lobbyStartsWithTwoAndRefusesOne() {
		run("join ann", "tick 1200");
		assertTrue(said("Not enough players"));
		assertEquals(GameState.LOBBY, GameManager.state);
		run("join bob", "tick 1200", "look ann");
		assertEquals(GameState.PROGRESS, GameManager.state);
		assertEquals(1, GameManager.bombHolders.size());
		assertEquals(Material.TNT, GameManager.bombHolders.get(0).getInventory().getItem(8).getType());
		assertTrue(said("Countdown=60, Players=2"));
	}

	@Test
	void classicHitPassesTheBombWithCooldownAndTags() {
		Player[] ps = game(GameType.CLASSIC, "ann", "bob");
		run("hit " + ps[0].getName() + " " + ps[1].getName());
		assertEquals(ps[1], GameManager.bombHolders.get(0));
		assertEquals(1, GameManager.bombHolders.size());
		assertEquals("1 TNT \u00a7cTimeBomb", ps[1].getInventory().getItem(8).toString());
		assertNull(ps[0].getInventory().getItem(8));
		assertEquals("\u00a7c" + ps[1].getName(), TagAPI.tags.get(ps[1]));
		assertEquals(ps[0].getName(), TagAPI.tags.get(ps[0]));
		assertTrue(said(ps[0].getName() + " gave a TimeBomb to " + ps[1].getName()));
		assertEquals(1.0f, ps[1].exp);
		run("hit " + ps[1].getName() + " " + ps[0].getName());
		assertTrue(said("Cooldown! Watch your XP bar."));
		assertEquals(ps[1], GameManager.bombHolders.get(0));
		run("tick 60", "hit " + ps[1].getName() + " " + ps[0].getName());
		assertEquals(0.0f, ps[1].exp);
		assertEquals(ps[0], GameManager.bombHolders.get(0));
	}

	@Test
	void infectedHitInfectsAndEndsWhenAllButGoldAreInfected() {
		Player[] ps = game(GameType.INFECTED, "ann", "bob", "cid");
		run("hit " + ps[0].getName() + " " + ps[2].getName());
		assertTrue(said(ps[0].getName() + " infected " + ps[2].getName()));
		assertTrue(said(ps[0].getName() + " exploded!"));
		assertTrue(said(ps[2].getName() + " exploded!"));
		assertTrue(said(ps[1].getName() + " wins!"));
		assertEquals(GameState.LOBBY, GameManager.state);
	}

	@Test
	void goldIsTakenByAHitButNotByTheBombHolder() {
		Player[] ps = game(GameType.CLASSIC, "ann", "bob", "cid");
		assertEquals("\u00a76" + ps[1].getName(), TagAPI.tags.get(ps[1]));
		run("hit " + ps[0].getName() + " " + ps[1].getName());
		assertEquals(ps[1], GameManager.goldHolders.get(0));
		run("hit " + ps[2].getName() + " " + ps[1].getName());
		assertEquals(ps[2], GameManager.goldHolders.get(0));
		assertEquals(Material.GOLD_BLOCK, ps[2].getInventory().getItem(8).getType());
		assertTrue(ps[2].hasPotionEffect(PotionEffectType.SPEED) && ps[2].hasPotionEffect(PotionEffectType.JUMP));
		assertEquals("\u00a76" + ps[2].getName(), TagAPI.tags.get(ps[2]));
		assertEquals(ps[1].getName(), TagAPI.tags.get(ps[1]));
	}

	@Test
	void woolPadsBoostPlayersOfTheGameOnly() {
		Player[] ps = game(GameType.CLASSIC, "ann", "bob");
		run("join cid", "wool 5 63 5 blue", "wool 6 63 6 red", "wool 7 63 7 green", "move ann 5 64.5 5", "move bob 6 64 6",
				"move cid 5 64 5", "move cid 7 64 7");
		assertTrue(p("ann").hasPotionEffect(PotionEffectType.SPEED));
		assertTrue(p("bob").hasPotionEffect(PotionEffectType.JUMP));
		assertTrue(p("cid").effects.isEmpty());
		assertEquals(0.0, p("cid").velocity.y);
		run("move ann 7 64 7");
		assertEquals(1.0, p("ann").velocity.y);
	}

	@Test
	void grenadesHitOtherPlayersOfTheGame() {
		game(GameType.CLASSIC, "ann", "bob");
		hold(p("ann"), Material.SNOW_BALL);
		run("click ann", "tick 25");
		assertTrue(p("bob").hasPotionEffect(PotionEffectType.BLINDNESS));
		assertFalse(p("ann").hasPotionEffect(PotionEffectType.BLINDNESS));
		assertEquals(1, p("ann").getItemInHand().getAmount());
		org.bukkit.util.Vector still = p("bob").velocity;
		p("ann").getInventory().setItem(0, new ItemStack(Material.SLIME_BALL));
		run("click ann", "tick 25");
		assertNotSame(still, p("bob").velocity);
		assertEquals(0.0, p("ann").velocity.y);
		assertEquals(Material.AIR, p("ann").getItemInHand().getType());
	}

	@Test
	void featherLaunchesAlongTheLook() {
		game(GameType.CLASSIC, "ann", "bob");
		hold(p("ann"), Material.FEATHER);
		run("move ann 0 64 0 0 -90", "click ann");
		assertEquals(2.0, p("ann").velocity.y, 1e-9);
	}

	@Test
	void stickFreezesForFourSeconds() {
		game(GameType.CLASSIC, "ann", "bob");
		hold(p("ann"), Material.STICK);
		run("click ann bob");
		assertTrue(p("bob").hasPotionEffect(PotionEffectType.SLOW));
		run("click ann bob");
		assertTrue(said("Player is already freezed."));
		assertEquals(1, p("ann").getItemInHand().getAmount());
		run("tick 80");
		assertFalse(p("bob").hasPotionEffect(PotionEffectType.SLOW));
	}

	@Test
	void gameEndsAtZeroOrWithOnePlayerLeft() {
		Player[] ps = game(GameType.CLASSIC, "ann", "bob");
		run("tick 1200");
		assertTrue(said(ps[0].getName() + " exploded!"));
		assertTrue(said(ps[1].getName() + " wins!"));
		assertEquals(GameState.LOBBY, GameManager.state);
		assertTrue(GameManager.lobbyPlayers.contains(ps[0]) && GameManager.lobbyPlayers.contains(ps[1]));
		assertNull(ps[0].getInventory().getItem(8));
		run("tick 1200");
		assertEquals(GameState.PROGRESS, GameManager.state);
		run("quit ann", "tick 20");
		assertEquals(GameState.LOBBY, GameManager.state);
	}

	@Test
	void pointsBuyItemsInTheShop() {
		Player[] ps = game(GameType.CLASSIC, "sam", "tom");
		String n = ps[1].getName();
		run("tick 400", n + " /tbscore");
		assertTrue(said(n + " sees: You have " + countdown.StatsTracker.getPoints(n) + " points."));
		assertTrue(countdown.StatsTracker.getPoints(n) >= 20);
		run(n + " /tbshop slime_ball");
		assertEquals(Material.SLIME_BALL, ps[1].getItemInHand().getType());
		run(n + " /tbshop slime_ball");
		assertTrue(said(n + " sees: You need 20 points"));
		run(n + " /tbshop", n + " /tbshop stick");
		assertTrue(said("tbshop feather: 10 points"));
	}

	@Test
	void zonesAreSetByOpsAndKeptOverAReload() {
		run("join ann", "join bob", "op ann", "move ann 10 70 10", "ann /tbzone arena", "bob /tbzone lobby");
		assertTrue(said("bob sees: You don't have permission."));
		run("ann /tb reload");
		assertTrue(said("ann was kicked: TimeBomb is reloading."));
		assertTrue(s.getPluginManager().isPluginEnabled("TimeBomb"));
		game(GameType.CLASSIC, "cid", "dan");
		assertEquals(10.0, p("cid").getLocation().getX());
		s.stop();
		assertTrue(said("cid was kicked: TimeBomb gets disabled."));
	}
}
