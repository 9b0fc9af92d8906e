// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Holds a player's permissions, inventory, location and open menu, and turns each message, menu,
 * particle or effect into a line in received.
 */
public class Player extends HumanEntity implements CommandSender {
	private final String name;
	private final UUID uniqueId;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private int heldSlot;
	private Inventory openMenu;
	/** Every line this player got, as the console prints it: messages, menus and what they saw. */
	public final List<String> received = new ArrayList<>();

	public Player(String name, Location location, Collection<String> permissions) {
		this.name = name;
		this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
		this.location = location;
		this.permissions = new HashSet<>(permissions);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	/**
	 * Only the permissions given at join count here, whereas Bukkit also grants permissions by
	 * their defaults and by op status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Holds a hotbar slot, 0 to 8. */
	public void setHeldSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
		}
		this.heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	/** The menu this player has open, or null. */
	public Inventory getOpenMenu() {
		return openMenu;
	}

	public void sendMessage(String message) {
		show(name + " gets message: " + message);
	}

	public void openInventory(Inventory menu) {
		openMenu = menu;
		show(name + " opens '" + menu.getTitle() + "' (" + menu.getSize() + " slots)");
		for (String line : menu.describe()) {
			show(line);
		}
	}

	public void closeInventory() {
		if (openMenu != null) {
			openMenu = null;
			show(name + " closes the menu");
		}
	}

	/**
	 * Nothing reaches a client; the call only records a text line.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		show(name + " sees " + effect + " at " + location + " data " + data);
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra) {
		show(name + " sees " + count + " " + particle + " at " + location + " offset " + offsetX + " " + offsetY + " "
				+ offsetZ + " speed " + extra);
	}

	private void show(String line) {
		received.add(line);
		System.out.println(line);
	}
}
