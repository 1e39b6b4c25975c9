// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;
public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	public int held;
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack getItemInHand() { return items[held] == null ? new ItemStack(org.bukkit.Material.AIR, 0) : items[held]; }
	public void addItem(ItemStack item) {
		int i = 0;
		while (getItem(i) != null)
			i++;
		items[i] = item;
	}
	/** Takes the amount from the first similar stack. */
	public void removeItem(ItemStack item) {
		for (ItemStack is : items)
			if (item.isSimilar(is)) {
				// Can leave zero or negative stacks; Bukkit clears emptied slots.
				is.setAmount(is.getAmount() - item.getAmount());
				return;
			}
	}
}
