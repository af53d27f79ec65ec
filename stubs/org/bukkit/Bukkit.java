// Stand-in for the Bukkit API and a Minecraft server: starts the plugin and hands it one click.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	List<Listener> listeners = new ArrayList<>();
	public List<String> commands = new ArrayList<>();

	public static Bukkit getServer(){
		return server;
	}

	public static CommandSender getConsoleSender(){
		return () -> "CONSOLE";
	}

	public Bukkit getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	/**
	 * This only prints and records the line and runs nothing, unlike Bukkit, which executes the
	 * command.
	 */
	public void dispatchCommand(CommandSender sender, String command){
		String line = sender.getName() + ": /" + command;
		System.out.println(line);
		commands.add(line);
	}

	// Args: <player> <action> <item id> <meta> [permission...]
	public static void main(String[] args) throws Exception{
		server = new Bukkit();
		((JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance()).onEnable();
		Player player = new Player(args[0], new ItemStack(Integer.parseInt(args[2]), Short.parseShort(args[3])), List.of(args).subList(4, args.length));
		PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(args[1]));
		for(Listener listener : server.listeners){
			for(Method method : listener.getClass().getMethods()){
				// Every @EventHandler method gets this event whatever parameter it takes; Bukkit
				// matches handlers by event type.
				if(method.isAnnotationPresent(EventHandler.class)){
					method.invoke(listener, event);
				}
			}
		}
	}
}
