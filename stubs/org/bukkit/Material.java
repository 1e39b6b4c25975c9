// Stand-in for Bukkit's Material.
package org.bukkit;
public enum Material { AIR, TNT, GOLD_BLOCK, WOOL, SLIME_BALL, SNOW_BALL, FEATHER, STICK }
