/*
 * Names an item according to its type: TNT becomes the red TimeBomb, a gold block the gold
 * GoldProtection, and other types keep their meta. The same stack is returned, so the call can be
 * used inline.
 */
package utilities;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {

	public static ItemStack flagItem(ItemStack is) {
		ItemMeta meta = is.getItemMeta();
		if (is.getType() == Material.TNT)
			meta.setDisplayName(ChatColor.RED + "TimeBomb");
		else if (is.getType() == Material.GOLD_BLOCK)
			meta.setDisplayName(ChatColor.GOLD + "GoldProtection");
		is.setItemMeta(meta);
		return is;
	}
}
