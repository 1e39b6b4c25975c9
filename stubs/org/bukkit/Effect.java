// Stand-in for Bukkit's Effect, with Spigot's particles.
package org.bukkit;
public enum Effect { MOBSPAWNER_FLAMES, SMOKE, POTION_BREAK, EXPLOSION_HUGE, LAVA_POP, FIREWORKS_SPARK, VILLAGER_THUNDERCLOUD, POTION_SWIRL_TRANSPARENT, TILE_BREAK }
