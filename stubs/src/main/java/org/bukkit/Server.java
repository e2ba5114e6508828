// Bukkit stand-in; README lists its console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface. Here one class is both server and plugin manager, and main
 * stands in for a real server with a console loop.
 */
public class Server extends PluginManager{
	private Map<String, Player> players = new TreeMap<String, Player>();
	private Map<String, World> worlds = new TreeMap<String, World>();
	public PluginManager getPluginManager(){
		return this;
	}
	public Player[] getOnlinePlayers(){
		return this.players.values().toArray(new Player[0]);
	}
	private Location getLocation(String[] words){
		return new Location(this.worlds.computeIfAbsent(words[2], name -> new World()), Double.valueOf(words[3]), Double.valueOf(words[4]), Double.valueOf(words[5]));
	}
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		File file = new File(args[0]);
		ClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, Server.class.getClassLoader());
		Map description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, List<String>>> commands = (Map) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(server, new File(file.getParentFile(), (String) description.get("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		lines: for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");){
			String[] words = line.split(" ");
			if (words[0].equals("join")){
				// Words after the coordinates become the permission list, so a join with none
				// gives an empty list and no permissions.
				server.players.put(words[1], new Player(words[1], server.getLocation(words), Arrays.asList(words).subList(6, words.length)));
			}
			else if (words[0].equals("place")){
				server.callEvent(new BlockPlaceEvent(new Block(Material.valueOf(words[2]).getId()), server.players.get(words[1])));
			}
			else if (words[0].equals("spawn")){
				CreatureSpawnEvent event = new CreatureSpawnEvent(server.getLocation(words), EntityType.valueOf(words[1]), CreatureSpawnEvent.SpawnReason.valueOf(words[6]));
				server.callEvent(event);
				System.out.println(event.isCancelled() ? "cancelled" : "spawned");
			}
			else{
				int start = line.startsWith("/") ? 0 : 1;
				CommandSender sender = start == 0 ? new CommandSender("CONSOLE", null) : server.players.get(words[0]);
				String label = words[start].substring(1);
				for (String command : commands.keySet()){
					if (command.equals(label) || commands.get(command).get("aliases").contains(label)){
						plugin.onCommand(sender, new Command(command), label, Arrays.copyOfRange(words, start + 1, words.length));
						continue lines;
					}
				}
				sender.sendMessage("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
