// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE
}
