// Stand-in for Bukkit's 1.8 Sound.
package org.bukkit;
public enum Sound { FUSE, WITHER_SHOOT, ORB_PICKUP, IRONGOLEM_HIT, FIRE_IGNITE, FIZZ, AMBIENCE_CAVE }
