// Stand-in for a Minecraft 1.8 server with Bukkit: loads plugin.yml's plug-in, plays console lines.
package org.bukkit;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
public class Server {
	public final World world = new World();
	public final Map<String, Player> players = new HashMap<>();
	public final List<String> output = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	/** The server is its own scheduler and scoreboard manager. */
	public Server getScheduler() { return this; }
	public org.bukkit.scoreboard.Scoreboard getNewScoreboard() { return new org.bukkit.scoreboard.Scoreboard(); }
	private final Map<Integer, Object[]> tasks = new TreeMap<>();
	private int lastId;
	private long tick;
	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Object[] { task, tick + Math.max(delay, 1), period });
		return lastId;
	}
	public int scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void cancelTask(int id) { tasks.remove(id); }
	public void cancelAllTasks() { tasks.clear(); }
	void tick() {
		tick++;
		for (Integer id : new ArrayList<>(tasks.keySet())) {
			Object[] t = tasks.get(id);
			if (t != null && (Long) t[1] <= tick) {
				t[1] = tick + (Long) t[2];
				if ((Long) t[2] == 0)
					tasks.remove(id);
				((Runnable) t[0]).run();
			}
		}
	}
	public PluginManager getPluginManager() { return pluginManager; }
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
			try { server.console(line); } catch (RuntimeException e) { server.print("Error: " + e); }
		server.stop();
	}
	/**
	 * Loads only the one plugin that main in /plugin.yml names and enables it at once, unlike a
	 * real server, which loads every plugin jar in its plugins folder.
	 */
	public void start() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.yml = yml;
		plugin.onLoad();
		pluginManager.enablePlugin(plugin);
	}
	/**
	 * Only disables the plugin; a real server stop also saves worlds and disconnects players.
	 */
	public void stop() { pluginManager.disablePlugin(plugin); }
	public void print(String line) { output.add(line = ChatColor.stripColor(line)); System.out.println(line); }
	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName());
		player.remove();
	}
	public void console(String line) {
		String[] a = line.split(" ");
		Player p = players.get(a[1]);
		switch (a[1].startsWith("/") ? "/" : a[0]) {
		case "/":
			p = players.get(a[0]);
			String label = a[1].substring(1);
			Command c = plugin.getCommand(label);
			// Only op players pass a command that names a permission, whereas Bukkit checks the
			// named permission node.
			if (c.yml.containsKey("permission") && !p.op)
				p.sendMessage("You don't have permission.");
			else if (!c.yml.containsKey("executor") || !((CommandExecutor) c.yml.get("executor")).onCommand(p, c, label, Arrays.copyOfRange(a, 2, a.length)))
				p.sendMessage(c.yml.get("usage").toString().replace("<command>", label));
			break;
		case "join":
			players.put(a[1], p = new Player(a[1], world.getSpawnLocation()));
			pluginManager.callEvent(new PlayerJoinEvent(p));
			break;
		case "move":
			float[] f = new float[5];
			for (int i = 2; i < a.length; i++)
				f[i - 2] = Float.parseFloat(a[i]);
			p.location = new Location(world, f[0], f[1], f[2], f[3], f[4]);
			pluginManager.callEvent(new PlayerMoveEvent(p));
			break;
		case "tick":
			for (int i = Integer.parseInt(a[1]); i > 0; i--)
				tick();
			break;
		case "quit": quit(p); break;
		case "op": p.op = true; break;
		case "hit": pluginManager.callEvent(new EntityDamageByEntityEvent(p, players.get(a[2]))); break;
		case "click": pluginManager.callEvent(a.length > 2 ? new PlayerInteractEntityEvent(p, players.get(a[2])) : new PlayerInteractEvent(p)); break;
		case "hold": p.inventory.held = Integer.parseInt(a[2]); break;
		case "wool": world.wool.put(a[1] + "," + a[2] + "," + a[3], DyeColor.valueOf(a[4].toUpperCase())); break;
		case "look": print(p.toString().replace('\u00a7', '&'));
		}
	}
}
