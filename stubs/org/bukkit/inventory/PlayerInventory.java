/** Stand-in for Bukkit's PlayerInventory: 36 slots and the held one; a stack with no items left is empty. */
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	public int held = 0;
	public ItemStack getItem(int slot) { return items[slot] == null || items[slot].getAmount() <= 0 ? null : items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack getItemInHand() { return getItem(held) == null ? new ItemStack(org.bukkit.Material.AIR, 0) : items[held]; }
	public void addItem(ItemStack item) {
		int i = 0;
		while (getItem(i) != null)
			i++;
		items[i] = item;
	}
	/** Takes the amount from similar stacks. */
	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (ItemStack is : items)
			if (item.isSimilar(is)) {
				int take = Math.min(left, is.getAmount());
				is.setAmount(is.getAmount() - take);
				left -= take;
			}
	}
}
