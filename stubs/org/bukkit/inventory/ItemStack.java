// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
public class ItemStack {
	private final Material type;
	private int amount;
	private String name = "";
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public ItemStack(ItemStack other) { this(other.type, other.amount); name = other.name; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	/**
	 * Always a blank meta; Bukkit copies the stack's current meta, name included.
	 */
	public ItemMeta getItemMeta() { return new ItemMeta(); }
	public void setItemMeta(ItemMeta meta) { name = meta.name; }
	public boolean isSimilar(ItemStack o) { return o != null && type == o.type && name.equals(o.name); }
	@Override public String toString() { return amount + " " + type + " " + name; }
}
