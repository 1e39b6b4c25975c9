// Stand-in for Bukkit's Entity: velocity kept, not applied (no physics).
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.util.Vector;
public class Entity {
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);
	public Entity(Location location) { this.location = location; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location to) { location = to.clone(); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public void remove() { getWorld().entities.remove(this); }
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().entities)
			if (e != this && Math.abs(e.location.getX() - location.getX()) <= x && Math.abs(e.location.getY() - location.getY()) <= y && Math.abs(e.location.getZ() - location.getZ()) <= z)
				near.add(e);
		return near;
	}
}
