// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(String getName, ItemStack getItemInHand, List<String> permissions) implements CommandSender {
	public boolean hasPermission(String name){
		// Only the listed names count here; Bukkit also applies op status and permission defaults.
		return permissions.contains(name);
	}
}
