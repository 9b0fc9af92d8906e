/*
 * Each test builds a fresh server over its own temporary plugin folder and enables the plugin from
 * plugin.yml before the test runs. The tests then drive it only through server actions: join,
 * interact, command, click and move. They check the outcome through what each player holds, the
 * menu they have open, the config file written to disk and the text lines collected in
 * Player.received.
 */
package ryan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the plugin in the stand-in server, loaded from plugin.yml, as an admin and players use it. */
public class ParticlesPluginTest {
	private static final String TITLE = "\u00a7c\u00a7lParticles";
	/**
	 * These are the 16 filled slots of the 45-slot menu: rows 11-15, 20-24 and 29-33, plus 40. The
	 * tests show that slot 11 toggles hearts, 33 gives ENDER_SIGNAL and 40 removes all effects.
	 */
	private static final int[] MENU_SLOTS = {11, 12, 13, 14, 15, 20, 21, 22, 23, 24, 29, 30, 31, 32, 33, 40};

	/**
	 * A new folder for each test keeps config.yml written by one test from being read by another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server;
	private JavaPlugin plugin;

	@Before
	public void start() throws Exception {
		// The Server constructor makes itself Bukkit's static server, so it has to exist before
		// loadPlugin enables the plugin.
		server = new Server(folder.getRoot());
		plugin = server.loadPlugin();
	}

	private Player join(String name, String world, String... permissions) {
		return server.join(name, world, Arrays.asList(permissions));
	}

	private static boolean got(Player player, String text) {
		// This is a substring match over every line, so a text can match whichever player or
		// prefix a line starts with.
		return player.received.stream().anyMatch(line -> line.contains(text));
	}

	private static void assertMenu(Player player) {
		Inventory menu = player.getOpenMenu();
		assertEquals(TITLE, menu.getTitle());
		assertEquals(45, menu.getSize());
		// describe gives one line per filled slot, so 16 lines means no slot beyond MENU_SLOTS
		// holds an item.
		assertEquals(16, menu.describe().size());
		for (int slot : MENU_SLOTS) {
			assertTrue(menu.getItem(slot).hasItemMeta());
		}
	}

	@Test
	public void enableRegistersListenersAndCommandAndWritesDefaults() throws Exception {
		assertEquals(2, server.getPluginManager().getListeners().size());
		assertTrue(plugin.getCommand("Particles").getExecutor() instanceof Command);
		File config = new File(folder.getRoot(), "Particles/config.yml");
		// The exact text also fixes the key order and the block style that save writes.
		assertEquals("Item: NETHER_STAR\nEnabled World: world\nSlot: 0\n",
				new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));

		File other = folder.newFolder();
		new File(other, "Particles").mkdir();
		// A material name that does not exist must give exactly one warning on the Particles
		// logger.
		Files.write(new File(other, "Particles/config.yml").toPath(), "Item: NOT_A_MATERIAL\n".getBytes());
		List<LogRecord> records = new ArrayList<>();
		Logger logger = Logger.getLogger("Particles");
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The handler is removed in finally so that later tests on the same global logger do not
		// add to records.
		logger.addHandler(handler);
		try {
			new Server(other).loadPlugin();
		} finally {
			logger.removeHandler(handler);
		}
		assertEquals(1, records.size());
		assertEquals(Level.WARNING, records.get(0).getLevel());
	}

	@Test
	public void joinGivesTheItemInTheEnabledWorldOnly() {
		ItemStack item = join("Steve", "world").getInventory().getItem(0);
		assertEquals(Material.NETHER_STAR, item.getType());
		assertEquals(TITLE, item.getItemMeta().getDisplayName());
		// The nether is not the Enabled World, so slot 0 stays empty.
		assertNull(join("Alex", "nether").getInventory().getItem(0));
	}

	@Test
	public void rightClickWithTheItemOpensTheMenu() {
		Player steve = join("Steve", "world");
		server.interact(steve, Action.LEFT_CLICK_AIR);
		assertNull(steve.getOpenMenu());
		// Slot 1 is empty, so interact passes a null item; only slot 0 with a right click opens
		// the menu.
		steve.setHeldSlot(1);
		server.interact(steve, Action.RIGHT_CLICK_AIR);
		assertNull(steve.getOpenMenu());
		steve.setHeldSlot(0);
		server.interact(steve, Action.RIGHT_CLICK_BLOCK);
		assertMenu(steve);
	}

	@Test
	public void commandOpensTheMenuWithPermissionOnly() {
		Player steve = join("Steve", "nether", "Particles.command");
		server.command(steve, "Particles");
		assertMenu(steve);
		Player alex = join("Alex", "nether");
		// The lowercase name still resolves, because the server keys commands in lower case.
		server.command(alex, "particles");
		assertNull(alex.getOpenMenu());
		assertTrue(got(alex, "You don't have permission to use this command"));
		List<String> console = new ArrayList<>();
		// A lambda serves as the console sender; it receives exactly the one refusal line.
		server.command(console::add, "Particles");
		assertEquals(Arrays.asList("\u00a7c\u00a7l[Particles] \u00a7cOnly players can use this command"), console);
	}

	@Test
	public void clickTogglesAnEffectWithItsPermission() {
		Player steve = join("Steve", "nether", "Particles.command", "Particles.hearts");
		server.command(steve, "Particles");
		assertTrue(server.click(steve, 11));
		assertTrue(got(steve, "You have now the hearts particles"));
		assertNull(steve.getOpenMenu());

		// With the menu closed, the click lands in the player's own inventory at raw slot
		// 9+(11-9)=11, and it is not cancelled.
		assertFalse("a click in another inventory is left alone", server.click(steve, 11));
		server.command(steve, "Particles");
		server.click(steve, 11);
		assertTrue(got(steve, "You have now disabled the hearts particles"));
		assertNull(steve.getOpenMenu());

		server.command(steve, "Particles");
		// Without Particles.hearts-style permission for slot 12, the click is still cancelled but
		// sends no message and leaves the menu open.
		int lines = steve.received.size();
		assertTrue(server.click(steve, 12));
		assertEquals(lines, steve.received.size());
		assertMenu(steve);
	}

	@Test
	public void removeAllClearsEveryEffect() {
		Player steve = join("Steve", "nether", "Particles.command", "Particles.hearts", "Particles.Flame");
		// Each effect click closes the menu, so it is reopened before every click.
		for (int slot : new int[] {11, 13, 40}) {
			server.command(steve, "Particles");
			server.click(steve, slot);
		}
		assertTrue(got(steve, "You have removed all your particles"));
		assertMenu(steve);
		steve.received.clear();
		server.move(steve, 1, 64, 0);
		assertFalse(got(steve, " sees "));
	}

	@Test
	public void movingShowsEffectsToPlayersWithin30Blocks() {
		Player steve = join("Steve", "nether", "Particles.command", "Particles.hearts", "Particles.Ender");
		Player alex = join("Alex", "nether");
		Player bob = join("Bob", "nether");
		// Alex is at 10*10=100 squared distance from 0 64 0, within 30*30=900; Bob is at 1600,
		// outside it.
		server.move(alex, 10, 64, 0);
		server.move(bob, 40, 64, 0);
		for (int slot : new int[] {11, 33}) {
			server.command(steve, "Particles");
			server.click(steve, slot);
		}
		server.move(steve, 0, 64, 0);
		// This line has no name prefix, so it matches what every viewer got.
		String hearts = "sees 5 HEART at 0.0 64.0 0.0 offset 1.0 1.0 1.0 speed 1.0";
		assertTrue(got(steve, hearts));
		assertTrue(got(alex, hearts));
		assertFalse(got(bob, " sees "));
		// The ENDER_SIGNAL effect reaches Steve alone, unlike the hearts.
		assertTrue(got(steve, "Steve sees ENDER_SIGNAL at 0.0 64.0 0.0 data 3005"));
		assertFalse(got(alex, "ENDER_SIGNAL"));
	}
}
