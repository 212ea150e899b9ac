/*
 * Rewards a player who breaks red sand with one randomly picked entry from the
 * OnBlockDestroy.Reward section of the plugin config, but only while Blocks.Red_Sand is true.
 * onBreak picks a number from 1 to NumberOfRewards and reads that entry's Message, Give.Material,
 * Give.Amount and Command keys. It then sends the message, adds the item to the player's inventory
 * and schedules the console command, skipping each one whose key is switched off. The command runs
 * on a later tick, so the strings it needs are held in final locals that the runnable captures.
 * With Debug on, the chosen entry is written to the plugin log.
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
 * Keeps no state besides the plugin, and reads the config afresh on each break.
 */
public class OnPlayerDestroyRed_Sand implements Listener {

	/**
	 * Supplies the config and logger, and owns the scheduled command task.
	 */
	public Main plugin;
	public OnPlayerDestroyRed_Sand(Main instance) {
		this.plugin = instance;
	}

	/**
	 * Because ignoreCancelled is set, breaks cancelled by earlier listeners earn no reward. The
	 * event fires for every block broken, so the type check below narrows it to red sand.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e) {
		FileConfiguration config = plugin.getConfig();
		FileConfiguration config_normal = plugin.getConfig();
		// When the switch is false or missing, getBoolean gives false and the handler does
		// nothing.
		if(config_normal.getBoolean("Blocks.Red_Sand")) {
		Block block = e.getBlock();
		Player killer = e.getPlayer();
		Player p = e.getPlayer();
		// Must be at least 1. getInt gives 0 when the key is missing, and nextInt(0) throws
		// IllegalArgumentException before the block type is even checked.
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		// The body runs exactly once, so each break grants at most one reward.
		for (int counter = 1; counter <= 1; ++counter) {
			// The value ranges from 1 to NumberOfRewards, for example 1, 2 or 3 when it is 3, and
			// picks the key under OnBlockDestroy.Reward.
			int test = 1 + random.nextInt(numberOfRewards);
			if(killer instanceof Player && block.getType() == Material.RED_SAND && test != 0) {		
				// Holds the same key as material, and is used to resolve the item to give.
				String Reward = config.getString("OnBlockDestroy.Reward."+test+".Give.Material");
				final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
				final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
				final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
				// The block is AIR by the time the command runs, so the command takes its name from here.
				final String blockName = block.getType().name();
				// Parsed as a number for the ItemStack, while amountText keeps the raw string for
				// placeholders; text that is not a number gives 0.
				int amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
				// A drawn number with no matching section grants nothing and only produces the
				// debug line.
				if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) {
					if (config.getBoolean("Debug")) {
						plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name()
								+ " and get reward type " + test);
					} else if (config.getBoolean("Debug") != true) {
						// Debug is False
					}
					
				} else if (!(config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null)) {
					// The combined test reduces to Message being set and not "false", "" or "[]".
					// Give.Material, Give.Amount and Command are read with getString and
					// dereferenced, so each reward section needs those three keys. Placeholders are
					// replaced as regular expressions. Underscores become spaces afterwards, so
					// RED_SAND shows as "RED SAND".
					if (config.getString("OnBlockDestroy.Reward." + test + ".Message") != null &&
							(!(config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")) ||
							!(config.getString("OnBlockDestroy.Reward." + test + ".Message").equals(""))  ||
							!(config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]")) ) &&
							
							!(config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")) &&
							!(config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")) &&
							!(config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]")) 
							) {
						// .Message is Enabled
						if ((
								config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && 
								(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) ) {
							// No item is given, so %item% and %amount% are blanked
							killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message")
									.replaceAll("%player%", killer.getName())
									.replaceAll("%block%", block.getType().name())
									.replaceAll("%item%", "")
									.replaceAll("%amount%", "")
									.replaceAll("_", " ")
									));
						}else if (
								!(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && 
								!(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) ) {
							// .Give.Material != False
							killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message")
									.replaceAll("%player%", killer.getName())
									.replaceAll("%block%", block.getType().name())
									.replaceAll("%item%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Material"))
									.replaceAll("%amount%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount"))
									.replaceAll("_", " ")
									));
						}
					}	
				
				// .Give.Material BEGIN
					if ((
							!(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) ||
							!(config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false")) 
							) && 
							!(config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && 
							!(config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))	
							) { 
						// Reached only when Give.Material and Give.Amount are both not "false".
						// Material.matchMaterial resolves the name from the config, and addItem
						// drops whatever does not fit, since its leftover map is ignored.
						p.getInventory().addItem(
							new ItemStack(Material.matchMaterial(Reward), amount ));
					
					// .Give.Material END
				}
					
					// The combined test reduces to Command not being "false", "" or "[]".
					if ((!(config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
							|| !(config.getString("OnBlockDestroy.Reward." + test + ".Command").equals(""))
							|| !(config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) &&
							!(config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false")) &&
							!(config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("")) &&
							!(config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]")) ) { 
						BukkitRunnable runnable = new BukkitRunnable() {

							@Override
							public void run() {
								// Runs as the console sender. Placeholders are replaced, but
								// underscores are kept, unlike in the message, so %block% becomes
								// RED_SAND.
								Bukkit.getServer()
									.dispatchCommand(Bukkit.getServer().getConsoleSender(),
											Colors.chat(command.replaceAll("%player%", killer.getName())
												.replaceAll("%block%", blockName)
												.replaceAll("%item%", material)
												.replaceAll("%amount%", amountText)));		
							}						
					};
					// Runs on a later server tick on the main thread, when the block is AIR, so
					// %block% takes the name kept at break time.
					runnable.runTask(plugin); // This starts the runnable(aka Command)
				}

				// Logs the chosen entry with every "false" removed, for example Amount "2" and
				// Material "DIAMOND" log " Give: 2 DIAMOND", while "false" for both logs an empty
				// Give.
				if (config.getBoolean("Debug")) {
					plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name()
							+ " and get reward type " + test);
					plugin.getLogger().info("Rewards Are: ");
					plugin.getLogger()
							.info(" Command: " + (config.getString(
									"OnBlockDestroy.Reward." + test + ".Command").replaceAll("false","")));
					plugin.getLogger().info(" Give: " 
									+ (config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").replaceAll("false","").replaceAll(" ","")) 
									+ " " 
									+ (config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").replaceAll("false","") .replaceAll(" ","")));

				} else if (config.getBoolean("Debug") != true) {
					// Debug is False
				}
			}
			}
			
		}
		} else if (config_normal.getBoolean("Blocks.Red_Sand") != true) {

		}

	}

}
