// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_PURPLE('5'), GOLD('6'), DARK_GRAY('8'), BLUE('9'),
	GREEN('a'), AQUA('b'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
