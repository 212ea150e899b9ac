/*
 * Pays a reward to a player who breaks redstone ore, but only while the config flag
 * Blocks.Redstone_Ore is true. On each break it rolls a number from 1 to NumberOfRewards and reads
 * section OnBlockDestroy.Reward.<number>. That section can hold a chat message, an item put
 * straight into the inventory, and a console command run on the next tick. Setting a key to the
 * text false turns that part off. With Debug on, the roll and the chosen reward go to the plugin
 * log.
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

public class OnPlayerDestroyRedstone_Ore implements Listener {
	/**
	 * Gives access to the live config and logger, and is the plugin the command task is scheduled
	 * under.
	 */
	public Main plugin;
	public OnPlayerDestroyRedstone_Ore(Main instance) {
		plugin = instance;
	}

	/**
	 * Because ignoreCancelled is true, breaks already cancelled by another listener never reach
	 * this handler, so they pay nothing.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e){
	// Both names point to the same config; the on/off flag is read through config_normal and
	// everything else through config.
	FileConfiguration config = plugin.getConfig();
	FileConfiguration config_normal = plugin.getConfig();
	if(config_normal.getBoolean("Blocks.Redstone_Ore") == true ){
		final Block block = e.getBlock();
		final Player killer = e.getPlayer();
		Player p = (e.getPlayer());
		//get int from reward
		int numberOfRewards = (config.getInt("NumberOfRewards"));
		Random random = new Random();
		for(int counter = 1; counter <=1; counter++){
		// nextInt returns 0 to n-1, so the roll is 1 to n; with NumberOfRewards 5 the handler
		// picks one of sections 1 to 5.
		int roll = 1 + random.nextInt(numberOfRewards);
		int test = roll;
		if(!(killer instanceof Player)) {
		return;
		}
		// Every block break reaches this listener, so any other block type leaves here before
		// reward keys are read.
		if(block.getType() != Material.REDSTONE_ORE) {
			return;	
		}
		if(test == 0) {
			
			return;	
		}
		// Reward and material read the same key: Reward feeds the item lookup and material fills
		// the command placeholder.
		final String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material");
		final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
		final String material = config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Material");
		final String amountText = config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount");
		// The block is AIR by the time the command runs, so the command takes its name from here.
		final String blockName = block.getType().name();
		// getInt returns 0 when Amount is missing or not a number; the text false also reads as 0,
		// but then the give step is skipped.
		final int amount =  (config.getInt("OnBlockDestroy.Reward." + test + ".Give" + ".Amount"));
		// If the rolled number has no section, nothing is given; the roll is only logged, and only
		// when Debug is on.
		if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) {
			if(config.getBoolean("Debug") == true ){
				plugin.getLogger().info(killer.getName() + " destroy " +  block.getType().name()  + " and get reward type " + test);
			}
			else{
				if(config.getBoolean("Debug") == false ){
				}
			}
		}
		else
			if(config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null){
				// Taken as a whole, the message is sent only when the key exists and is none of
				// false, empty or [].
				if (config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && (!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("false") ||
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("") || 
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("[]")) 
					&& 
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("false") &&
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("") &&
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("[]"))
				{
					// Material false means no item is given, so the %item% and %amount%
					// placeholders are blanked out.
					if((config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")).equals("false") &&
							(config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")).equals("false")
							){
					killer.sendMessage(Colors.chat
							((config.getString
									("OnBlockDestroy.Reward." + test +".Message")).replaceAll("%player%", killer.getName())
									.replaceAll("%block%", block.getType().name())
									.replaceAll("%item%", "")
									.replaceAll("%amount%", "")
									.replaceAll("_", " ")
							));
					}
					else{
						if(!((config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")).equals("false")) &&
								!(config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")).equals("false")
								){
						// Placeholders are filled before underscores become spaces, so
						// You_got_%amount%_%item% with Amount 3 and Material DIAMOND_SWORD reads
						// You got 3 DIAMOND SWORD.
						killer.sendMessage(Colors.chat
								((config.getString
										("OnBlockDestroy.Reward." + test +".Message")).replaceAll("%player%", killer.getName())
										.replaceAll("%block%", block.getType().name())
										.replaceAll("%item%", config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material"))
										.replaceAll("%amount%", config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount"))
								.replaceAll("_", " ")));
						}
					}
				}
				// An item is given only when neither Material nor Amount is the text false.
				if (! ((config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Material")).equals("false") ||
						(config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount")).equals("false"
								)))
				{
					if(!(config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Material")).equals("false") &&
							!(config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount")).equals("false")
							)
					{
					// matchMaterial turns the configured name into a Material, and the stack goes
					// into the breaking player's inventory instead of dropping at the block.
					p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
					}
			}
				// Like the message, the command runs only when it is none of false, empty or [].
				if((!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("false") || 
						!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("") ||
						!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("[]")) 
						&&
						!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("false") &&
								!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("") &&
								!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("[]")){
				// run the configured command from the console on the main thread
				new BukkitRunnable(){
					// Runs one tick later on the server thread, after the break has finished; it
					// uses only the values captured above.
					public void run() {
						// Because the console sender runs the command, the breaking player's own
						// permissions do not limit it.
						Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat
								(command
										.replaceAll("%player%", killer.getName())
										.replaceAll("%block%", blockName)
										.replaceAll("%item%", material)
										.replaceAll("%amount%", amountText)
								));
					}
				}.runTask(plugin);
				}
			// The word false is stripped from debug output, so a disabled part shows as blank;
			// with Amount and Material both false, the line reads Give: with a lone space.
			if(config.getBoolean("Debug") == true ){ 
				plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name()  + " and get reward type " + test);
				plugin.getLogger().info("Rewards Are: ");
				plugin.getLogger().info(" Command: " + config.getString("OnBlockDestroy.Reward."+ test + ".Command").replaceAll("false", ""));
				plugin.getLogger().info(" Give: " + config.getString
						("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount").replaceAll("false", "")
						.replaceAll(" ", "")+ " " + 
						config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")
						.replaceAll("false", "").replaceAll(" ", "")
						);
			}
			else
			{
				if(config.getBoolean("Debug") == false ){
				}
			}
			}
	}
	}
	else{
		if(config_normal.getBoolean("Blocks.Redstone_Ore") == false ){
		}
		else{
			return;
		}
	}
	}
}
