// Stand-in for Bukkit's dropped Item, which nobody picks up.
package org.bukkit.entity;
public class Item extends Entity {
	public Item(org.bukkit.Location at) { super(at); getWorld().entities.add(this); }
	public void setPickupDelay(int ticks) {}
}
