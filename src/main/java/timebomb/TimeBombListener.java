/*
 * Bukkit listener for the in-round actions of the TimeBomb minigame: hitting passes the bomb or
 * steals gold protection, wool pads give boosts, slime and snow balls are thrown as grenades,
 * feathers dash, sticks freeze, and name tags are coloured. All handlers share the static state in
 * GameManager, which they read and mutate: the game state, and the activePlayers, teamPlayers,
 * bombHolders and goldHolders sets. Except for the name-tag handler, each handler acts only while
 * the state is PROGRESS. The sets are the source of truth, and inventory slot 8, chat colour and
 * name tags are kept in step with them here.
 */
package timebomb;

import java.util.Random;

import main.GameManager;
import main.TimeBomb;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Wool;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.kitteh.tag.PlayerReceiveNameTagEvent;

import utilities.CombatUtils;
import utilities.FreezeUtils;
import utilities.enums.GameState;
import utilities.enums.GameType;
import utilities.ItemUtils;
import utilities.ParticleEffects;
import utilities.TitleMessages;

public class TimeBombListener implements Listener {

	/**
	 * Unboxed in the damage handler, so it must be assigned before the first hit between active
	 * players; when true, bomb passes and gold thefts are broadcast.
	 */
	public static Boolean logEnabled;

