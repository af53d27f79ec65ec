// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

public record ConfigurationSection(Map<String, Object> map) {
	// The value at a path such as "powertools.<key>.id", or null
	Object get(String path){
		Object value = map;
		for(String part : path.split("\\.")){
			value = value instanceof Map<?, ?> m ? m.get(part) : null;
		}
		return value;
	}

	public ConfigurationSection getConfigurationSection(String path){
		return new ConfigurationSection((Map<String, Object>) get(path));
	}

	/**
	 * This ignores deep and returns only top-level keys; Bukkit also adds nested keys when deep is
	 * true.
	 */
	public Set<String> getKeys(boolean deep){
		return map.keySet();
	}

	public int getInt(String path){
		return get(path) instanceof Number n ? n.intValue() : 0;
	}

	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
