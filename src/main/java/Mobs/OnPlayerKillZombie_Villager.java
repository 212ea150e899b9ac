/*
 * Rewards a player for killing a zombie villager, using two configurations. The plugin's main
 * config holds the on/off switch at Mobs.Zombie_Villager. The mob's own file supplies
 * NumberOfRewards, a Debug flag and numbered sections under OnMonsterDeath.Reward. On each death
 * one section number is drawn at random, and that section's Message, Give and Command entries
 * decide what happens. The killer gets a message and an item, a console command is queued for the
 * next server tick, and debug lines are logged when Debug is true.
 */
package Mobs;

import Drop.Colors;
import Drop.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class OnPlayerKillZombie_Villager implements Listener {
	/**
	 * Main instance passed to the constructor; it supplies the mob file, the main config, the
	 * logger and the owner of the scheduled command task.
	 */
	public Main plugin;
	public OnPlayerKillZombie_Villager(Main instance) {
		this.plugin = instance;
	}
		
	
	/**
	 * Fires for every entity death, so the type and killer checks below filter out all other
	 * deaths.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e){
		
		//Generatel files
		FileConfiguration config = plugin.Zombie_VillagerFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Called on every death event, of any mob, before the switch is read.
		plugin.Zombie_VillagerIntCheck();
		//Check If The Monster Is On
		if (config_normal.getBoolean("Mobs.Zombie_Villager") == true){
			final LivingEntity entity = e.getEntity();
		// Null when no player made the kill; the instanceof test below is false for null, so such
		// deaths give nothing. p holds the same player and is the one whose inventory is filled.
		final Player killer = e.getEntity().getKiller();
		final Player p = e.getEntity().getKiller();
		//Get Rewards Hardness
		int numberOfRewards = config.getInt("NumberOfRewards");
		//Start Values
		int test = 0;
		// The index is 1 + nextInt(numberOfRewards), so NumberOfRewards 3 gives 1, 2 or 3; nextInt
		// throws if NumberOfRewards is zero or negative, and getInt returns 0 for a missing key.
		Random random = new Random();
		//Loop
		for (int counter = 1; counter <= 1; counter++) {
			//Get A Random Number
		 test = 1 + random.nextInt(numberOfRewards);
		if ((killer instanceof Player) && entity.getType().equals(EntityType.ZOMBIE_VILLAGER)) {
			if (test != 0) {
				// Reward and material read the same Give.Material path, for index 2
				// OnMonsterDeath.Reward.2.Give.Material; Reward becomes the item via
				// Material.matchMaterial, while material fills %item% in the command.
				String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
				final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				// Amount is read twice: as text for the %amount% placeholder and as an int for the
				// stack size.
				final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
				int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
				//Checking For Reward
				if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null){
					//If Debug Is On
					if (config.getBoolean("Debug") == true) {
					//If Reward Doesnt Exist
					plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
					} else if (config.getBoolean("Debug") == false) {
					//If Debug Is Off
						
					}
					} else
					if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
					//If Reward Exist
						//Send Player Message
						if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
						//If Message Is Not false, Not Blank And Not []
							if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
								//If Material Is false
								killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
							} else if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
								//If Material Is Not false
								killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
							}
						}
						//Give Item.
						if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) {
							//If ItemMaterial Is Not false & If Item Amount Is Not false
							p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
							//Grant Item With Amount
						}
						// Taken together, the three trailing tests require the command to be none
						// of "false", "" or "[]"; any of those turns the command off for this
						// reward.
						if (((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
							//If Command Space Is Not false, Not Blank And Not []
							new BukkitRunnable() {
								// runTask runs the command on the main server thread one tick
								// later; the captured locals are final so this anonymous class can
								// use them.
								public void run() {
								// %mob% comes from Main.commandMobName, not the entity name used
								// in messages; %item% and %amount% are the raw config strings.
								Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
									//Run A Command
								}
							}.runTask(plugin);
						}
						//If Debug Is On
						if (config.getBoolean("Debug") == true) {
						//Send Debug Messages To Console
						plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
						plugin.getLogger().info("Rewards Are: ");
						plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
						// Each "false" is stripped so a disabled part logs as blank; with Amount
						// and Material both "false" this logs " Give:  ".
						plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
					} else if (config.getBoolean("Debug") == false) {
					//If Debug Is Off
			}
		}
		}
		}}
		} else if (!config_normal.getBoolean("Mobs.Zombie_Villager") == false || config_normal.getBoolean("Mobs.Zombie_Villager")){
    	//Disabled.
		//Do Nothing.
	}
	}
}
