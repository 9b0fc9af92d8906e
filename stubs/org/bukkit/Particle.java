// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit;

public enum Particle {
	HEART, VILLAGER_HAPPY, FLAME, CLOUD, DRIP_WATER, VILLAGER_ANGRY, CRIT_MAGIC, REDSTONE, FIREWORKS_SPARK, BARRIER,
	EXPLOSION_LARGE, CRIT, SPELL_MOB
}
