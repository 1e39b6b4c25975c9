// Stand-in for the TagAPI plug-in.
package org.kitteh.tag;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
public class TagAPI {
	public static final Map<Player, String> tags = new HashMap<>();
	/**
	 * Records tag; real TagAPI resends to viewers.
	 */
	public static void refreshPlayer(Player player) {
		PlayerReceiveNameTagEvent e = new PlayerReceiveNameTagEvent(player);
		Bukkit.getServer().getPluginManager().callEvent(e);
		tags.put(player, e.tag);
	}
}
