/*
 * Sets up the plugin: on enable it writes the default config if none exists and registers one
 * Listeners instance that reads messages and AllowWither from this config. The witheralert or wa
 * command reloads that config, and because the listener fetches values on every event, the change
 * applies without re-registering.
 */
package com.github.quariria.witheralert.core;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	private String sectionDiv = ChatColor.GREEN + "---------------------------------------------";
	public void onEnable(){
		this.saveDefaultConfig();
		
		this.registerListeners();
	}
	public void onDisable(){
		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Permission is checked before the command name, so any command routed here is refused
		// without witheralert.reload.
		if (!(sender.hasPermission("witheralert.reload"))){
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("witheralert") || cmd.getName().equalsIgnoreCase("wa")){
			String key;
			// A missing first argument shows usage instead of failing.
			try{
				key = args[0];
			}
			catch (ArrayIndexOutOfBoundsException e){
				sender.sendMessage("Too few arguments!");
				this.sendHelp(sender);
				return true;
			}
			if (key.equalsIgnoreCase("reload")){
				this.reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "WitherAlert reloaded!");
				return true;
			}
			else{
				// Any subcommand other than reload just shows help.
				this.sendHelp(sender);
				return true;
			}
		}
		// Returning false makes the server print the command's usage for names not handled here.
		return false;
	}
	private void registerListeners(){
		PluginManager manager = this.getServer().getPluginManager();
		manager.registerEvents(new Listeners(this), this);
	}
	private void sendHelp(CommandSender sender){
		ArrayList<String> help = new ArrayList<String>();
		help.add(ChatColor.RED + "Proper Use of Command:");
		help.add(this.sectionDiv);
		help.add(ChatColor.BLUE + "/witheralert reload");
		help.add(ChatColor.DARK_GRAY + " - Requires permission: 'witheralert.reload'");
		help.add(this.sectionDiv);
		sender.sendMessage(help.toArray(new String[0]));
	}
}
