/** Stand-in for Bukkit's Location: a place with a look direction. */
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;
	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
	}
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }
	@Override public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
	/** Yaw 0 faces +z, pitch 90 looks down. */
	public Vector getDirection() {
		double r = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new Vector(-Math.sin(r) * Math.cos(p), -Math.sin(p), Math.cos(r) * Math.cos(p));
	}
	public Block getBlock() { return new Block(world, (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z)); }
	@Override public String toString() { return String.format("%.2f,%.2f,%.2f", x, y, z); }
}
