/*
 * Lets a player store where they stand as the lobby or arena spawn. The location goes into the
 * static field the game reads and is saved to the plugin config under the zone name, as an x, y, z
 * list that ServerSetup reads back on load.
 */
package command;

import java.util.Arrays;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ZoneCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player) || args.length != 1)
			return false;
		final Player p = (Player) sender;
		final Location l = p.getLocation();
		final String zone = args[0].toLowerCase();
		// Zone names other than lobby and arena return false before the config is touched.
		if (zone.equals("lobby"))
			TimeBomb.spawnLocation = l;
		else if (zone.equals("arena"))
			GameManager.arenaSpawn = l;
		else
			return false;
		// Only the coordinates are saved, so after a reload the spawn is rebuilt in the first
		// world with yaw and pitch 0.
		TimeBomb.getInstance().getConfig().set(zone, Arrays.asList(l.getX(), l.getY(), l.getZ()));
		TimeBomb.getInstance().saveConfig();
		p.sendMessage("§aThe " + zone + " is set.");
		return true;
	}
}
