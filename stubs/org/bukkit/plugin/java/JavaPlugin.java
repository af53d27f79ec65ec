// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * This reads the config once, at construction; Bukkit loads it lazily on the first getConfig
	 * call.
	 */
	ConfigurationSection config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

	public abstract void onEnable();

	public Bukkit getServer(){
		return Bukkit.getServer();
	}

	public ConfigurationSection getConfig(){
		return config;
	}

	// A server copies the shipped config.yml out to the plugin's folder; the stand-in reads it in place
	public void saveDefaultConfig(){
	}
}
