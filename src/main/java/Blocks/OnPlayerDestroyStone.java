/*
 * Rewards a player who breaks a stone block with one reward picked at random from the
 * OnBlockDestroy.Reward entries in the main plugin config. The break handler first checks the
 * Blocks.Stone toggle. It then picks a reward number from 1 to NumberOfRewards and reads that
 * reward's section. The section can send a chat message with placeholders filled in, add an item
 * stack to the player's inventory, and queue a console command for the next server tick. With
 * Debug on, each pick and its rewards are logged.
 */
package Blocks;

import Drop.Colors;
import Drop.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class OnPlayerDestroyStone implements Listener {
	
	/**
	 * Plugin instance that supplies the config, the logger and the owner for scheduled commands;
	 * it is set once in the constructor.
	 */
	public Main plugin;
	
	public OnPlayerDestroyStone(Main instance) {
		plugin = instance;
	}
	
	/**
	 * With ignoreCancelled = true, a break that another listener cancelled earns no reward.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e) {
		// Both config variables point to the same main plugin config, so the toggle, the reward
		// list and Debug all come from one file.
		FileConfiguration config = plugin.getConfig();
		FileConfiguration config_normal = plugin.getConfig();
		if(!config_normal.getBoolean("Blocks.Stone")) {
			return;
		}
		Block block = e.getBlock();
		Player killer = e.getPlayer();
		Player p = e.getPlayer();
		int numberOfRewards;
		// NumberOfRewards must be at least 1, because Random.nextInt throws
		// IllegalArgumentException for a bound of zero or less. The pick happens before the stone
		// check, so this applies to every break while Blocks.Stone is on.
		numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		int counter = 1;
		// The loop body runs once, as counter goes from 1 to 2, so one reward is picked per break.
		while(counter  <= 1)  {
			// With NumberOfRewards 3, nextInt returns 0, 1 or 2, so test becomes reward key 1, 2
			// or 3.
			int test = 1 + random.nextInt(numberOfRewards);
			if(killer instanceof Player && block.getType() == Material.STONE) {
				if(test != 0) {
					String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
					final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
					final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
					final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
					// The block is AIR by the time the command runs, so the command takes its name from here.
					final String blockName = block.getType().name();
					// getInt gives 0 when Give.Amount is not a number, such as "false"; amount is
					// only used when Amount is not "false".
					int amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
						// A picked number with no matching section gives nothing; only a debug
						// line is logged.
						if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) {
							if(config.getBoolean("Debug")) {
								plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
							} else {
								if(config.getBoolean("Debug")) {
								}
							}
						} else if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null) {
							// A Message that is missing, "false", "" or "[]" sends no chat message.
							// Give.Material, Give.Amount and Command must all be set in a present
							// section, since their values are compared directly.
							if(config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")|| !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")|| !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]")) && !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false") && !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("") && !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]")) {
								// When Give.Material is "false", the %item% and %amount%
								// placeholders become empty; otherwise they take the raw Material
								// and Amount strings. Underscores become spaces last, so
								// DIAMOND_ORE reads as "DIAMOND ORE".
								if(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false") && config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) {
									killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
								} else if(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")){
									killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name()).replaceAll("%item%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
								}
							}
							// An item is given only when neither Material nor Amount is "false".
							// For Material DIAMOND and Amount 3, Material.matchMaterial finds the
							// type and the player receives a stack of 3 diamonds.
							if((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")) {
								p.getInventory().addItem(new ItemStack[] {
										new ItemStack(Material.matchMaterial(Reward), amount)
								});
							}
							// A Command of "false", "" or "[]" runs nothing. Any other Command is
							// queued with runTask and dispatched on the main thread on the next
							// tick as the console sender.
							if((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false") || !config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("") || !config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]")) && !config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false") && !config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("") && !config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]")) {
								new BukkitRunnable() {
									public void run() {
										// Here %item% and %amount% take the raw config strings,
										// unlike the chat message, so a "false" value reaches the
										// command as is.
										Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
									}
								}.runTask(plugin);
							}
							// The debug log strips "false" from the Command and Give values, and
							// strips spaces from the Give values, so an unset part shows as blank.
							if(config.getBoolean("Debug")) {
								plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
								plugin.getLogger().info("Rewards Are: ");
								plugin.getLogger().info(" Command: " + config.getString("OnBlockDestroy.Reward." + test + ".Command").replaceAll("false", ""));
								plugin.getLogger().info(" Give: " + config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
							} else {
								if(config.getBoolean("Debug")) {
								}
							}
						}	
				}
			}
			counter++;
		}
	}
}
