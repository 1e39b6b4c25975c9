// Stand-in for Bukkit's Player.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
public class Player extends Entity implements org.bukkit.command.CommandSender {
	private final String name;
	public boolean op;
	public float exp;
	public final PlayerInventory inventory = new PlayerInventory();
	public final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();
	public String displayName;
	public Object scoreboard;
	public Player(String name, Location at) { super(at); this.name = displayName = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { print("sees: " + message); }
	/**
	 * Ignores the three timings and only prints title and subtitle, unlike Bukkit, which shows
	 * them on screen for those ticks.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { print("sees title: " + title + subtitle); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { print("hears " + sound); }
	public void kickPlayer(String message) { print("was kicked: " + message); Bukkit.getServer().quit(this); }
	private void print(String line) { Bukkit.broadcastMessage(name + " " + line); }
	public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
	public void setExp(float exp) { this.exp = exp; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void setItemInHand(ItemStack item) { inventory.setItem(inventory.held, item); }
	public void updateInventory() {}
	/**
	 * Always replaces an effect of the same type, while Bukkit's one-argument addPotionEffect
	 * keeps the existing one.
	 */
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.type, effect); }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setScoreboard(org.bukkit.scoreboard.Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	@Override public String toString() {
		return name + " at " + location + " velocity " + velocity + " exp " + exp + " hand " + getItemInHand() + " slot8 " + inventory.getItem(8)
				+ " effects " + effects.values() + " tag " + org.kitteh.tag.TagAPI.tags.getOrDefault(this, name) + " " + displayName + " " + scoreboard;
	}
}
