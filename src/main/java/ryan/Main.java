/*
 * Sets up the plugin: on enable it registers its listeners, loads the config and binds the
 * Particles command to Command. When a player joins the world named in the config, it puts a named
 * menu item of the configured material into the configured slot. Right-clicking with that item
 * opens the same 45-slot particle menu that Command builds. The join and click handlers depend on
 * the same config key Item and the same coloured display name.
 */
package ryan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin class is its own listener, which is why onEnable registers this object as well as a
 * Particles instance.
 */
public class Main extends JavaPlugin implements Listener{
//enabling the plugin	
	public void onEnable(){
		// Registering this lets onJoin and onInteract receive events, and a new Particles object
		// is registered as a second listener owned by this plugin.
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
		pm.registerEvents(new Particles(), this);
		// copyDefaults followed by saveConfig writes the defaults bundled with the plugin into the
		// saved config, filling in missing keys and keeping values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getCommand("Particles").setExecutor(new Command());
		// A bad Item name only logs a warning, and the plugin stays enabled. The looked-up
		// material is not kept: both handlers look it up again on every event, and while it is
		// unknown onJoin hands out nothing.
		Material material = Material.getMaterial(getConfig().getString("Item"));
		if(material == null ){
			getLogger().warning("[Particles_GUI] you have typed a worong material name in the config file !");
		}
	}

//giving the particles item to the player on join in the enabled world
	@EventHandler
	public void onJoin(PlayerJoinEvent e){//on player join the server
		Player player = e.getPlayer();
		Inventory inv = player.getInventory();
		// The world name must match the config value exactly, including case. Players who join any
		// other world get no item, and neither does anyone while "Item" names no material.
		Material material = Material.getMaterial(getConfig().getString("Item"));
		if(material != null && player.getWorld().getName().equals(getConfig().getString("Enabled World"))){
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		// This exact coloured name is how onInteract recognises the item, so the two strings must
		// stay the same.
		meta.setDisplayName(ChatColor.RED + "§lParticles");
		item.setItemMeta(meta);
		
		if(!inv.contains(item)){
			
		}
		// Every qualifying join writes the item into the configured slot whether or not the player
		// already has it, replacing whatever was there. getInt gives 0 when Slot is missing, which
		// is the first hotbar slot.
		inv.setItem(getConfig().getInt("Slot"), item);
		}
	}
	//particles menu
	@EventHandler
	public void onInteract(PlayerInteractEvent e){//on player interaction
		Player player = e.getPlayer();
		// hasItemMeta is tested first so the display name is only read from a stack that carries
		// meta. equals is called on the constant, so a missing display name gives false and not an
		// exception.
		if(e.getPlayer().getItemInHand().hasItemMeta()){
			if((ChatColor.RED + "§lParticles").equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())){
				// The type must also equal the current Item material, so a renamed stack of
				// another material is rejected. While Item names no material the lookup returns
				// null, no stack's type equals it, and the menu never opens.
				if(e.getItem().getType() == Material.getMaterial(getConfig().getString("Item"))){
					// Only the two right-click actions open the menu; left clicks and physical
					// actions fall through with no effect here.
					if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
		// The construction below copies Command's menu line for line, with the same title, names,
		// materials and slots, so any change to one should be made in the other.
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.RED + "§lParticles");
		
//creating the items		
		
		ItemStack hearts = new ItemStack(Material.RED_ROSE);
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
		
		// The slots match Command's layout: three rows of five centred buttons, then the remove
		// button in slot 40.
		inv.setItem(11, hearts);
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
		inv.setItem(40, removeAll);
		
		// A new inventory is built on each right click, so no menu instance is shared between
		// players or between clicks.
		player.openInventory(inv);
		
					}
				}
			}
		}
	}

}
