// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;
import org.bukkit.event.block.Action;
public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(org.bukkit.entity.Player player) { super(player); }
	/**
	 * Always RIGHT_CLICK_AIR, unlike Bukkit.
	 */
	public Action getAction() { return Action.RIGHT_CLICK_AIR; }
}
