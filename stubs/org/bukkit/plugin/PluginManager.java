// Stand-in for Bukkit's plug-in manager.
package org.bukkit.plugin;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
public class PluginManager {
	private final Map<Method, Object> handlers = new LinkedHashMap<>();
	public final Set<String> enabled = new HashSet<>(Arrays.asList("TagAPI"));
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Public methods only; Bukkit also finds private handlers.
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}
	public void callEvent(Object event) {
		for (Map.Entry<Method, Object> h : new ArrayList<Map.Entry<Method, Object>>(handlers.entrySet()))
			if (h.getKey().getParameterTypes()[0].isInstance(event))
				try { h.getKey().invoke(h.getValue(), event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
	}
	public void enablePlugin(JavaPlugin plugin) { enabled.add(plugin.getName()); plugin.onEnable(); }
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		enabled.remove(plugin.getName());
		// Drops every plugin's handlers; Bukkit unregisters only this plugin's listeners.
		handlers.clear();
	}
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
}
