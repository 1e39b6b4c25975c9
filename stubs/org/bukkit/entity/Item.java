// Stand-in for Bukkit's dropped Item.
package org.bukkit.entity;
public class Item extends Entity {
	public Item(org.bukkit.Location at) { super(at); }
	public void setPickupDelay(int ticks) {}
}
