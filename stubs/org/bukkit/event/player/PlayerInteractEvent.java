// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
	private final Action action;
	private final ItemStack item;

	/** item is what the player holds, or null for an empty hand. */
	public PlayerInteractEvent(Player player, Action action, ItemStack item) {
		super(player);
		this.action = action;
		this.item = item;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}
}
