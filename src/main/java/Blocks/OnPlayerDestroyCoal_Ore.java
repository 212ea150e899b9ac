/*
 * Rewards a player for breaking coal ore when the Blocks.Coal_Ore switch in the plugin config is
 * on. A number from 1 to NumberOfRewards is picked at random, and the entry under
 * OnBlockDestroy.Reward.<number> is applied. That entry can send a chat message, add an item stack
 * to the player's inventory and queue a console command for the next tick. Each of these is
 * skipped when its value is "false", and messages and commands are also skipped when empty or
 * "[]". Every setting is read from the plugin config on each event, and Debug turns on logging of
 * the chosen number and reward.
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
 * Keeps the plugin instance so each break event can read its config and schedule tasks on it.
 */
public class OnPlayerDestroyCoal_Ore implements Listener {
	public Main plugin;
	
	public OnPlayerDestroyCoal_Ore(Main instance) {
		plugin = instance;
	}

	/**
	 * With ignoreCancelled set, breaks that another listener has already cancelled give no reward.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBreak(final BlockBreakEvent event) {
		
		FileConfiguration config = this.plugin.getConfig();
		FileConfiguration config_normal = this.plugin.getConfig();
		
		// A missing key reads as false, so coal ore rewards stay off unless Blocks.Coal_Ore is
		// true.
		if(config_normal.getBoolean("Blocks." + "Coal_Ore"))
		{
			
			Block block = event.getBlock();
			Player player = event.getPlayer();
			Player breaker = event.getPlayer();
			
			// NumberOfRewards must be positive, because nextInt throws on a zero or negative
			// bound, and a missing key reads as 0.
			final int numberOfRewards = config.getInt("NumberOfRewards");
			Random random = new Random();
			
			//Single pass
			for (int counter = 1; counter <= 1; counter++) {
				
				//Now randomly set our number to reward.
				int test = 1 + random.nextInt(numberOfRewards);

				// Only coal ore passes this check, and test is 1-based: with NumberOfRewards 5 it
				// runs from 1 to 5, matching keys Reward.1 through Reward.5.
				if ((player instanceof Player) && (block.getType() == Material.COAL_ORE) && (test != 0)) {
					
					final String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
					final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
					final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
					final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
					// The block is AIR by the time the command runs, so the command takes its name from here.
					final String blockName = block.getType().name();
					// amountText keeps the raw Give.Amount text for placeholders, while Amount is
					// the numeric stack size.
					int Amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
					// If fewer entries are listed than NumberOfRewards, some breaks draw an
					// unlisted number and get nothing, which is logged only under Debug.
					if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) { //No reward configured for this number.
						if(config.getBoolean("Debug")) {
							this.plugin.getLogger().info(player.getName() + " destroy "+ block.getType().name() + " and get reward type "+ test);
						}else if(!config.getBoolean("Debug")) {
						}
					}
					else if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null) {
						
							// This condition only lets the message through when it is set and is
							// not "false", "" or "[]".
							if(config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")
							|| (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals(""))
							|| (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]")))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false"))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals(""))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) {
								// A Give.Material of "false" blanks %item% and %amount%; otherwise
								// they take the configured material and amount text. Underscores
								// become spaces after substitution, so COAL_ORE in a message shows
								// as COAL ORE.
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
							// An item is given only when neither Give.Material nor Give.Amount is
							// "false". Every configured reward needs both keys, plus Command,
							// because equals is called on each string read here.
							if(((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")
							||(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")))
							&&(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))
							&&(!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")))) {
								// Material.matchMaterial resolves names such as "coal" or "COAL";
								// it returns null for a name it cannot match.
								breaker.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), Amount));
							}
							// The command is only queued when it is not "false", "" or "[]".
							if(((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
							|| ((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("")))
							|| ((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
							&& (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals(""))
							&&(!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) {
								// The console sender issues the command, so the player's own
								// permissions do not limit it; the placeholders use the values
								// captured above.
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
							// Disabled parts print as empty because "false" is stripped, and
							// spaces are removed from the amount and material.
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
		else if(!config_normal.getBoolean("Blocks." + "Coal_Ore")) {
			//Disabled in the config, nothing to do.
		}
	}
}
