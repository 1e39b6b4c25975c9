/** Stand-in for Bukkit's plug-in manager: enabling, event handlers, and TagAPI, which a test may take away. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	/** Each: plug-in, listener, method. */
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	public final Set<String> enabled = new HashSet<String>(Arrays.asList("TagAPI"));
	public void registerEvents(Listener listener, Object plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.add(new Object[] { plugin, listener, m });
	}
	public void callEvent(Object event) {
		for (Object[] h : new ArrayList<Object[]>(handlers))
			if (handlers.contains(h) && ((Method) h[2]).getParameterTypes()[0].isInstance(event))
				try {
					((Method) h[2]).invoke(h[1], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
	}
	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin.getName());
		plugin.onEnable();
	}
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		enabled.remove(plugin.getName());
		handlers.removeIf(h -> h[0] == plugin);
	}
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
}
