// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit;

public enum Material {
	AIR, NETHER_STAR, RED_ROSE, EMERALD, FIREBALL, COAL, ANVIL, ENCHANTMENT_TABLE, WATER_BUCKET, REDSTONE,
	YELLOW_FLOWER, FIREWORK, BARRIER, TNT, GLOWSTONE_DUST, SKULL_ITEM, EYE_OF_ENDER, REDSTONE_BLOCK;

	/** Returns the material of that exact name, or null when there is none. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
