/*
 * Grants one randomly chosen reward when a player kills a llama, but only while the main config
 * has Mobs.Llama set to true. onDeath draws a reward number from 1 to NumberOfRewards in the llama
 * config file and reads the matching OnMonsterDeath.Reward.<n> section. From it the code can send
 * a coloured chat message, add items to the killer's inventory and schedule a console command for
 * the next server tick. Debug in the llama file controls info logging of the chosen reward.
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

public class OnPlayerKillLlama implements Listener {

	/**
	 * Main instance that supplies the llama config file, the main config, the logger and the owner
	 * for the scheduled task.
	 */
	public Main plugin;
	public OnPlayerKillLlama(Main instance) {
		plugin=instance;
	}
	/**
	 * Runs for every entity death, whatever its type; the llama check happens only after a reward
	 * number has been drawn.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration config = plugin.LlamaFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Invoked on each death, before NumberOfRewards or any reward key is read from the llama
		// file.
		plugin.LlamaIntCheck();
		if (config_normal.getBoolean("Mobs.Llama") == true) {
		LivingEntity entity = e.getEntity();
		// killer and p refer to the same player, which is null when the llama died without a
		// player killer.
		Player killer = e.getEntity().getKiller();
		Player p= e.getEntity().getKiller();

		// A value of 0, which is also what a missing key gives, makes random.nextInt throw
		// IllegalArgumentException, so the file needs a value of 1 or more.
		int numberOfRewards = config.getInt("NumberOfRewards");

		Random random = new Random();
		for (int counter = 1; counter <= 1; ++counter)
		{
			// pick a random reward number between 1 and NumberOfRewards
			int test = 1+random.nextInt(numberOfRewards);
			// instanceof is false for null, so deaths without a player killer grant nothing.
			if (killer instanceof Player){
				if(entity.getType().equals(EntityType.LLAMA)) {
				if (test != 0)
				{

					String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					// These are final so that the anonymous BukkitRunnable can read them once the
					// task runs.
					final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
					final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
					// Example: Amount: 5 yields amount 5 and amountText "5"; Amount: false yields
					// amount 0, the getInt default, and amountText "false".
					int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

						// If the drawn number has no section, for example 3 with only sections 1
						// and 2 defined, the kill is only logged when Debug is true.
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
							// Each reward section must define Give.Material, Give.Amount and
							// Command, because all three are compared with equals. A value of
							// "false", "" or "[]" disables the message or command, as does a
							// missing Message.
							if   (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") &&
									!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") &&
									!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {

								// With Material false, the %item% and %amount% placeholders are
								// replaced with empty text.
								if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
									killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
											.replaceAll("%player%", killer.getName())
											.replace("%mob%", entity.getName())
											.replaceAll("%item%", "")
											.replaceAll("%amount%", "")
											.replaceAll("_", " ")));
									// just message
								} else {
									if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
										// The underscore replacement runs last, so a material such
										// as RABBIT_HIDE reads RABBIT HIDE in the message.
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
								// Material.matchMaterial resolves the configured name; any
								// leftover that addItem cannot place is returned and not handled
								// here.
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
											// Dispatched as the console; the command text gets the
											// raw Material and Amount strings, and its underscores
											// are not turned into spaces.
											Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command
														 .replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText))
											);
										}
									};
									// Schedules the command on the main server thread for the next
									// tick rather than running it inside this event.
									runnable.runTask(plugin);
							}
						}
						if (config.getBoolean("Debug") == true) {
							plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
							plugin.getLogger().info("Rewards Are: ");
							plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
							// "false" values print as empty, and spaces are removed in the Give
							// line, so Amount 2 and Material LEAD log " Give: 2 LEAD".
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
			config_normal.getBoolean("Mobs.Llama");
		}
	}
}
