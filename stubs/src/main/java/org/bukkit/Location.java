// Bukkit stand-in.
package org.bukkit;

public class Location{
	private World world;
	private double x, y, z;
	public Location(World world, double x, double y, double z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public World getWorld(){
		return this.world;
	}
	/**
	 * This ignores worlds; Bukkit throws when they differ.
	 */
	public double distanceSquared(Location other){
		return (this.x - other.x) * (this.x - other.x) + (this.y - other.y) * (this.y - other.y) + (this.z - other.z) * (this.z - other.z);
	}
}
