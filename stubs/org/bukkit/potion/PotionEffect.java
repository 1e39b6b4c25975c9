// Stand-in for Bukkit's PotionEffect; effects don't run out here.
package org.bukkit.potion;
public class PotionEffect {
	public final PotionEffectType type;
	private final int level;
	public PotionEffect(PotionEffectType type, int ticks, int level) { this.type = type; this.level = level + 1; }
	@Override public String toString() { return type + " " + level; }
}
