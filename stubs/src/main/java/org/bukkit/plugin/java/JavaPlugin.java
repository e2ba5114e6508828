// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin{
	private Server server;
	private File configFile;
	private FileConfiguration config;
	public void init(Server server, File dataFolder){
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
	}
	public Server getServer(){
		return this.server;
	}
	public void saveDefaultConfig(){
		if (!this.configFile.exists()){
			try{
				Files.copy(this.getClass().getResourceAsStream("/config.yml"), this.configFile.toPath());
			}
			catch (IOException e){
				throw new RuntimeException(e);
			}
		}
	}
	public FileConfiguration getConfig(){
		if (this.config == null){
			this.reloadConfig();
		}
		return this.config;
	}
	public void reloadConfig(){
		// A missing file throws here, and the bundled config.yml is not set as defaults; Bukkit
		// yields an empty config backed by those defaults.
		try (Reader reader = Files.newBufferedReader(this.configFile.toPath())){
			this.config = new Yaml().loadAs(reader, FileConfiguration.class);
		}
		catch (IOException e){
			throw new RuntimeException(e);
		}
	}
}
