/*
 * Accepts only the single argument reload, in any case, and sets GameManager.reloading before
 * asking TimeBomb to reload; any other input returns false, so Bukkit shows the usage text.
 */
package command;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TimeBombCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length != 1 || !args[0].equalsIgnoreCase("reload"))
			return false;
		GameManager.reloading = true;
		TimeBomb.reloadPlugin();
		return true;
	}
}
