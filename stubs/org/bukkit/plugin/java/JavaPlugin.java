/** Stand-in for Bukkit's JavaPlugin: plugin.yml, its commands and plugins/NAME/config.yml. */
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Map<String, Object> yml;
	private FileConfiguration config;
	public String getName() { return (String) yml.get("name"); }
	public Server getServer() { return Bukkit.getServer(); }
	/** A command of plugin.yml. */
	@SuppressWarnings("unchecked")
	public Command getCommand(String name) {
		Map<String, Object> c = ((Map<String, Map<String, Object>>) yml.get("commands")).get(name);
		return c == null ? null : new Command(name, c);
	}
	private File configFile() { return new File("plugins/" + getName(), "config.yml"); }
	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}
	public void reloadConfig() {
		try (InputStream in = configFile().exists() ? new FileInputStream(configFile()) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig() {
		if (!configFile().exists())
			saveConfig();
	}
	public void saveConfig() {
		String text = new Yaml().dump(getConfig().values);
		configFile().getParentFile().mkdirs();
		try {
			java.nio.file.Files.write(configFile().toPath(), text.getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public File getFile() { return new File(getClass().getProtectionDomain().getCodeSource().getLocation().getPath()); }
	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	@Override public String toString() { return getName() + " v" + yml.get("version"); }
}
