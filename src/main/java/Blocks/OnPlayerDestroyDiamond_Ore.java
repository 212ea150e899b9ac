/*
 * Gives a configured reward when a player breaks diamond ore, if Blocks.Diamond_Ore is true in the
 * plugin config. One reward number between 1 and NumberOfRewards is drawn per break, and the
 * section OnBlockDestroy.Reward.<number> decides the outcome. That outcome may combine a chat
 * message, an item stack added to the inventory and a console command run one tick later. A part
 * set to "false" is left out, as are an empty or "[]" message or command. The config is read again
 * on every event, and Debug logs the draw and the reward.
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

/**
 * Holds the plugin so every event can read the current config and run tasks through it.
 */
public class OnPlayerDestroyDiamond_Ore implements Listener {
	public Main plugin;
	
	public OnPlayerDestroyDiamond_Ore(Main instance) {
		plugin = instance;
	}

	/**
	 * Because ignoreCancelled is set, a break already cancelled elsewhere yields no reward.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBreak(final BlockBreakEvent event) {
		
		FileConfiguration config = this.plugin.getConfig();
		FileConfiguration config_normal = this.plugin.getConfig();
		
		// A missing key reads as false, so diamond ore gives rewards only when Blocks.Diamond_Ore
		// is true.
		if(config_normal.getBoolean("Blocks." + "Diamond_Ore"))
		{
			
			Block block = event.getBlock();
			Player player = event.getPlayer();
			Player breaker = event.getPlayer();
			
			// NumberOfRewards must be at least 1; nextInt throws on a bound of 0 or less, and 0 is
			// what a missing key gives.
			final int numberOfRewards = config.getInt("NumberOfRewards");
			Random random = new Random();
			
			//Single pass
			for (int counter = 1; counter <= 1; counter++) {
				
				//Now randomly set our number to reward.
				int test = 1 + random.nextInt(numberOfRewards);

				// Only diamond ore gets past the type check. With NumberOfRewards 3, test is 1, 2
				// or 3, each equally likely.
				if ((player instanceof Player) && (block.getType() == Material.DIAMOND_ORE) && (test != 0)) {
					
					final String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
					final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
					final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
					final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
					// The block is AIR by the time the command runs, so the command takes its name from here.
					final String blockName = block.getType().name();
					// The stack size comes from getInt, while amountText keeps the same value as
					// text for the placeholders.
					int Amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
				
					// A drawn number with no section in the config gives no reward, so listing
					// fewer entries than NumberOfRewards makes some breaks give nothing.
					if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) { //No reward configured for this number.
						if(config.getBoolean("Debug")) {
							this.plugin.getLogger().info(player.getName() + " destroy "+ block.getType().name() + " and get reward type "+ test);
						}else if(!config.getBoolean("Debug")) {
						}
					}
					else if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null) {
						
							// Taken together, these checks send the message only if it exists and
							// is none of "false", "" or "[]".
							if(config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")
							|| (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals(""))
							|| (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]")))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false"))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals(""))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) {
								// When Give.Material is "false", %item% and %amount% are replaced
								// with nothing; otherwise they get the configured values.
								// Underscores turn into spaces last, so DIAMOND_ORE appears as
								// DIAMOND ORE.
								if(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")
								&&(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
									player.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message")
									.replaceAll("%player%", player.getName())
									.replaceAll("%block%", block.getType().name())
									.replaceAll("%item%", "")
									.replaceAll("%amount%", "")
									.replaceAll("_"," ")));
								}
								else if(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")
								&&(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
									player.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message")
									.replaceAll("%player%", player.getName())
									.replaceAll("%block%", block.getType().name())
									.replaceAll("%item%",config.getString("OnBlockDestroy.Reward." + test + ".Give.Material"))
									.replaceAll("%amount%",config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount"))
									.replaceAll("_"," ")));
								}
							}
							// An item is added only if neither Give.Material nor Give.Amount is
							// "false". Each configured reward must define both of these, and
							// Command too, because equals is called on each string read here.
							if(((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")
							||(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")))
							&&(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))
							&&(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")))) {
								// matchMaterial accepts names such as "diamond" or "DIAMOND" and
								// returns null for a name it does not know.
								breaker.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), Amount));
							}
							// The command is only queued when it is not "false", "" or "[]".
							if(((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
							|| ((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("")))
							|| ((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals(""))
							&&(!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) {
								// Sent from the console sender, the command does not depend on the
								// player's permissions; placeholders come from values captured
								// before scheduling.
								BukkitRunnable task = new BukkitRunnable() {
									@Override
									public void run() {
										Bukkit.getServer().dispatchCommand(
										Bukkit.getServer().getConsoleSender(), Colors.chat(
										command.replaceAll("%player%", player.getName()).replaceAll("%block%", blockName).replaceAll("%item%",material)
										.replaceAll("%amount%",amountText)));
									}
								};
								// Run the command on the next server tick.
								task.runTask(plugin);
							}
							// In this output, "false" is removed so disabled parts appear blank,
							// and spaces are dropped from the amount and material.
							if(config.getBoolean("Debug")) {
								this.plugin.getLogger().info(player.getName() + " destroy "+ block.getType().name() + " and get reward type "+ test);
								this.plugin.getLogger().info("Rewards Are: ");
								this.plugin.getLogger().info(" Command: " + config.getString("OnBlockDestroy.Reward." + test + ".Command").replaceAll("false", ""));
								this.plugin.getLogger().info(" Give: " + config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").replaceAll("false","").replaceAll(" ","")
								+ " " + config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").replaceAll("false","").replaceAll(" ",""));
							}else if(!config.getBoolean("Debug")) {
							}
					}
				}
			}
		}
		else if(!config_normal.getBoolean("Blocks." + "Diamond_Ore")) {
			//Disabled in the config, nothing to do.
		}
	}
}
