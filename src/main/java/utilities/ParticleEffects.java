/*
 * Maps a few particle names to Bukkit Effects and plays them through the Spigot world API. The
 * shorter display overload uses a range of 16. blockParticles plays block-break particles for a
 * block id and data value, with speed 0 and range 16.
 */
package utilities;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffects {
	LAVA(Effect.LAVA_POP), FIREWORKS_SPARK(Effect.FIREWORKS_SPARK), ANGRY_VILLAGER(Effect.VILLAGER_THUNDERCLOUD),
	MOB_SPELL_AMBIENT(Effect.POTION_SWIRL_TRANSPARENT);

	private final Effect effect;

	ParticleEffects(Effect effect) {
		this.effect = effect;
	}

	public void display(Location l, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		display(l, 16.0, offsetX, offsetY, offsetZ, speed, amount);
	}

	public void display(Location l, double range, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		// The range is cut to an int before it is passed on, so a range of 16.9 becomes 16.
		l.getWorld().spigot().playEffect(l, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}

	public static void blockParticles(Location l, int id, byte data, float offsetX, float offsetY, float offsetZ,
			int amount) {
		l.getWorld().spigot().playEffect(l, Effect.TILE_BREAK, id, data, offsetX, offsetY, offsetZ, 0, amount, 16);
	}
}
