// Bukkit stand-in.
package org.bukkit.command;

import java.util.List;

public class CommandSender{
	private String name;
	private List<String> permissions;
	public CommandSender(String name, List<String> permissions){
		this.name = name;
		this.permissions = permissions;
	}
	public String getName(){
		return this.name;
	}
	public boolean hasPermission(String permission){
		return this.permissions == null || this.permissions.contains(permission);
	}
	/**
	 * Prints name and message to standard output, where Bukkit delivers chat.
	 */
	public void sendMessage(String message){
		System.out.println(this.name + ": " + message);
	}
	public void sendMessage(String[] messages){
		for (String message : messages){
			this.sendMessage(message);
		}
	}
}
