// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the meta: changes reach the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public boolean hasItemMeta() {
		return meta != null && meta.getDisplayName() != null;
	}

	private String name() {
		return hasItemMeta() ? meta.getDisplayName() : null;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemStack)) {
			return false;
		}
		ItemStack stack = (ItemStack) other;
		return type == stack.type && amount == stack.amount && durability == stack.durability
				&& Objects.equals(name(), stack.name());
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, name());
	}

	@Override
	public String toString() {
		return type + (hasItemMeta() ? " '" + name() + "'" : "");
	}
}
