// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private Logger logger;
	private FileConfiguration config;

	/** Called by the server, before onEnable, with what plugin.yml declares. */
	public final void init(String name, File dataFolder, Map<String, PluginCommand> commands) {
		this.name = name;
		this.dataFolder = dataFolder;
		this.commands = commands;
		this.logger = Logger.getLogger(name);
	}

	public void onEnable() {
	}

	public String getName() {
		return name;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** config.yml of the data folder, over the defaults of the plugin's own config.yml. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
					InputStream saved = file.exists() ? new FileInputStream(file) : null) {
				config = new FileConfiguration(FileConfiguration.read(defaults), FileConfiguration.read(saved));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			getConfig().save(file);
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not save config to " + file, e);
		}
	}
}
