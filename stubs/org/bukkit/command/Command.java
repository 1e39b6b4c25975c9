// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;
import java.util.Map;
public class Command {
	private final String name;
	public final Map<String, Object> yml;
	public Command(String name, Map<String, Object> yml) { this.name = name; this.yml = yml; }
	public String getName() { return name; }
	/**
	 * Stores executor in yml map, unlike Bukkit.
	 */
	public void setExecutor(CommandExecutor executor) { yml.put("executor", executor); }
}
