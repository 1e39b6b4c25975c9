// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;
public abstract class JavaPlugin {
	public Map<String, Object> yml;
	private FileConfiguration config;
	public String getName() { return (String) yml.get("name"); }
	public Server getServer() { return Bukkit.getServer(); }
	@SuppressWarnings("unchecked")
	public Command getCommand(String name) {
		Map<String, Object> c = ((Map<String, Map<String, Object>>) yml.get("commands")).get(name);
		return c == null ? null : new Command(name, c);
	}
	public File getFile() { return new File("plugins", getName() + ".jar"); }
	private File configFile() { return new File("plugins/" + getName(), "config.yml"); }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		// Loads the file or, if it is absent, the bundled one; Bukkit also keeps the bundled file
		// as defaults.
		try (InputStream in = configFile().exists() ? new FileInputStream(configFile()) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void saveDefaultConfig() { if (!configFile().exists()) saveConfig(); }
	public void saveConfig() {
		byte[] text = new Yaml().dump(getConfig().values).getBytes();
		configFile().getParentFile().mkdirs();
		try { Files.write(configFile().toPath(), text); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	@Override public String toString() { return getName() + " v" + yml.get("version"); }
}
