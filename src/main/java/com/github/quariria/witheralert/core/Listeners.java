/*
 * Watches wither builds on a Bukkit server and alerts players about them. The skull-placement
 * handler keeps a three-slot history of placers that the spawn handler searches to credit a nearby
 * player as the wither's maker. If the config's AllowWither is not "true", the spawn is cancelled,
 * the maker is told, and holders of witheralert.notify get a warning. Otherwise everyone online
 * gets a broadcast and the maker gets a private message.
 */
package com.github.quariria.witheralert.core;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class Listeners implements Listener{
	private Main main;
	private EntityType wither = null;
	// compared against squared distance
	private Integer range;
	// the last three players who placed a skull, newest first
	private Player lastPlacePlayer, secondPlacePlayer, thirdPlacePlayer;
	
	public Listeners(Main main){
		this.main = main;
		// Since range is a squared distance, 30 means a radius of about 5.5 blocks (5.5² ≈ 30).
		this.range = 30;
		this.wither = EntityType.WITHER;
	}
	@EventHandler (priority = EventPriority.LOWEST)
	public void onCreatureSpawn(CreatureSpawnEvent event){
		if (!event.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.BUILD_WITHER)){
			return;
		}
		Player player = this.getWitherPlacer(event.getLocation());
		if (event.getEntityType().equals(this.wither)){
			if (!canSpawnWither()){
				event.setCancelled(true);
				if (player != null){
					player.sendMessage(ChatColor.RED + "Sorry, wither spawning is currently disabled");
					sendWarning(getWarningMessage(player));
				}
				return;
			}
			// When spawning is allowed but no recent skull placer is close enough, the wither
			// spawns with no messages at all.
			if (player == null){
				return;
			}
			this.sendAll(this.getOtherMessage(player));
			player.sendMessage(this.getMakerMessage());
		}
	}
	@EventHandler (priority = EventPriority.LOWEST)
	public void onPlayerBlockPlace(BlockPlaceEvent event){
		Integer blockId = event.getBlockPlaced().getTypeId();
		if (blockId.equals(Material.SKULL.getId())){
			// Shifting from oldest to newest drops the third placer. After placements by A, B, C,
			// D the slots hold D, C, B.
			this.thirdPlacePlayer = this.secondPlacePlayer;
			this.secondPlacePlayer = this.lastPlacePlayer;
			this.lastPlacePlayer = event.getPlayer();
		}
	}
	public String getMakerMessage(){
		String message = main.getConfig().getString("MessageToMaker");
		message = ChatColor.translateAlternateColorCodes('&', message);
		return message;
	}
	public String getOtherMessage(Player player){
		String message = main.getConfig().getString("MessageToOthers");
		// Every occurrence of %P becomes the player's name before the & colour codes are
		// translated.
		message = message.replace("%P", player.getName());
		message = ChatColor.translateAlternateColorCodes('&', message);
		return message;
	}
	public String getWarningMessage(Player player){
		String message = main.getConfig().getString("WarningMessage");
		message = message.replace("%P", player.getName());
		message = ChatColor.translateAlternateColorCodes('&', message);
		return message;
	}
	private boolean canSpawnWither(){
		// Any case of "true" enables spawning, and any other string blocks it.
		if (main.getConfig().getString("AllowWither").equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	private Player getWitherPlacer(Location eventLocation){
		// Checks newest first, so the most recent nearby placer wins. It measures from where the
		// player stands now, not where the skull went.
		if (this.lastPlacePlayer != null && this.lastPlacePlayer.getWorld().equals(eventLocation.getWorld())){
			if (this.lastPlacePlayer.getLocation().distanceSquared(eventLocation) <= this.range)
				return this.lastPlacePlayer;
		}
		if (this.secondPlacePlayer != null && this.secondPlacePlayer.getWorld().equals(eventLocation.getWorld())){
			if (this.secondPlacePlayer.getLocation().distanceSquared(eventLocation) <= this.range)
				return this.secondPlacePlayer;
		}
		if (this.thirdPlacePlayer != null && this.thirdPlacePlayer.getWorld().equals(eventLocation.getWorld())){
			if (this.thirdPlacePlayer.getLocation().distanceSquared(eventLocation) <= this.range)
				return this.thirdPlacePlayer;
		}
		return null;
	}
	private void sendWarning(String warning){
		Player[] list = main.getServer().getOnlinePlayers();
		for (int i = 0; i < list.length; i++){
			// Only players with this permission receive the warning.
			if (list[i].hasPermission("witheralert.notify")){
				list[i].sendMessage(warning);
			}
		}
	}
	private void sendAll(String message){
		Player[] list = main.getServer().getOnlinePlayers();
		for (int i = 0; i < list.length; i++){
			list[i].sendMessage(message);
		}
	}
}
