// Bukkit stand-in.
package org.bukkit;

/**
 * Only two constants, unlike Bukkit's full Material list.
 */
public enum Material{
	STONE(1), SKULL(144);
	private int id;
	Material(int id){
		this.id = id;
	}
	public int getId(){
		return this.id;
	}
}
