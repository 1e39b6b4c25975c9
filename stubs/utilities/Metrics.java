/** Stand-in for the plug-in's statistics reporter, whose server can't be reached here: nothing is sent. */
package utilities;

public class Metrics {
	public Metrics(org.bukkit.plugin.java.JavaPlugin plugin) throws java.io.IOException {}
	public void start() { java.util.logging.Logger.getLogger("Minecraft").info("[Metrics] No statistics are sent."); }
}
