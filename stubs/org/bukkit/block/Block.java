/** Stand-in for Bukkit's Block and BlockState: WOOL where the console placed it, else AIR. */
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.material.Wool;

public class Block {
	private final World world;
	private final String at;
	public Block(World world, String at) { this.world = world; this.at = at; }
	public Block getRelative(BlockFace face) {
		String[] c = at.split(",");
		return new Block(world, c[0] + "," + (Integer.parseInt(c[1]) + (face == BlockFace.UP ? 1 : -1)) + "," + c[2]);
	}
	public Material getType() { return world.wool.containsKey(at) ? Material.WOOL : Material.AIR; }
	public Block getState() { return this; }
	public Wool getData() { return new Wool(world.wool.get(at)); }
}
