// Bukkit stand-in.
package org.bukkit.block;

public class Block{
	private int typeId;
	/**
	 * Fixed type id, unlike Bukkit's Block interface, which reads the world.
	 */
	public Block(int typeId){
		this.typeId = typeId;
	}
	public int getTypeId(){
		return this.typeId;
	}
}
