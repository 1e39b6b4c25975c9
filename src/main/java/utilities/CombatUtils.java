/*
 * Tracks a 60-tick hit cooldown per player. A task scheduled by the constructor counts it down
 * every tick and shows the part left on the experience bar.
 */
package utilities;

import java.util.ArrayList;
import java.util.HashMap;

import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CombatUtils {

	private static final Integer COOLDOWN = 60;

	private static HashMap<Player, Integer> cooldowns = new HashMap<>();

	public CombatUtils() {
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(TimeBomb.getInstance(), () -> {
			for (Player p : new ArrayList<>(cooldowns.keySet())) {
				// Each tick the entry is removed and put back one lower, and it stays out at 0,
				// which turns isOnCooldown false. For example, 30 ticks after applyCooldown the
				// bar shows 30 / 60 = 0.5.
				Integer left = cooldowns.remove(p) - 1;
				p.setExp(left / (float) COOLDOWN);
				if (left > 0)
					cooldowns.put(p, left);
			}
		}, 1, 1);
	}

	public static void applyCooldown(Player p) {
		cooldowns.put(p, COOLDOWN);
		p.setExp(1.0f);
	}

	public static Boolean isOnCooldown(Player p) {
		return cooldowns.containsKey(p);
	}
}
