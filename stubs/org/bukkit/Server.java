/** Stand-in for a Minecraft 1.8 server with Bukkit: it loads the plug-in of plugin.yml and plays console lines. */
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public final World world = new World();
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	/** Every line printed, colour codes left out. */
	public final List<String> output = new ArrayList<String>();
	public String version = "1.8.8-R0.1";
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server();
		server.start();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
			try {
				server.console(line);
			} catch (RuntimeException e) {
				server.print("Error: " + e);
			}
		server.stop();
	}

	/** Loads the plug-in of plugin.yml and enables it. */
	public void start() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.yml = yml;
		plugin.onLoad();
		pluginManager.enablePlugin(plugin);
	}

	public void stop() { pluginManager.disablePlugin(plugin); }

	public void print(String line) {
		output.add(line = ChatColor.stripColor(line));
		System.out.println(line);
	}

	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName());
		world.entities.remove(player);
	}

	/** One console line: what a player or the admin does. */
	public void console(String line) {
		String[] a = line.split(" ");
		Player p = players.get(a[1]);
		switch (a[1].startsWith("/") ? "/" : a[0]) {
		case "/":
			p = players.get(a[0]);
			String label = a[1].substring(1);
			Command c = plugin.getCommand(label);
			if (c == null)
				p.sendMessage("Unknown command.");
			else if (c.yml.containsKey("permission") && !p.op)
				p.sendMessage("You don't have permission.");
			else if (!c.yml.containsKey("executor") || !((CommandExecutor) c.yml.get("executor")).onCommand(p, c, label, Arrays.copyOfRange(a, 2, a.length)))
				p.sendMessage(c.yml.get("usage").toString().replace("<command>", label));
			break;
		case "join":
			players.put(a[1], p = new Player(a[1], world.getSpawnLocation()));
			world.entities.add(p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
			break;
		case "quit":
			quit(p);
			break;
		case "op":
			p.op = true;
			break;
		case "hit":
			pluginManager.callEvent(new EntityDamageByEntityEvent(p, players.get(a[2])));
			break;
		case "click":
			pluginManager.callEvent(a.length > 2 ? new PlayerInteractEntityEvent(p, players.get(a[2])) : new PlayerInteractEvent(p));
			break;
		case "hold":
			p.inventory.held = Integer.parseInt(a[2]);
			break;
		case "move":
			p.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
					a.length > 6 ? Float.parseFloat(a[5]) : 0, a.length > 6 ? Float.parseFloat(a[6]) : 0);
			pluginManager.callEvent(new PlayerMoveEvent(p));
			break;
		case "wool":
			world.wool.put(a[1] + "," + a[2] + "," + a[3], DyeColor.valueOf(a[4].toUpperCase()));
			break;
		case "tick":
			for (int i = Integer.parseInt(a[1]); i > 0; i--)
				scheduler.tick();
			break;
		case "look":
			print(p.toString().replace('\u00a7', '&'));
			break;
		default:
			print("Unknown console line: " + line);
		}
	}
}
