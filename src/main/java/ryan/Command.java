/*
 * Handles the Particles command by building a 45-slot chest menu of sixteen named items and
 * opening it for the player who ran it. The sender must be a player and hold the Particles.command
 * permission, or it gets a red message instead. The menu's title, names, materials and slots match
 * the menu Main opens on a right click, so a change to the layout has to be made in both places.
 */
package ryan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Command implements CommandExecutor {

	/**
	 * Every path returns true, so Bukkit never prints the command's usage text. The permission
	 * check runs before the name check, so a player without permission gets the refusal whatever
	 * command was routed here.
	 */
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		// The menu is an inventory, so only a player can have it; the console and command blocks get a message.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "§l[Particles] "+ChatColor.RED + "Only players can use this command");
			return true;
		}
		// The cast cannot fail because the non-player case has already returned.
		Player player = (Player) sender;
		if(player.hasPermission("Particles.command")){
			// Only the command named Particles, in any letter case, builds the menu; any other
			// command sent to this executor does nothing and still returns true.
			if(cmd.getName().equalsIgnoreCase("Particles")){
		// The null holder ties the inventory to no block or entity. The 45 slots form five rows of
		// nine, and the title is the same coloured string that Main gives the held menu item.
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.RED + "§lParticles");//creating inventory
		
//creating the items		
		
		ItemStack hearts = new ItemStack(Material.RED_ROSE);
		// Each button is built the same way: take its meta, set the display name and write the
		// meta back, because edits to the meta object do not reach the stack until setItemMeta.
		ItemMeta heartsMeta = hearts.getItemMeta();
		heartsMeta.setDisplayName(ChatColor.AQUA + "§lHearts");
		hearts.setItemMeta(heartsMeta);
		
		ItemStack happy = new ItemStack(Material.EMERALD);
		ItemMeta happyMeta = happy.getItemMeta();
		happyMeta.setDisplayName(ChatColor.BLUE + "§lHappy villigar");
		happy.setItemMeta(happyMeta);
		
		ItemStack fire = new ItemStack(Material.FIREBALL);
		ItemMeta fireMeta = happy.getItemMeta();
		fireMeta.setDisplayName(ChatColor.RED + "§lFire");
		fire.setItemMeta(fireMeta);
		
		ItemStack clouds = new ItemStack(Material.COAL);
		ItemMeta cloudsMeta = clouds.getItemMeta();
		cloudsMeta.setDisplayName(ChatColor.DARK_GRAY + "§lClouds");
		clouds.setItemMeta(cloudsMeta);
		
		ItemStack angry = new ItemStack(Material.ANVIL);
		ItemMeta angryMeta = angry.getItemMeta();
		angryMeta.setDisplayName(ChatColor.DARK_AQUA + "§lAngry villigar");
		angry.setItemMeta(angryMeta);
		
		ItemStack magic = new ItemStack(Material.ENCHANTMENT_TABLE);
		ItemMeta magicMeta = magic.getItemMeta();
		magicMeta.setDisplayName(ChatColor.DARK_PURPLE + "§lMagic");
		magic.setItemMeta(magicMeta);
		
		ItemStack water = new ItemStack(Material.WATER_BUCKET);
		ItemMeta waterMeta  = water.getItemMeta();
		waterMeta.setDisplayName(ChatColor.DARK_BLUE + "§lWater");
		water.setItemMeta(waterMeta);
		
		ItemStack redstone = new ItemStack(Material.REDSTONE);
		ItemMeta redstoneMeta = redstone.getItemMeta();
		redstoneMeta.setDisplayName(ChatColor.RED + "§lRedstone");
		redstone.setItemMeta(redstoneMeta);
		
		ItemStack colors = new ItemStack(Material.YELLOW_FLOWER);
		ItemMeta colorsMeta = colors.getItemMeta();
		// The name changes colour every two letters, and the format code is repeated after each
		// colour because a colour code clears earlier formatting.
		colorsMeta.setDisplayName(ChatColor.YELLOW + "§lCo" + ChatColor.DARK_AQUA + "§llo" + ChatColor.GREEN + "§lrs");
		colors.setItemMeta(colorsMeta);
		
		ItemStack fireWork = new ItemStack(Material.FIREWORK);
		ItemMeta fireWorkMeta = fireWork.getItemMeta();
		fireWorkMeta.setDisplayName(ChatColor.GOLD + "§lFireWork");
		fireWork.setItemMeta(fireWorkMeta);
		
		ItemStack barrier = new ItemStack(Material.BARRIER);
		ItemMeta barrierMeta = barrier.getItemMeta();
		barrierMeta.setDisplayName(ChatColor.DARK_GREEN + "§lBarrier");
		barrier.setItemMeta(barrierMeta);
		
		ItemStack explosion = new ItemStack(Material.TNT);
		ItemMeta explosionMeta = explosion.getItemMeta();
		explosionMeta.setDisplayName(ChatColor.DARK_GRAY + "§lExplosion");
		explosion.setItemMeta(explosionMeta);
		
		ItemStack crit = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta critMeta = crit.getItemMeta();
		critMeta.setDisplayName(ChatColor.AQUA + "§lCrit");
		crit.setItemMeta(critMeta);
		
		// For SKULL_ITEM the head variant lives in the damage value, taken here from
		// SkullType.ZOMBIE's ordinal, so it depends on that enum's declaration order. The meta is
		// cast to SkullMeta, but only the display name is set on it.
		ItemStack mob = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.ZOMBIE.ordinal());
		SkullMeta mobMeta = (SkullMeta) mob.getItemMeta();
		mobMeta.setDisplayName(ChatColor.GREEN + "§lMob");
		mob.setItemMeta(mobMeta);
		
		ItemStack ender = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta enderMeta = ender.getItemMeta();
		enderMeta.setDisplayName(ChatColor.DARK_BLUE + "§lEnder");
		ender.setItemMeta(enderMeta);
		
		ItemStack removeAll = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta removeAllMeta = removeAll.getItemMeta();
		removeAllMeta.setDisplayName(ChatColor.RED + "§lRemove all your particles");
		removeAll.setItemMeta(removeAllMeta);
		
//setting the items in the slots
		inv.setItem(11, hearts);
		// A slot index is row*9 + column, counted from zero. Slots 11-15 are columns 2-6 of row 1,
		// and 20-24 and 29-33 are the same columns of rows 2 and 3, so slot 22 = 2*9+4 is the
		// centre of the grid.
		inv.setItem(12, happy);
		inv.setItem(13, fire);
		inv.setItem(14, clouds);
		inv.setItem(15,  angry);
		inv.setItem(20, magic);
		inv.setItem(21, water);
		inv.setItem(22, redstone);
		inv.setItem(23, colors);
		inv.setItem(24, fireWork);
		inv.setItem(29, barrier);
		inv.setItem(30, explosion);
		inv.setItem(31, crit);
		inv.setItem(32, mob);
		inv.setItem(33, ender);
		// Slot 40 = 4*9+4 sits alone in the middle of the bottom row, under the three rows of
		// five.
		inv.setItem(40, removeAll);
		
		//opening the inventory to the player
		player.openInventory(inv);
			}
		}else{
			// Returning true after this message means no usage text follows the refusal.
			player.sendMessage(ChatColor.RED + "§l[Particles] "+ChatColor.RED + "You don't have permission to use this command");
		}
		return true;
	}

}
