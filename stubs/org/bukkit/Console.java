// Stand-in for the Minecraft server's console, not a real one: it starts the stand-in server with the
// plugin under ./plugins and reads one player action a line from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public final class Console {
	private static final String FORMS = String.join("\n",
			"join <player> <world> [permission ...]   joins that world at 0 64 0, holding slot 0, with those permissions",
			"hold <player> <slot>                     holds that slot of their own inventory",
			"interact <player> <action>               clicks with the held item: RIGHT_CLICK_AIR, LEFT_CLICK_BLOCK, ...",
			"command <player> <name> [args ...]       types /<name>",
			"console <name> [args ...]                types /<name> at the server console",
			"click <player> <slot>                    clicks that slot of the menu they have open, else of their own inventory",
			"own <player> <slot>                      clicks that slot of their own inventory, below the menu if one is open",
			"move <player> <x> <y> <z>                moves there",
			"inventory <player>                       lists their own items by slot");

	private Console() {
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("plugins"));
		server.loadPlugin();
		System.out.println("Server started; type one action a line:\n" + FORMS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				try {
					run(server, line.trim().split("\\s+"));
				} catch (IllegalStateException e) {
					System.out.println(e.getMessage());
				} catch (IllegalArgumentException e) {
					System.out.println("Not understood: " + line + " (" + e.getMessage() + ")\n" + FORMS);
				}
			}
		}
	}

	private static void run(Server server, String[] words) {
		if (words[0].equals("join") && words.length >= 3) {
			server.join(words[1], words[2], Arrays.asList(words).subList(3, words.length));
		} else if (words[0].equals("hold") && words.length == 3) {
			player(server, words[1]).setHeldSlot(Integer.parseInt(words[2]));
		} else if (words[0].equals("interact") && words.length == 3) {
			server.interact(player(server, words[1]), Action.valueOf(words[2]));
		} else if (words[0].equals("command") && words.length >= 3) {
			server.command(player(server, words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
		} else if (words[0].equals("console") && words.length >= 2) {
			server.command(message -> System.out.println("Console gets message: " + message), words[1],
					Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("click") && words.length == 3) {
			if (server.click(player(server, words[1]), Integer.parseInt(words[2]))) {
				System.out.println(words[1] + "'s click is cancelled");
			}
		} else if (words[0].equals("own") && words.length == 3) {
			if (server.clickOwn(player(server, words[1]), Integer.parseInt(words[2]))) {
				System.out.println(words[1] + "'s click is cancelled");
			}
		} else if (words[0].equals("move") && words.length == 5) {
			server.move(player(server, words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]));
		} else if (words[0].equals("inventory") && words.length == 2) {
			player(server, words[1]).getInventory().describe().forEach(System.out::println);
		} else {
			throw new IllegalArgumentException("no such form");
		}
	}

	private static Player player(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalStateException(name + " has not joined");
		}
		return player;
	}
}
