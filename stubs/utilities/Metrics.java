// Stand-in for the plug-in's statistics reporter, whose server can't be reached: sends nothing.
package utilities;
public class Metrics {
	public Metrics(org.bukkit.plugin.java.JavaPlugin plugin) throws java.io.IOException {}
	public void start() { java.util.logging.Logger.getLogger("Minecraft").info("[Metrics] No statistics are sent."); }
}
