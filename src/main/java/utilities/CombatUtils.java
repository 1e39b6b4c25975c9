package utilities;

import java.util.HashMap;
import java.util.Map.Entry;

import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CombatUtils {

	private static final Integer COOLDOWN = 60;

	/** Ticks left by player. */
	private static HashMap<Player, Integer> cooldowns = new HashMap<>();

	public CombatUtils() {
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(TimeBomb.getInstance(), new Runnable() {
			@Override
			public void run() {
				for (Entry<Player, Integer> e : new HashMap<>(cooldowns).entrySet()) {
					e.getKey().setExp((e.getValue() - 1) / (float) COOLDOWN);
					if (e.getValue() > 1)
						cooldowns.put(e.getKey(), e.getValue() - 1);
					else
						cooldowns.remove(e.getKey());
				}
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
