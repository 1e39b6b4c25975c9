// Stand-in for Bukkit's Block and BlockState.
package org.bukkit.block;
import org.bukkit.*;
import org.bukkit.material.Wool;
public class Block {
	private final World world;
	private final int x, y, z;
	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	/**
	 * Any face but UP steps one block down, unlike Bukkit.
	 */
	public Block getRelative(BlockFace face) { return new Block(world, x, y + (face == BlockFace.UP ? 1 : -1), z); }
	public Material getType() { return getData().getColor() == null ? Material.AIR : Material.WOOL; }
	public Block getState() { return this; }
	public Wool getData() { return new Wool(world.wool.get(x + "," + y + "," + z)); }
}
