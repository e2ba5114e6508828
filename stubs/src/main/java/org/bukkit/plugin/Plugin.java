// Bukkit stand-in.
package org.bukkit.plugin;

import org.bukkit.command.*;

/**
 * Only three methods, unlike Bukkit's Plugin, which declares many more.
 */
public interface Plugin{
	void onEnable();
	void onDisable();
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
