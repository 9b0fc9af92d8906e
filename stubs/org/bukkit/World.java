// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final List<Player> players = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The players in this world; the server adds each one that joins it. */
	public List<Player> getPlayers() {
		return players;
	}
}
