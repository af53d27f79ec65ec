/*
 * Turns configured held items into command triggers. On each player interaction it walks every
 * entry under the powertools config section. For each entry it matches the held item's type id and
 * durability, then checks the click action against on_hand and block_rule. If the player holds the
 * entry's permission, it dispatches the entry's command. Config values are read afresh on every
 * event, so edits to the loaded config apply without re-registering.
 */
package powertool;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PowertoolSub implements Listener {
	/**
	 * Set once by the constructor and used only to reach the plugin's config.
	 */
	PowertoolMain plugin;
	
	public PowertoolSub(PowertoolMain instance){
		plugin = instance;
	}
	
	// Handles when the player interacts while holding an item
	@EventHandler
	public void onPlayerUse(PlayerInteractEvent event){
		Player p = event.getPlayer();
		
		// Load config
		ConfigurationSection cs = plugin.getConfig().getConfigurationSection("powertools");
		// With false, only direct children are returned, so each key names one powertool entry.
		Set<String> keys = cs.getKeys(false);
		
		// For every powertool in the config, run check
		for(String key : keys){
			// The loop never breaks, so every entry that matches fires. A meta of 999 is a
			// wildcard: it matches durability 0 or 5 alike.
			if(p.getItemInHand().getTypeId() == plugin.getConfig().getInt("powertools." + key + ".id") &&
			  (p.getItemInHand().getDurability() == plugin.getConfig().getInt("powertools." + key + ".meta") ||
					  plugin.getConfig().getInt("powertools." + key + ".meta") == 999)){
			    
			    // Config on_hand and block_rule values
				String hand = plugin.getConfig().getString("powertools." + key + ".on_hand");
				// When both values are "both", the action is never checked, so any interaction
				// action passes. String comparisons are case-sensitive.
				String block = plugin.getConfig().getString("powertools." + key + ".block_rule");
				
				// Only process if the player's click side and target match the powertool's configuration
				if((block.equals("both") && hand.equals("both")) ||
						  (hand.equals("left") && block.equals("air") && event.getAction() == Action.LEFT_CLICK_AIR) ||
						  (hand.equals("left") && block.equals("block") && event.getAction() == Action.LEFT_CLICK_BLOCK) ||
						  (hand.equals("left") && block.equals("both") && (event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)) ||
						  (hand.equals("right") && block.equals("air") && event.getAction() == Action.RIGHT_CLICK_AIR) ||
						  (hand.equals("right") && block.equals("block") && event.getAction() == Action.RIGHT_CLICK_BLOCK) ||
						  (hand.equals("right") && block.equals("both") && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) ||
						  (hand.equals("both") && block.equals("air") && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_AIR)) ||
						  (hand.equals("both") && block.equals("block") && (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_BLOCK)))
							if(p.hasPermission(plugin.getConfig().getString("powertools." + key + ".permission"))){ // Final screen, check permission
								// Only the exact string "true" selects the console sender. Any
								// other value runs the command as the player, under their own
								// permissions. Every %PLAYER is replaced with the player's name.
								if("true".equals(plugin.getConfig().getString("powertools." + key + ".console"))){ // check if console enabled
									Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), plugin.getConfig().getString("powertools." + key + ".command").replaceAll("%PLAYER", p.getName()));
								}else{
									Bukkit.getServer().dispatchCommand(p, plugin.getConfig().getString("powertools." + key + ".command").replaceAll("%PLAYER", p.getName()));
								}
								// This runs only after the permission check passed and the command
								// was dispatched. It clears by the configured id alone, without
								// the meta.
								if("true".equals(plugin.getConfig().getString("powertools." + key + ".one_time"))){ //Clear item from player's inventory if set to one time use
									Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "clear " + p.getName() + " " + plugin.getConfig().getInt("powertools." + key + ".id") + " 1"); //Equivalent to /clear <playerName> <itemId> 1 
								}
							}
			}
		}
		
	}
}
