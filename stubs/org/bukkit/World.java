/** Stand-in for the one world "world": wool from the console, entities; effects print a line. */
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	/** Wool colours by "x,y,z"; other blocks are AIR. */
	public final Map<String, DyeColor> wool = new HashMap<String, DyeColor>();
	public final List<Entity> entities = new ArrayList<Entity>();
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }
	public void playEffect(Location at, Effect effect, Object data) { Bukkit.broadcastMessage("effect " + effect + " at " + at); }
	public Item dropItem(Location at, ItemStack item) {
		Item i = new Item(at.clone());
		entities.add(i);
		return i;
	}
	public World spigot() { return this; }
	/** Spigot's particle call. */
	public void playEffect(Location at, Effect effect, int id, int data, float x, float y, float z, float speed, int count, int range) {
		playEffect(at, effect, id);
	}
}
