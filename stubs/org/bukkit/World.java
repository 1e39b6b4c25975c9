// Stand-in for Bukkit's World.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.*;
public class World {
	public final Map<String, DyeColor> wool = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }
	/**
	 * Prints the effect as a chat line to everyone instead of showing it in the world as Bukkit
	 * does.
	 */
	public void playEffect(Location at, Effect effect, Object data) { Bukkit.broadcastMessage("effect " + effect + " at " + at); }
	public Item dropItem(Location at, org.bukkit.inventory.ItemStack item) { return new Item(at); }
	public World spigot() { return this; }
	public void playEffect(Location at, Effect effect, int id, int data, float x, float y, float z, float speed, int count, int range) { playEffect(at, effect, id); }
}
