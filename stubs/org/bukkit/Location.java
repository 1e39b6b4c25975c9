// Stand-in for Bukkit's Location.
package org.bukkit;
/**
 * Unlike Bukkit's, this Location is a Vector subclass and has no getYaw or getPitch.
 */
public class Location extends org.bukkit.util.Vector {
	private final World world;
	private final float yaw, pitch;
	public Location(World world, double x, double y, double z, float yaw, float pitch) { super(x, y, z); this.world = world; this.yaw = yaw; this.pitch = pitch; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }
	@Override public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
	/** Yaw 0 faces +z, pitch 90 looks down. */
	public org.bukkit.util.Vector getDirection() {
		double r = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new org.bukkit.util.Vector(-Math.sin(r) * Math.cos(p), -Math.sin(p), Math.cos(r) * Math.cos(p));
	}
	public org.bukkit.block.Block getBlock() { return new org.bukkit.block.Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
