// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;
import java.util.*;
public class FileConfiguration {
	public final Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	public boolean contains(String path) { return values.containsKey(path); }
	/**
	 * A missing key throws here; Bukkit returns false.
	 */
	public boolean getBoolean(String path) { return (Boolean) values.get(path); }
	@SuppressWarnings("unchecked")
	public List<Double> getDoubleList(String path) { return (List<Double>) values.get(path); }
	public void set(String path, Object value) { values.put(path, value); }
}
