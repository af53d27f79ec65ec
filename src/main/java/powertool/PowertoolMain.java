/*
 * Server-loaded plugin class; enabling it wires a PowertoolSub listener, given this plugin, into
 * the server's event dispatch.
 */
package powertool;

import org.bukkit.plugin.java.JavaPlugin;

public class PowertoolMain extends JavaPlugin {
	// Saves the default config and listens for clicks
	@Override
	public void onEnable(){
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new PowertoolSub(this), this);
	}
}
