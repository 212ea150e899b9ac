/*
 * Pays a reward to a player who breaks sand, but only while the config flag Blocks.Sand is true.
 * It reads the same OnBlockDestroy.Reward table as the redstone ore listener; only the flag and
 * the matched material differ. Each break rolls a section number from 1 to NumberOfRewards. That
 * section can send a message, put an item into the inventory, and schedule a console command. A
 * key set to the text false turns off its part. Debug mode logs the roll and the reward parts.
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

public class OnPlayerDestroySand implements Listener {
	/**
	 * Gives access to the config and logger, and is the plugin the command task is scheduled
	 * under.
	 */
	public Main plugin;
	public OnPlayerDestroySand(Main instance) {
		plugin = instance;
	}

	/**
	 * With ignoreCancelled true, breaks another listener has cancelled are skipped, so they pay
	 * nothing.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e){
	FileConfiguration config = plugin.getConfig();
	FileConfiguration config_normal = plugin.getConfig();
	if(config_normal.getBoolean("Blocks.Sand") == true ){
		final Block block = e.getBlock();
		final Player killer = e.getPlayer();
		Player p = (e.getPlayer());
		//get int from reward
		int numberOfRewards = (config.getInt("NumberOfRewards"));
		Random random = new Random();
		for(int counter = 1; counter <=1; counter++){
		// For NumberOfRewards 3, nextInt(3) gives 0, 1 or 2, and the section read is 1, 2 or 3.
		int roll = 1 + random.nextInt(numberOfRewards);
		int test = roll;
		if(!(killer instanceof Player)) {
		return;
		}
		// This handler sees every broken block; only plain SAND goes on past this check.
		if(block.getType() != Material.SAND) {
			return;	
		}
		if(test == 0) {
			
			return;	
		}
		// Reward is used to look up the item and material fills the command placeholder; both read
		// the same key.
		final String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material");
		final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
		final String material = config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Material");
		final String amountText = config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount");
		// The block is AIR by the time the command runs, so the command takes its name from here.
		final String blockName = block.getType().name();
		// A non-numeric or missing Amount reads as 0 here.
		final int amount =  (config.getInt("OnBlockDestroy.Reward." + test + ".Give" + ".Amount"));
		// A roll with no matching section pays nothing and is logged only when Debug is on.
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
				// Overall the message goes out only when it exists and is not false, empty or [].
				if (config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && (!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("false") ||
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("") || 
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("[]")) 
					&& 
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("false") &&
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("") &&
					!(config.getString("OnBlockDestroy.Reward." + test +".Message")).equals("[]"))
				{
				
					// With no item configured, the message still goes out, with %item% and
					// %amount% replaced by nothing.
					if((config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")).equals("false") &&
							(config.getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material")).equals("false")
							){
					// Underscores are replaced last, so an underscore in the message or the block
					// name, such as RED_SAND, also shows as a space.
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
				// The item is added only when Material and Amount are both set to something other
				// than false.
				if (! ((config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Material")).equals("false") ||
						(config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount")).equals("false"
								)))
				{
					if(!(config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Material")).equals("false") &&
							!(config.getString("OnBlockDestroy.Reward."+ test + ".Give" + ".Amount")).equals("false")
							)
					{
					// Material.matchMaterial resolves the configured name, and Amount sets the
					// stack size.
					p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
					}
			}
				// The command is scheduled only when it is not false, empty or [].
				if((!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("false") || 
						!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("") ||
						!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("[]")) 
						&&
						!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("false") &&
								!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("") &&
								!(config.getString("OnBlockDestroy.Reward."+ test + ".Command")).equals("[]")){
				// run the configured command from the console on the main thread
				new BukkitRunnable(){
					// Runs on the main thread one tick after the break, filling placeholders from
					// the captured strings.
					public void run() {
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
			// In debug output the word false and any spaces are removed from Amount and Material,
			// so Amount 2 and Material SAND print Give: 2 SAND.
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
		if(config_normal.getBoolean("Blocks.Sand") == false ){
		}
		else{
			return;
		}
	}
	}
}
