// Stand-in for Bukkit's ChatColor.
package org.bukkit;
public enum ChatColor {
	AQUA('b'), GOLD('6'), RED('c'), RESET('r');
	private final char code;
	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "\u00a7" + code; }
	/**
	 * Strips § with any next character; Bukkit's strips only colour codes.
	 */
	public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }
}
