// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager{
	private List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, Plugin plugin){
		this.listeners.add(listener);
	}
	public void callEvent(Object event) throws Exception{
		for (Listener listener : this.listeners){
			for (Method method : listener.getClass().getMethods()){
				// Runs handlers in listener order; Bukkit sorts them by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}
}
