// Stand-in for Bukkit's Wool data.
package org.bukkit.material;
public class Wool {
	private final org.bukkit.DyeColor color;
	public Wool(org.bukkit.DyeColor color) { this.color = color; }
	public org.bukkit.DyeColor getColor() { return color; }
}
