// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.plugin.PluginManager;

public class Server extends PluginManager{
	private Map<String, Player> players = new TreeMap<String, Player>();
	public PluginManager getPluginManager(){
		return this;
	}
	public Player[] getOnlinePlayers(){
		return this.players.values().toArray(new Player[0]);
	}
}
