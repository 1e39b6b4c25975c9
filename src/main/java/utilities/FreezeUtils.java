/*
 * Freezes a player for 80 ticks (four seconds) by giving Slowness and adding them to the set
 * isFrozen reads; a delayed task removes both after those 80 ticks.
 */
package utilities;

import java.util.HashSet;

import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FreezeUtils {

	private static HashSet<Player> frozen = new HashSet<>();

	public static void freeze(final Player p) {
		frozen.add(p);
		// Slowness VII and above stops walking.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80, 6));
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(TimeBomb.getInstance(), () -> {
			frozen.remove(p);
			p.removePotionEffect(PotionEffectType.SLOW);
		}, 80);
	}

	public static Boolean isFrozen(Player p) {
		return frozen.contains(p);
	}
}
