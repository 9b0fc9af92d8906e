// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.command;

/** A command of plugin.yml; typing it runs the executor the plugin set. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage, which is /name by default. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage("/" + getName());
		}
		return success;
	}
}
