// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new LinkedHashMap<>();
	/**
	 * Keys are flat map entries, so dotted paths are not nested as in Bukkit.
	 */
	public String getString(String path) { return values.containsKey(path) ? values.get(path).toString() : null; }
	public void set(String path, Object value) { if(value == null) values.remove(path); else values.put(path, value); }
	public void load(File file) throws IOException { values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8"))); }
	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}
}
