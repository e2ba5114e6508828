// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class CreatureSpawnEvent{
	/**
	 * Only two reasons here; Bukkit's SpawnReason has many more.
	 */
	public enum SpawnReason{
		BUILD_WITHER, NATURAL
	}
	private Location location;
	private EntityType type;
	private SpawnReason reason;
	private boolean cancelled;
	public CreatureSpawnEvent(Location location, EntityType type, SpawnReason reason){
		this.location = location;
		this.type = type;
		this.reason = reason;
	}
	public Location getLocation(){
		return this.location;
	}
	public EntityType getEntityType(){
		return this.type;
	}
	public SpawnReason getSpawnReason(){
		return this.reason;
	}
	public boolean isCancelled(){
		return this.cancelled;
	}
	public void setCancelled(boolean cancel){
		this.cancelled = cancel;
	}
}
