package powertool;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class PowertoolTest {
	// Starts the plugin as a server does, with one click; returns the commands run
	static List<String> click(String... args) throws Exception{
		Bukkit.main(args);
		// Bukkit.main makes a fresh server on each call, so this list holds only this click's
		// commands.
		return Bukkit.getServer().commands;
	}

	@Test
	public void matchingClickRunsCommandAsPlayer() throws Exception{
		assertEquals(List.of("bob: /say hi bob", "bob: /me"), click("bob", "RIGHT_CLICK_AIR", "280", "5", "pt.say"));
	}

	@Test
	public void consoleOneTimeToolClearsItem() throws Exception{
		// Left click on a block with item 280, meta 3 and pt.give: the command runs from the
		// console, then one tool item is cleared.
		assertEquals(List.of("CONSOLE: /give bob 264 1", "CONSOLE: /clear bob 280 1"), click("bob", "LEFT_CLICK_BLOCK", "280", "3", "pt.give"));
	}

	@Test
	public void clicksOutsideTheRulesRunNothing() throws Exception{
		assertEquals(List.of(), click("bob", "LEFT_CLICK_AIR", "280", "5", "pt.say")); // side
		assertEquals(List.of(), click("bob", "RIGHT_CLICK_BLOCK", "280", "5", "pt.say")); // target
		assertEquals(List.of(), click("bob", "RIGHT_CLICK_AIR", "281", "5", "pt.say")); // id
		assertEquals(List.of(), click("bob", "RIGHT_CLICK_AIR", "280", "6", "pt.say")); // meta
		assertEquals(List.of(), click("bob", "RIGHT_CLICK_AIR", "280", "5")); // permission
	}
}
