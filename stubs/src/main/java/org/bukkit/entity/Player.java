// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	private Location location;
	public Player(String name, Location location, List<String> permissions){
		super(name, permissions);
		this.location = location;
	}
	/**
	 * Returns the shared field; Bukkit returns a new copy.
	 */
	public Location getLocation(){
		return this.location;
	}
	public World getWorld(){
		return this.location.getWorld();
	}
}
