/*
 * Lets players switch particle trails on and off from a chest menu, and draws the active trails as
 * they move. Each InventoryClickEvent handler watches one slot of the menu, which it recognises by
 * its title. It checks a permission node and toggles the clicker's UUID in one of the per-effect
 * lists, while the slot-40 handler clears every list for that player. Each PlayerMoveEvent handler
 * reads one list and spawns its effect at the player whenever that player's UUID is present. The
 * lists are the only state shared between the click and move sides and are held in memory on this
 * listener object, so a toggle shows on the player's next movement.
 */
package ryan;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Particles implements Listener {
	
	/**
	 * Each list holds the UUIDs of players who have one effect switched on. A UUID is added only
	 * when it is absent, so one remove is enough to drop it. remove(p.getUniqueId()) picks the
	 * List.remove(Object) overload because the argument is a UUID, not an int index.
	 */
	ArrayList<UUID> hearts = new ArrayList<>();
	/**
	 * Filled from slot 12 under Particles.Happy_Villigar and read by onmove1, which draws two
	 * VILLAGER_HAPPY bursts.
	 */
	ArrayList<UUID> Villigar = new ArrayList<>();
	ArrayList<UUID> flame = new ArrayList<>();
	ArrayList<UUID> cloud = new ArrayList<>();
	ArrayList<UUID> angry = new ArrayList<>();
	ArrayList<UUID> magic = new ArrayList<>();
	ArrayList<UUID> water = new ArrayList<>();
	ArrayList<UUID> redstone = new ArrayList<>();
	/**
	 * Drawn by onmove8 with the same REDSTONE effect as the redstone list; the two calls differ
	 * only in their fourth argument, 2 here against 0.
	 */
	ArrayList<UUID> color = new ArrayList<>();
	/**
	 * Toggled from slot 24 and read by two move handlers, onmove9 and onmove10, so one toggle
	 * switches both sparks on or off together.
	 */
	ArrayList<UUID> vuurwerk = new ArrayList<>();
	ArrayList<UUID> cirkel = new ArrayList<>();
	ArrayList<UUID> barrier = new ArrayList<>();
	ArrayList<UUID> explosion = new ArrayList<>();
	/**
	 * Toggled under Particles.Dust, while its chat messages and its move handler use the crit
	 * effect.
	 */
	ArrayList<UUID> dust = new ArrayList<>();
	ArrayList<UUID> mob = new ArrayList<>();
	ArrayList<UUID> ender = new ArrayList<>();
	
	/**
	 * Toggles the heart trail from raw slot 11, which is row 1, column 2 of a nine-wide menu (11 /
	 * 9 = 1, 11 % 9 = 2). The click is cancelled before the permission check, so the item cannot
	 * be taken out even by a player without Particles.hearts; such a player gets no change and no
	 * message.
	 */
	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The menu is recognised only by this title: red, then a bold code, then the word
		// Particles. It must match the title the menu is opened with character for character, and
		// any inventory carrying the same title is treated as this menu.
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			// getRawSlot counts the menu's 45 slots first, so a click in the player's own inventory
			// below the open menu never matches a menu slot.
			if (e.getRawSlot() == 11) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.hearts")) {
					e.setCancelled(true);
					// A second click on the same slot undoes the first: a present UUID means
					// switch off, an absent one means switch on.
					if (hearts.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                hearts.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the hearts particles");
		                // Closing the menu after a toggle allows one change per opening; the
		                // player reopens the menu to change another effect.
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.hearts")) {
		                    if (!hearts.contains(p.getUniqueId())) {
		                        // The UUID is added only when absent, which keeps the list free of
		                        // duplicates.
		                        hearts.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the hearts particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
		        }
			}
		}
	}
	
	/**
	 * Same toggle as the heart handler, for raw slot 12 (row 1, column 3) and the Villigar list,
	 * guarded by Particles.Happy_Villigar. Each click handler matches a different slot, so at most
	 * one of them acts on a given click and the order Bukkit calls them in does not change the
	 * result.
	 */
	@EventHandler
	public void onclick1(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 12) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Happy_Villigar")) {
					e.setCancelled(true);
					if (Villigar.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                Villigar.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the happy villigar particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Happy_Villigar")) {
		                    if (!Villigar.contains(p.getUniqueId())) {
		                        Villigar.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the happy villigar particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		}
	}
	
	/**
	 * Slot 13 (row 1, column 4) toggles flame under Particles.Flame. The permission is checked
	 * before the list, so a player who loses the node while the trail is on can no longer switch
	 * it off here, only through slot 40.
	 */
	@EventHandler
	public void onclick2(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 13) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Flame")) {
					e.setCancelled(true);
					if (flame.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                flame.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the flame particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Flame")) {
		                    if (!flame.contains(p.getUniqueId())) {
		                        flame.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the flame particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 14 (row 1, column 5) toggles cloud under Particles.Cloud. This one list makes onmove3
	 * draw both a cloud and a water drip.
	 */
	@EventHandler
	public void onclick3(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 14) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Cloud")) {
					e.setCancelled(true);
					if (cloud.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                cloud.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the cloud particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Cloud")) {
		                    if (!cloud.contains(p.getUniqueId())) {
		                        cloud.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the cloud particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 15 (row 1, column 6) toggles the angry list under Particles.Angry_Villigar. It ends the
	 * first row of five effect buttons, which sit at columns 2 to 6.
	 */
	@EventHandler
	public void onclick4(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 15) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Angry_Villigar")) {
					e.setCancelled(true);
					if (angry.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                angry.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the angry villigar particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Angry_Villigar")) {
		                    if (!angry.contains(p.getUniqueId())) {
		                        angry.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the angry villigar particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 20 starts the second row (20 / 9 = 2, 20 % 9 = 2) and toggles magic under
	 * Particles.Magic, drawn by onmove5 three blocks above the player.
	 */
	@EventHandler
	public void onclick5(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 20) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Magic")) {
					e.setCancelled(true);
					if (magic.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                magic.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the magic particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Magic")) {
		                    if (!magic.contains(p.getUniqueId())) {
		                        magic.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the magic particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 21 (row 2, column 3) toggles water under Particles.Water. It uses the same DRIP_WATER
	 * effect the cloud trail adds, but at the player's feet and with more particles.
	 */
	@EventHandler
	public void onclick6(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 21) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Water")) {
					e.setCancelled(true);
					if (water.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                water.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the water particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Water")) {
		                    if (!water.contains(p.getUniqueId())) {
		                        water.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the water particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 22 (row 2, column 4) toggles redstone under Particles.Redstone. It and the slot-23
	 * color entry can be on together, each drawing its own REDSTONE call on every move.
	 */
	@EventHandler
	public void onclick7(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 22) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Redstone")) {
					e.setCancelled(true);
					if (redstone.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                redstone.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the redstone particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Redstone")) {
		                    if (!redstone.contains(p.getUniqueId())) {
		                        redstone.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the redstone particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 23 (row 2, column 5) toggles color under Particles.Color.
	 */
	@EventHandler
	public void onclick8(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 23) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Color")) {
					e.setCancelled(true);
					if (color.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                color.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the color particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Color")) {
		                    if (!color.contains(p.getUniqueId())) {
		                        color.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the color particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 24 (row 2, column 6) toggles vuurwerk under Particles.FireWork, the only list read by
	 * two move handlers.
	 */
	@EventHandler
	public void onclick9(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 24) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.FireWork")) {
					e.setCancelled(true);
					if (vuurwerk.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                vuurwerk.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the firework particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.FireWork")) {
		                    if (!vuurwerk.contains(p.getUniqueId())) {
		                        vuurwerk.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the firework particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 29 opens the third row (29 / 9 = 3, 29 % 9 = 2) and toggles barrier under
	 * Particles.Barrier. Its message text spells the effect as barier.
	 */
	@EventHandler
	public void onclick10(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 29) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Barrier")) {
					e.setCancelled(true);
					if (barrier.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                barrier.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the barier particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Barrier")) {
		                    if (!barrier.contains(p.getUniqueId())) {
		                        barrier.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the barier particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 30 (row 3, column 3) toggles explosion under Particles.Explosion.
	 */
	@EventHandler
	public void onclick11(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 30) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Explosion")) {
					e.setCancelled(true);
					if (explosion.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                explosion.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the explosions particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Explosion")) {
		                    if (!explosion.contains(p.getUniqueId())) {
		                        explosion.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the explosions particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		} 
	}
	
	/**
	 * Slot 31 (row 3, column 4) toggles the dust list under Particles.Dust, while its messages and
	 * onmove13 speak of crit.
	 */
	@EventHandler
	public void onclick12(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 31) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Dust")) {
					e.setCancelled(true);
					if (dust.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                dust.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the crit particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Dust")) {
		                    if (!dust.contains(p.getUniqueId())) {
		                        dust.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the crit particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		}		
	}
	
	/**
	 * Slot 32 (row 3, column 5) toggles mob under Particles.Mob, drawn three blocks above the
	 * player.
	 */
	@EventHandler
	public void onclick13(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 32) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Mob")) {
					e.setCancelled(true);
					if (mob.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                mob.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the mob particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Mob")) {
		                    if (!mob.contains(p.getUniqueId())) {
		                        mob.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the mob particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		}		
	}
	
	/**
	 * Slot 33 (row 3, column 6) toggles ender under Particles.Ender. Unlike the other trails, it
	 * is drawn through Player.playEffect and not ParticleEffect.
	 */
	@EventHandler
	public void onclick14(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 33) {
				e.setCancelled(true);
				if (p.hasPermission("Particles.Ender")) {
					e.setCancelled(true);
					if (ender.contains(p.getUniqueId())) {
						e.setCancelled(true);
		                ender.remove(p.getUniqueId());
		                p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now disabled the ender particles");
		                p.closeInventory();
		            } else {
		            	e.setCancelled(true);
		                if (p.hasPermission("Particles.Ender")) {
		                    if (!ender.contains(p.getUniqueId())) {
		                        ender.add(p.getUniqueId());
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have now the ender particles");
		                        p.closeInventory();
		                    } else {
		                    	
		                        p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You don't have permission to use this !");
		                    }
		                }
		            }
				}
			}
		}		
	}
	
	/**
	 * Slot 40 (row 4, column 4, centred below the three rows of buttons) switches every effect off
	 * for the clicker. It needs no permission, and removing an absent UUID leaves that list
	 * unchanged, so the click does nothing to lists the player is not in. The menu stays open
	 * afterwards, unlike after a single toggle.
	 */
	@EventHandler
	public void onclick15(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getTitle().equals(ChatColor.RED + "§lParticles")) {
			if (e.getRawSlot() == 40) {
				e.setCancelled(true);
				// Every list field is cleared here. A new effect list must also be added to this
				// sequence, or slot 40 will leave that trail running.
				hearts.remove(p.getUniqueId());
				Villigar.remove(p.getUniqueId());
				flame.remove(p.getUniqueId());
				cloud.remove(p.getUniqueId());
				angry.remove(p.getUniqueId());
		        magic.remove(p.getUniqueId());
		        water.remove(p.getUniqueId());
		        redstone.remove(p.getUniqueId());
		        color.remove(p.getUniqueId());
		        vuurwerk.remove(p.getUniqueId());
		        cirkel.remove(p.getUniqueId());
		        barrier.remove(p.getUniqueId());
		        explosion.remove(p.getUniqueId());
		        dust.remove(p.getUniqueId());
		        mob.remove(p.getUniqueId());
		        ender.remove(p.getUniqueId());

				// Sent every time the slot is clicked, even when the player had nothing switched
				// on.
				p.sendMessage(ChatColor.RED + "§l[Particles] " + ChatColor.RED + "You have removed all your particles");

			}
		}
	}
	/**
	 * Bukkit raises PlayerMoveEvent both for movement and for turning the head. Trails are
	 * therefore drawn on those updates and stop while the player neither moves nor turns. With
	 * several lists on, each matching handler draws its own effect on the same event.
	 */
	@EventHandler
	public void onmove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (hearts.contains(p.getUniqueId())) {
			// Draws HEART at the player's location, with the numbers passed straight to
			// ParticleEffect.display. The final argument is 30 in every ParticleEffect call in
			// this class.
			ParticleEffect.HEART.display(1, 1, 1, 1, 5, p.getLocation(), 30);
		}
	}
	@EventHandler
	public void onmove1(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (Villigar.contains(p.getUniqueId())) {
			// Both bursts use the player's location, so they overlap at the same point.
			ParticleEffect.VILLAGER_HAPPY.display(0, 0, 0, 0, 5, p.getLocation(), 30);
			// The second burst uses -1, 1, -1 as its first three arguments where the first uses
			// zeros; the two calls differ only there.
			ParticleEffect.VILLAGER_HAPPY.display(-1, 1, -1, 0, 5, p.getLocation(), 30);
		}
	}
	
	@EventHandler
	public void onmove2(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (flame.contains(p.getUniqueId())) {
			// Three flame calls stack at the feet, three blocks up and one block up. For a player
			// at y = 64, the bursts sit at y = 64, 67 and 65.
			ParticleEffect.FLAME.display(0, 0, 0, 0, 10, p.getLocation(), 30);
			// Location.add shifts only Y by 3 here; x and z stay at the player's position.
			ParticleEffect.FLAME.display(1, 0, 1, 0, 10, p.getLocation().add(0, 3, 0), 30);
			ParticleEffect.FLAME.display(1, 0, 1, 0, 10, p.getLocation().add(0, 1, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove3(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (cloud.contains(p.getUniqueId())) {
			// The cloud sits three blocks up and the drip two blocks up, so the drip appears just
			// below the cloud.
			ParticleEffect.CLOUD.display(0, 0, 0, 0, 1, p.getLocation().add(0, 3, 0), 30);
			ParticleEffect.DRIP_WATER.display(-1, 0, 1, 0, 2, p.getLocation().add(0, 2, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove4(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (angry.contains(p.getUniqueId())) {
			// add(0, 0, 0) leaves the location as it is, so this draws at the player's feet like a
			// plain getLocation().
			ParticleEffect.VILLAGER_ANGRY.display(1, 1, 1, 2, 5, p.getLocation().add(0, 0, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove5(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (magic.contains(p.getUniqueId())) {
			// Drawn three blocks above the feet, roughly a block over the head of a standing
			// player.
			ParticleEffect.CRIT_MAGIC.display(1, 1,	1, 0, 10, p.getLocation().add(0, 3, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove6(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (water.contains(p.getUniqueId())) {
			// Drawn at the feet, where the cloud trail draws its drip two blocks up.
			ParticleEffect.DRIP_WATER.display(-1, 1, -1, 8, 10, p.getLocation(), 30);
		}
	}
	
	@EventHandler
	public void onmove7(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (redstone.contains(p.getUniqueId())) {
			// Uses 0 as the fourth argument where the color trail passes 2; the other arguments
			// match.
			ParticleEffect.REDSTONE.display(1, 1, 1, 0, 8, p.getLocation().add(0, 0, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove8(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (color.contains(p.getUniqueId())) {
			// Same effect, offsets and count as the redstone trail, so only the fourth argument
			// tells the two apart.
			ParticleEffect.REDSTONE.display(1, 1, 1, 2, 8, p.getLocation().add(0, 0, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove9(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (vuurwerk.contains(p.getUniqueId())) {
			// The first vuurwerk handler draws eight sparks at the feet; onmove10 adds one more
			// spark beside the player on the same event.
			ParticleEffect.FIREWORKS_SPARK.display(1, 1, 1, 0, 8, p.getLocation().add(0, 0, 0), 30);
		}
	}
	
	/**
	 * x and z take the same constant and y is its sine, so the spark sits at one fixed offset from
	 * the player on every event. Sine of 0.39269908169872414 is about 0.3827, giving an offset of
	 * roughly (0.393, 0.383, 0.393) blocks.
	 */
	@EventHandler
	public void onmove10(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (vuurwerk.contains(p.getUniqueId())) {
			double x = 0.39269908169872414;
			// Math.sin takes radians, so the constant is used directly as an angle with no
			// conversion.
			double y = Math.sin(x);
			double z = 0.39269908169872414;
			ParticleEffect.FIREWORKS_SPARK.display(0, 0, 0, 0, 1, p.getLocation().add(x, y, z), 30);
		}
	}
	
	@EventHandler
	public void onmove11(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (barrier.contains(p.getUniqueId())) {
			// A single barrier particle three blocks up, with zero offsets in the first three
			// arguments, so it stays over the player.
			ParticleEffect.BARRIER.display(0, 0, 0, 0, 1, p.getLocation().add(0, 3, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove12(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (explosion.contains(p.getUniqueId())) {
			// The count argument is 0 here, while every other ParticleEffect call in this class
			// passes 1 or more.
			ParticleEffect.EXPLOSION_LARGE.display(0, 0, 0, 0, 0, p.getLocation().add(0, 1, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove13(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (dust.contains(p.getUniqueId())) {
			// Crit particles one block up, with 2 in the first and third arguments where most
			// other trails pass 1.
			ParticleEffect.CRIT.display(2, 0, 2, 0, 10, p.getLocation().add(0, 1, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove14(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (mob.contains(p.getUniqueId())) {
			// Mob particles three blocks up, with the same 1, 0, 1 pattern the upper flame calls
			// use.
			ParticleEffect.SPELL_MOB.display(1, 0, 1, 0, 10, p.getLocation().add(0, 3, 0), 30);
		}
	}
	
	@EventHandler
	public void onmove15(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (ender.contains(p.getUniqueId())) {
			// Player.playEffect shows ENDER_SIGNAL at the player's location to this player only,
			// so other players do not see the ender trail. The last argument, 3005, is passed as
			// the effect's data value.
			p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 3005);
		}
	}
}
