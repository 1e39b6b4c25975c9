/*
 * Bukkit plugin entry point that wires the game together. onEnable publishes the static instance,
 * starts Metrics, checks the server and loads libraries. Only when the plugin is not blocked and
 * ServerSetup reports loaded does it register listeners and commands and start the lobby countdown
 * and other handlers. The "timer" sidebar scoreboard is created in every case. onDisable cancels
 * every scheduled task, kicks players, resets GameManager and unloads the setup, and reloadPlugin
 * chains disable and enable.
 */
package main;

import command.ShopCommand;
import command.TimeBombCommand;
import command.ZoneCommand;

import countdown.ArenaManager;
import countdown.LobbyCountdown;
import countdown.StatsTracker;

import timebomb.PlayerListener;
import timebomb.TimeBombListener;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

import utilities.CombatUtils;
import utilities.Metrics;
import utilities.PluginUtils;
import utilities.ServerSetup;

/**
 * TimeBomb.
 */
public class TimeBomb extends JavaPlugin {
	/** Main vars */
	Logger logger = Logger.getLogger("Minecraft");

	/**
	 * Set in onLoad and again in onEnable, so getInstance returns this plugin from loading onward.
	 */
	public static TimeBomb instance = null;

	public static Location spawnLocation = null;

	public static Boolean active = true;
	
	public static Boolean shuttingDown = false;
	
	public static Boolean initialized = false;

	/** Listeners */
	private final PlayerListener playerListener = new PlayerListener();

	private final TimeBombListener gameListener = new TimeBombListener();

	@Override
	public void onEnable() {
		TimeBomb.instance = this;

		// Cleared on every enable, so onDisable uses the reload message only if something sets
		// this flag again after enabling.
		GameManager.reloading = false;
		
		try {
			new Metrics(this).start();
		} catch (IOException e) {
			logger.warning("[TimeBomb] Could not start Metrics!");
		}

		PluginUtils.checkServer();

		// Load libraries
		PluginUtils.loadLibraries();

		// Skip startup if the plugin is blocked
		if (!PluginUtils.isBlocked()) {
			// Load TimeBomb
			new ServerSetup();

			if (ServerSetup.loaded) {
				// Plugin manager
				registerListeners();

				// Commands
				registerCommands();

				// Utilities
				new CombatUtils();

				// Handlers
				new LobbyCountdown();
				new StatsTracker();
				new ArenaManager();
				// This plugin is enabled
				logger.info(this + " enabled!");
			}
		}

		// Created after the handlers are built, but the lobby countdown task reads this
		// scoreboard's "timer" objective on every run, so it must exist by that task's first run.
		GameManager.scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		GameManager.scoreboard.registerNewObjective("timer", "dummy");
		Objective o = GameManager.scoreboard.getObjective("timer");
		o.setDisplayName(ChatColor.RED + "TimeBomb");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
	}

	@Override
	public void onDisable() {
		// Cancel all running schedulers
		Bukkit.getServer().getScheduler().cancelAllTasks();

		// Kick players (if any)

		if (GameManager.reloading) {
			GameManager.kickAll(ChatColor.RED + "TimeBomb is reloading. Kicking all players...");
		} else {
			GameManager.kickAll(ChatColor.RED + "TimeBomb gets disabled. Kicking all players...");
		}

		GameManager.reset();
		
		// Unload
		if(ServerSetup.loaded) ServerSetup.unload();

		// This plugin is disabled
		logger.info(this + " disabled!");
	}

	@Override
	public void onLoad() {
		TimeBomb.instance = this;
	}

	/**
	 * Register bukkit listeners
	 */
	private void registerListeners() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(gameListener, this);
		pm.registerEvents(playerListener, this);
	}

	/**
	 * Register commands
	 */
	private void registerCommands() {
		getCommand("tbzone").setExecutor(new ZoneCommand());
		getCommand("tb").setExecutor(new TimeBombCommand());
		getCommand("tbshop").setExecutor(new ShopCommand());
		getCommand("tbscore").setExecutor(new ShopCommand());
	}

	/**
	 * Returns the instance
	 */
	public static TimeBomb getInstance() {
		return TimeBomb.instance;
	}

	/**
	 * Reload plugin
	 */
	public static void reloadPlugin() {
		// The config is reloaded first. Disabling then runs onDisable, which cancels all tasks,
		// kicks players and resets state, and enabling reruns onEnable with the fresh config.
		TimeBomb.getInstance().reloadConfig();
		Bukkit.getServer().getPluginManager().disablePlugin(TimeBomb.getInstance());
		Bukkit.getServer().getPluginManager().enablePlugin(TimeBomb.getInstance());
	}

	public static File getPluginFile() {
		return TimeBomb.getInstance().getFile();
	}
}
