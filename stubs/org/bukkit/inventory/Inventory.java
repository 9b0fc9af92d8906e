// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** True when a slot holds an item equal to this one: same type, amount, data and name. */
	public boolean contains(ItemStack item) {
		for (ItemStack stack : items) {
			if (item.equals(stack)) {
				return true;
			}
		}
		return false;
	}

	/** One line a filled slot: "  11: RED_ROSE 'name'". */
	public List<String> describe() {
		List<String> lines = new ArrayList<>();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				lines.add("  " + slot + ": " + items[slot]);
			}
		}
		return lines;
	}
}
