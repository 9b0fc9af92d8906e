// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int slot;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int slot, int rawSlot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The index within the clicked inventory. */
	public int getSlot() {
		return slot;
	}

	/** The index within the whole view: the top inventory's slots first, then the player's own. */
	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
