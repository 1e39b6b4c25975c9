// Stand-in for TagAPI's PlayerReceiveNameTagEvent.
package org.kitteh.tag;
import org.bukkit.entity.Player;
public class PlayerReceiveNameTagEvent {
	private final Player named;
	String tag;
	public PlayerReceiveNameTagEvent(Player named) { this.named = named; tag = named.getName(); }
	public Player getNamedPlayer() { return named; }
	public void setTag(String tag) { this.tag = tag; }
}
