/*
 * Grants one randomly chosen reward when a player kills an iron golem, but only while the main
 * config has Mobs.Iron_Golem set to true. onDeath draws a reward number from 1 to NumberOfRewards
 * in the golem's own config file and reads the matching OnMonsterDeath.Reward.<n> section. From it
 * the code can send a coloured chat message, add an item stack to the killer's inventory and
 * schedule a console command for the next server tick. The Debug key in the same file turns on
 * info logging of the chosen reward.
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

public class OnPlayerKillIron_Golem implements Listener {

	/**
	 * Main instance that supplies the golem config file, the main config, the logger and the owner
	 * for the scheduled task.
	 */
	public Main plugin;
	public OnPlayerKillIron_Golem(Main instance) {
		plugin=instance;
	}
	/**
	 * Bukkit calls this for every entity death on the server; the iron golem filter comes later,
	 * after the reward number has been drawn.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration config = plugin.Iron_GolemFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Called on every death, before NumberOfRewards or any reward key is read from the golem
		// file.
		plugin.Iron_GolemIntCheck();
		if (config_normal.getBoolean("Mobs.Iron_Golem") == true) {
		LivingEntity entity = e.getEntity();
		// killer and p hold the same player; getKiller returns null when no player dealt the
		// killing blow.
		Player killer = e.getEntity().getKiller();
		Player p= e.getEntity().getKiller();

		// Must be at least 1: getInt returns 0 for a missing key, and Random.nextInt(0) throws
		// IllegalArgumentException.
		int numberOfRewards = config.getInt("NumberOfRewards");

		Random random = new Random();
		for (int counter = 1; counter <= 1; ++counter)
		{
			// pick a random reward number between 1 and NumberOfRewards
			int test = 1+random.nextInt(numberOfRewards);
			// A null killer fails instanceof, so a death with no player killer gives nothing.
			if (killer instanceof Player){
				if(entity.getType().equals(EntityType.IRON_GOLEM)) {
				if (test != 0)
				{

					String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					// These are final because the anonymous BukkitRunnable below reads them when
					// it runs on a later tick.
					final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
					final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
					// Example: Amount: 3 gives amount 3 and amountText "3"; Amount: false leaves
					// amount at getInt's default of 0 while amountText holds "false".
					int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

						// A drawn number with no section, such as 4 when only sections 1 to 3
						// exist, only logs the kill in debug mode.
						if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null )
						{
							if (config.getBoolean("Debug") == true) {
							plugin.getLogger().info(killer.getName() + " kill " + entity.getName()  + " and get reward type " + test);
						}
						else  
						{
							if (config.getBoolean("Debug") == false)
							{

							}

						}
					}else {
						if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null  ){

						if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && ( !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") ||
								!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") ||
								!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))){
							// Give.Material, Give.Amount and Command are each compared with
							// equals, so every reward section must define all three. A missing
							// Message, or "false", "" and "[]", turn a message or command off.
							if   (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") &&
									!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") &&
									!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {

								if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
									// When Material is false, %item% and %amount% are emptied
									// before underscores turn into spaces.
									killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
											.replaceAll("%player%", killer.getName())
											.replace("%mob%", entity.getName())
											.replaceAll("%item%", "")
											.replaceAll("%amount%", "")
											.replaceAll("_", " ")));
									// just message
								} else {
									if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
										// Underscores are replaced after the material name is
										// inserted, so IRON_INGOT appears as IRON INGOT in chat.
										killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
												.replaceAll("%player%", killer.getName())
												.replace("%mob%", entity.getName())
												.replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material"))
												.replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"))
												.replaceAll("_", " ")));
									}
								}
							}
						}
						if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
							// Do nothing
						}
						else{
							if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")))
							{
								// matchMaterial looks the name up in Material; addItem returns
								// whatever does not fit, and that return value is not read here.
								p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
							}
						}
						if (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")
								&& !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")
								&& !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {
							if (config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {
								// Do nothing
							} else {
									// run the reward command from the console on the main thread
									BukkitRunnable runnable = new BukkitRunnable() {
										public void run() {
											// Runs as the console sender; %item% and %amount% take
											// the raw config text, without the underscore
											// replacement the chat message gets.
											Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command
														 .replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText))
											);
										}
									};
									// runTask queues the runnable on the main server thread for
									// the next tick, after this handler has returned.
									runnable.runTask(plugin);
							}
						}
						if (config.getBoolean("Debug") == true) {
							plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
							plugin.getLogger().info("Rewards Are: ");
							plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
							// Disabled parts print blank because "false" is stripped; for example,
							// Amount 3 and Material DIAMOND log " Give: 3 DIAMOND".
							plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
						} else {
							if (config.getBoolean("Debug") == false) {
								// Do nothing
							}
					}

				}
				}


			}

		}
		}
		}
		}else{
			config_normal.getBoolean("Mobs.Iron_Golem");
		}
	}
}
