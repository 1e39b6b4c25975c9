/*
 * Sends titles whose times are given in seconds, turned into ticks by multiplying by 20, with a
 * fixed 20-tick fade-out; a subtitle fades in at once under an empty title.
 */
package utilities;

import org.bukkit.entity.Player;

public class TitleMessages {

	public static void sendTitle(Player p, String title, int fadeIn, int stay) {
		p.sendTitle(title, "", fadeIn * 20, stay * 20, 20);
	}

	public static void sendSubtitle(Player p, String subtitle, int stay) {
		p.sendTitle("", subtitle, 0, stay * 20, 20);
	}
}