	/**
	 * Every hit between two active players is cancelled, so no damage is ever dealt; the hit only
	 * moves the bomb or the gold.
	 */
	@EventHandler
	public void onEntityDamage(final EntityDamageByEntityEvent event) {
		if (event.getEntity() instanceof Player
				&& event.getDamager() instanceof Player
				&& GameManager.state == GameState.PROGRESS) {
			final Player p = (Player) event.getEntity();
			final Player d = (Player) event.getDamager();
			if (!GameManager.activePlayers.contains(d)
					|| !GameManager.activePlayers.contains(p))
				return;
			event.setCancelled(true);
			// The bomb passes only from a holder to someone holding neither the bomb nor gold, so
			// gold protection blocks a tag.
			if (GameManager.bombHolders.contains(d)
					&& !GameManager.bombHolders.contains(p)
					&& !GameManager.goldHolders.contains(p)) {
				// A passer still on cooldown keeps the bomb and nothing else changes for this hit.
				if (CombatUtils.isOnCooldown(d)) {
					d.sendMessage("§7Cooldown! Watch your XP bar.");
					return;
				}
				// Slot 8 is the last hotbar slot, which this listener reserves for the bomb or
				// gold marker item.
				p.getInventory().setItem(8,
						ItemUtils.flagItem(new ItemStack(Material.TNT, 1)));
				if (logEnabled) {
					if (GameManager.gameType == GameType.CLASSIC)
						GameManager.broadcast("§b" + d.getName()
								+ "§b gave a TimeBomb to " + p.getName());
					else if (GameManager.gameType == GameType.INFECTED)
						GameManager.broadcast("§b" + d.getName()
								+ "§b infected " + p.getName()
								+ "§b with a TimeBomb");
				}
				p.playSound(p.getLocation(), Sound.FUSE, 1, 1);
				d.playSound(d.getLocation(), Sound.WITHER_SHOOT, 1, 1);
				ParticleEffects.LAVA.display(p.getLocation().add(0, 2, 0),
						0.0f, 0.0f, 0.0f, 1.0f, 5);
				GameManager.bombHolders.add(p);
				GameManager.setPlayerColor(p, ChatColor.RED);
				// The new holder starts on cooldown, and the passer's XP bar is emptied, matching
				// the cooldown message that points players to the XP bar.
				CombatUtils.applyCooldown(p);
				d.setExp(0.0f);
				// In CLASSIC the bomb moves, so the passer loses the TNT, the red colour and set
				// membership; in INFECTED the passer keeps it too and bombHolders only grows.
				if (GameManager.gameType == GameType.CLASSIC) {
					d.getInventory().removeItem(
							new ItemStack(Material.TNT));
					d.getInventory().setItem(8, null);
					ParticleEffects.blockParticles(
							d.getLocation().add(0, 1, 0), 46, (byte) 0, 0.0f,
							0.0f, 0.0f, 50);
					GameManager.bombHolders.remove(d);
					GameManager.setPlayerColor(d, null);
				} else if (GameManager.gameType == GameType.INFECTED) {
					CombatUtils.applyCooldown(d);
					GameManager.refreshInfected();
					TitleMessages.sendTitle(d, "You tagged somebody!", 1, 3);
					TitleMessages.sendSubtitle(p, "You got tagged!", 3);
				}
				p.updateInventory();
				d.updateInventory();
			}
			// This check cannot fire on the same hit as the bomb pass, because that branch
			// requires a victim without gold and this one requires a damager without the bomb.
			if (GameManager.goldHolders.contains(p)
					&& !GameManager.bombHolders.contains(d)) {
				p.getInventory().removeItem(
						new ItemStack(Material.GOLD_BLOCK));
				p.getInventory().setItem(8, null);
				d.getInventory().setItem(
						8,
						ItemUtils.flagItem(new ItemStack(Material.GOLD_BLOCK,
								1)));
				p.updateInventory();
				d.updateInventory();
				if (logEnabled)
					GameManager.broadcast("§b" + d.getName()
							+ "§b grabbed the GoldProtection from "
							+ p.getName());
				d.playSound(d.getLocation(), Sound.ORB_PICKUP, 1, 1);
				p.playSound(p.getLocation(), Sound.IRONGOLEM_HIT, 1, 1);
				// The victim loses the gold buffs, which the thief then receives for 1200 ticks
				// (60 seconds at 20 ticks per second) at amplifier 1, shown in game as level II.
				if (p.hasPotionEffect(PotionEffectType.SPEED))
					p.removePotionEffect(PotionEffectType.SPEED);
				if (p.hasPotionEffect(PotionEffectType.JUMP))
					p.removePotionEffect(PotionEffectType.JUMP);
				d.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200,
						1));
				d.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200,
						1));
				// Particle failures are only printed, so a cosmetic error cannot stop the transfer
				// of gold below.
				try {
					ParticleEffects.FIREWORKS_SPARK.display(d.getLocation(),
							0.0f, 0.0f, 0.0f, 1.0f, 5);
				} catch (final Exception e) {
					e.printStackTrace();
				}
				try {
					ParticleEffects.ANGRY_VILLAGER.display(p.getLocation(),
							0.0f, 0.0f, 0.0f, 1.0f, 5);
					ParticleEffects.blockParticles(
							p.getLocation().add(0, 1, 0), 41, (byte) 0, 0.0f,
							0.0f, 0.0f, 50);
				} catch (final Exception e) {
					e.printStackTrace();
				}
				// The thief is added before the victim is removed, so goldHolders is never left
				// without this gold holder between the two calls.
				GameManager.goldHolders.add(d);
				GameManager.goldHolders.remove(p);
				GameManager.setPlayerColor(d, ChatColor.GOLD);
				GameManager.setPlayerColor(p, null);
			}
		}
	}

	@EventHandler
	public void onPlayerMove(final PlayerMoveEvent event) {
		Player p = event.getPlayer();
		if (!GameManager.activePlayers.contains(p))
			return;
		// The pad is the block directly beneath the block the player's feet are in.
		final Block pad = p.getLocation().getBlock().getRelative(BlockFace.DOWN);
		if ((pad.getType() == Material.WOOL)
				&& (GameManager.teamPlayers.contains(p))) {
			// Wool colour is read from the legacy material data of the block state.
			Wool w = (Wool) pad.getState().getData();
			if (GameManager.state == GameState.PROGRESS) {
				if (w.getColor() == DyeColor.BLUE) {
					GameManager.arenaSpawn.getWorld().playEffect(
							p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
					// 160 ticks gives 8 seconds of the boost, which is reapplied on each move
					// event the player makes while standing on the pad.
					p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
							160, 1));
					p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
				}
				if (w.getColor() == DyeColor.RED) {
					GameManager.arenaSpawn.getWorld().playEffect(
							p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,
							160, 1));
					p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
				}
				if (w.getColor() == DyeColor.GREEN) {
					GameManager.arenaSpawn.getWorld().playEffect(
							p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
					p.setVelocity(new Vector(0, 1, 0));
					p.playSound(p.getLocation(), Sound.FIZZ, 1, 1);
				}
			}
		}
	}

	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent event) {
		if (GameManager.state == GameState.PROGRESS
				&& (event.getAction() == Action.RIGHT_CLICK_BLOCK || event
						.getAction() == Action.RIGHT_CLICK_AIR)) {
			final Player p = event.getPlayer();
			if (!GameManager.activePlayers.contains(p))
				return;
			final Material material = event.getPlayer().getItemInHand()
					.getType();
			// The kind is 1 for slime, 2 for snow and 0 otherwise; only 1 and 2 become grenades,
			// and feathers are handled in the else branch.
			Integer kind = 0;
			if (material == Material.SLIME_BALL)
				kind = 1;
			else if (material == Material.SNOW_BALL)
				kind = 2;
			if ((kind > 0) && (kind < 3)) {
				// Throw one of the held items as a grenade that bursts after 25 ticks
				final Location ploc = p.getEyeLocation();
				// The dropped copy has amount 1, while the stack in hand is decremented
				// separately, and the slot is cleared when the last item is used.
				final ItemStack thrown = new ItemStack(p.getItemInHand());
				thrown.setAmount(1);
				final Item grenade = p.getWorld().dropItem(ploc, thrown);
				ItemStack is = p.getItemInHand();
				final int am = is.getAmount();
				if (am > 1)
					is.setAmount(am - 1);
				else
					is = null;
				p.setItemInHand(is);
				p.updateInventory();
				grenade.setVelocity(ploc.getDirection());
				// A pickup delay of 1200 ticks is far longer than the 25-tick fuse, so nobody can
				// grab the grenade before it bursts.
				grenade.setPickupDelay(1200);
				final Integer grenadeKind = kind;
				// The half-size of the search box on each axis (a 6x6x6 box).
				final Double room = 3.0;
				// Smoke trails every 10 ticks, starting at tick 10, so it shows at ticks 10 and 20
				// before the burst; the task id is kept so the burst can cancel it.
				final Integer task = Bukkit
						.getServer()
						.getScheduler()
						.scheduleSyncRepeatingTask(TimeBomb.instance,
								new Runnable() {
									@Override
									public void run() {
										GameManager.arenaSpawn
												.getWorld()
												.playEffect(grenade.getLocation(),
														Effect.SMOKE,
														BlockFace.UP);
										GameManager.arenaSpawn
												.getWorld()
												.playEffect(grenade.getLocation(),
														Effect.SMOKE,
														BlockFace.UP);
										GameManager.arenaSpawn
												.getWorld()
												.playEffect(grenade.getLocation(),
														Effect.SMOKE,
														BlockFace.UP);
									}
								}, 10, 10);
				Bukkit.getServer()
						.getScheduler()
						.scheduleSyncDelayedTask(TimeBomb.instance,
								new Runnable() {
									@Override
									public void run() {
										if (grenadeKind == 1) {
											GameManager.arenaSpawn
													.getWorld()
													.playEffect(
															grenade.getLocation(),
															Effect.POTION_BREAK,
															12);
										}
										if (grenadeKind == 2) {
											GameManager.arenaSpawn
													.getWorld()
													.playEffect(
															grenade.getLocation(),
															Effect.POTION_BREAK,
															1);
										}
										// Only players within the box who are team players and who
										// are not the thrower are affected.
										for (final Entity e : grenade
												.getNearbyEntities(room, room,
														room)) {
											if (e instanceof Player) {
												final Player pl = (Player) e;
												if ((pl.getName() != p
														.getName())
														&& (GameManager.teamPlayers
																.contains(pl))) {
													if (grenadeKind == 1) {
														final Random r = new Random();
														// Knockback is random per player: x and z are each 1
														// - nextInt(3), so -1, 0 or 1, and y is 0 or 1; for
														// example, draws 0, 1 and 2 give (1, 1, -1).
														pl.setVelocity(new Vector(
																1 - r.nextInt(3),
																r.nextInt(2),
																1 - r.nextInt(3)));
														ParticleEffects.MOB_SPELL_AMBIENT
																.display(grenade
																		.getLocation(),
																		16.0,
																		1.0f,
																		1.0f,
																		1.0f,
																		0.0f, 50);
													}
													if (grenadeKind == 2) {
														final Random r = new Random();
														// A coin flip chooses between 160 ticks of nausea
														// and 100 ticks of slowness, and blindness for 100
														// ticks follows in either case.
														switch (r.nextInt(2)) {
														case 0:
															pl.addPotionEffect(new PotionEffect(
																	PotionEffectType.CONFUSION,
																	160, 1));
															break;
														case 1:
															pl.addPotionEffect(new PotionEffect(
																	PotionEffectType.SLOW,
																	100, 1));
															break;
														}
														ParticleEffects.MOB_SPELL_AMBIENT
																.display(grenade
																		.getLocation(),
																		16.0,
																		1.0f,
																		1.0f,
																		1.0f,
																		0.0f, 50);
														pl.playSound(
																pl.getLocation(),
																Sound.AMBIENCE_CAVE,
																1, 1);
														pl.addPotionEffect(new PotionEffect(
																PotionEffectType.BLINDNESS,
																100, 1));
													}
												}
											}
										}
										// The smoke task is cancelled before the item is removed,
										// so no repeat runs against a removed grenade.
										Bukkit.getServer().getScheduler()
												.cancelTask(task);
										grenade.remove();
									}
								}, 25);
			} else if (material == Material.FEATHER) {
				final Location ploc = p.getEyeLocation();
				ItemStack is = p.getItemInHand();
				final int am = is.getAmount();
				if (am > 1)
					is.setAmount(am - 1);
				else
					is = null;
				p.setItemInHand(is);
				p.updateInventory();
				// A feather is consumed and the player is launched along the look direction at
				// twice its unit length.
				p.setVelocity(ploc.getDirection().multiply(2));
				p.playSound(p.getLocation(), Sound.FIZZ, 1, 1);
			}
		}
	}

	@EventHandler
	public void onPlayerInteractEntity(final PlayerInteractEntityEvent event) {
		if (GameManager.state == GameState.PROGRESS
				&& (event.getPlayer().getItemInHand().getType() == Material.STICK)
				&& event.getRightClicked() instanceof Player) {
			final Player p = event.getPlayer();
			final Player d = (Player) event.getRightClicked();
			// The freeze returns only when neither player is a team player, so it goes ahead if
			// either of them is.
			if ((!GameManager.teamPlayers.contains(p))
					&& (!GameManager.teamPlayers.contains(d)))
				return;
			// An already frozen target is refused before the stick is consumed, so the attempt
			// costs nothing.
			if (FreezeUtils.isFrozen(d)) {
				p.sendMessage("§cPlayer is already freezed.");
				return;
			}
			ItemStack is = p.getItemInHand();
			final int am = is.getAmount();
			if (am > 1)
				is.setAmount(am - 1);
			else
				is = null;
			p.setItemInHand(is);
			p.updateInventory();
			// The length of the freeze is set by FreezeUtils; the message only announces it.
			FreezeUtils.freeze(d);
			p.sendMessage("§aPlayer freezed for 4 seconds!");
		}
	}

	/**
	 * Tags are coloured red for bomb holders and gold for gold holders, with the bomb checked
	 * first; named players who are not active keep their tag unchanged.
	 */
	@EventHandler
	public void onReceiveNameTag(final PlayerReceiveNameTagEvent event) {
		if (!GameManager.activePlayers.contains(event.getNamedPlayer()))
			return;
		if (GameManager.bombHolders.contains(event.getNamedPlayer()))
			event.setTag("§c" + event.getNamedPlayer().getName());
		else if (GameManager.goldHolders.contains(event.getNamedPlayer()))
			event.setTag("§6" + event.getNamedPlayer().getName());
		else
			event.setTag(event.getNamedPlayer().getName());
	}

}
