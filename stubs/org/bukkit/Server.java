// Stand-in for the Minecraft server that hosts the plugin, not a real one: it loads the plugin from
// plugin.yml, keeps worlds and players, and turns each player action into the event the server fires.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	/** A server whose plugins keep their data in folders under pluginsFolder. */
	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Creates the main class that plugin.yml on the classpath names, as a server does from the jar, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = FileConfiguration.read(in);
		}
		String name = (String) description.get("name");
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null) {
			for (String command : declared.keySet()) {
				commands.put(command.toLowerCase(), new PluginCommand(command));
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.init(name, new File(pluginsFolder, name), commands);
		plugin.onEnable();
		return plugin;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** The player joins that world at 0 64 0, holding slot 0, with those permissions. */
	public Player join(String name, String worldName, Collection<String> permissions) {
		World world = worlds.computeIfAbsent(worldName, World::new);
		Player player = new Player(name, new Location(world, 0, 64, 0), permissions);
		world.getPlayers().add(player);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** The player clicks with the item in hand. */
	public void interact(Player player, Action action) {
		ItemStack item = player.getItemInHand();
		pluginManager.callEvent(new PlayerInteractEvent(player, action, item.getType() == Material.AIR ? null : item));
	}

	/** The sender, a player or the server console, types /name args. */
	public void command(CommandSender sender, String name, String... args) {
		PluginCommand command = commands.get(name.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			try {
				command.execute(sender, name, args);
			} catch (RuntimeException e) {
				Logger.getLogger("Server").log(Level.SEVERE, "Unhandled exception executing command '" + name + "'", e);
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
		}
	}

	/** The player clicks a slot of the menu they have open, else of their own inventory; true when cancelled. */
	public boolean click(Player player, int slot) {
		return player.getOpenMenu() != null ? click(player, player.getOpenMenu(), slot, slot) : clickOwn(player, slot);
	}

	/** The player clicks a slot of their own inventory, below the menu when one is open; true when cancelled. */
	public boolean clickOwn(Player player, int slot) {
		Inventory menu = player.getOpenMenu();
		// In the view the hotbar (slots 0-8) comes after the other 27 slots; without a menu, crafting and armour
		// take the first 9 raw slots.
		int rawSlot = (menu != null ? menu.getSize() : 9) + (slot < 9 ? slot + 27 : slot - 9);
		return click(player, menu != null ? menu : player.getInventory(), slot, rawSlot);
	}

	private boolean click(Player player, Inventory top, int slot, int rawSlot) {
		InventoryClickEvent event = new InventoryClickEvent(player, top, slot, rawSlot);
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	public void move(Player player, double x, double y, double z) {
		player.setLocation(new Location(player.getWorld(), x, y, z));
		pluginManager.callEvent(new PlayerMoveEvent(player));
	}
}
