// Stand-in for Bukkit's Vector.
package org.bukkit.util;
public class Vector {
	public double x, y, z;
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Copies; Bukkit scales in place.
	 */
	public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
	@Override public String toString() { return x + "," + y + "," + z; }
}
