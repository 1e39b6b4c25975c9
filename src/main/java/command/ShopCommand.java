/*
 * Handles two player-only commands. When the command name is tbscore it reports the caller's
 * points from StatsTracker. Otherwise a single argument is matched, ignoring case, against the
 * Material names in ITEMS, and the player buys one of that item for the matching price; any other
 * input falls through to the price list.
 */
package command;

import countdown.StatsTracker;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ShopCommand implements CommandExecutor {

	private static final Material[] ITEMS = { Material.SLIME_BALL, Material.SNOW_BALL, Material.FEATHER,
			Material.STICK };

	/**
	 * PRICES[i] is the cost of ITEMS[i], so both arrays must keep the same length and order.
	 */
	private static final Integer[] PRICES = { 20, 20, 10, 15 };

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		final Player p = (Player) sender;
		final Integer points = StatsTracker.getPoints(p.getName());
		if (cmd.getName().equals("tbscore")) {
			p.sendMessage("§bYou have " + points + " points.");
			return true;
		}
		for (int i = 0; i < ITEMS.length; i++) {
			if (args.length == 1 && ITEMS[i].name().equalsIgnoreCase(args[0])) {
				if (points < PRICES[i]) {
					p.sendMessage("§cYou need " + PRICES[i] + " points.");
				} else {
					// The price is taken by adding a negative amount, and the check above keeps
					// the balance from dropping below zero.
					StatsTracker.addPoints(p.getName(), -PRICES[i]);
					p.getInventory().addItem(new ItemStack(ITEMS[i], 1));
					p.sendMessage("§aBought!");
				}
				return true;
			}
		}
		for (int i = 0; i < ITEMS.length; i++)
			p.sendMessage("§b/tbshop " + ITEMS[i].name().toLowerCase() + ": " + PRICES[i] + " points");
		return true;
	}
}
