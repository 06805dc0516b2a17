// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void addPlugin(String name, Plugin plugin) { plugins.put(name, plugin); }
	/**
	 * Registers every annotated method without checking its parameters, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		for(Method method : listener.getClass().getDeclaredMethods())
		{
			method.setAccessible(true);
			if(method.isAnnotationPresent(EventHandler.class))
				handlers.put(method, listener);
		}
	}
	/**
	 * Ignores priority; handlers run in registration order.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException
	{
		for(Method method : handlers.keySet())
		{
			if(method.getParameterTypes()[0].isInstance(event))
				method.invoke(handlers.get(method), event);
		}
	}
}
