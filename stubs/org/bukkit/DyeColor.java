// Stand-in for Bukkit's DyeColor.
package org.bukkit;
public enum DyeColor { WHITE, BLUE, GREEN, RED }
