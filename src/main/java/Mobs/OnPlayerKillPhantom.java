/*
 * Grants a randomly picked reward when a player kills a phantom, using the phantom reward file
 * held on the plugin. Every entity death runs onDeath, which checks the Mobs.Phantom switch in the
 * main config, draws one reward number and reads the matching OnMonsterDeath.Reward.<n> section
 * for an optional chat message, item stack and console command. The plugin instance supplies both
 * configurations, the logger and the scheduler that runs the command.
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

public class OnPlayerKillPhantom implements Listener {
	
	/**
	 * Shared plugin instance that supplies PhantomFile, the main config and the logger, and owns
	 * the scheduled command task.
	 */
	public Main plugin;
	
	public OnPlayerKillPhantom(Main instance){
		this.plugin = instance;
	}
	
	@EventHandler
	public void onDeath(EntityDeathEvent e) {

		FileConfiguration config = this.plugin.PhantomFile;
		FileConfiguration config_normal = this.plugin.getConfig();
		// Runs on every entity death, before the Mobs.Phantom switch or the entity type is
		// checked.
		this.plugin.PhantomIntCheck();
		
		if(config_normal.getBoolean("Mobs.Phantom")) {

			LivingEntity entity = e.getEntity();
			// getKiller() is null when the death had no player killer, and the instanceof test
			// below then fails.
			Player killer = e.getEntity().getKiller();
			Player p = e.getEntity().getKiller();

			// Reads 0 when the key is missing, and Random.nextInt throws IllegalArgumentException
			// for a bound of 0 or less, so the value must be positive.
			int numberOfRewards = config.getInt("NumberOfRewards");
			Random random = new Random();

			for (int counter=1; counter<=1; counter++) {
				// nextInt(n) returns 0 to n-1, so with NumberOfRewards 4 the pick is 1 to 4,
				// naming sections Reward.1 to Reward.4.
				int test = 1 + random.nextInt(numberOfRewards);

				// The draw happens before this test, so deaths of other mobs use a random number
				// but grant nothing.
				if(killer instanceof Player && entity.getType().equals(EntityType.PHANTOM)) {
					if(test == 0) {
						return;
					}

					String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
					String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
					int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

					// A picked number without a section grants nothing; with Debug on, only the
					// killer, mob and number are logged.
					if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {

						if(config.getBoolean("Debug")) {
							this.plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
						}else if(config.getBoolean("Debug")) {
						}
					}else if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
						// Give.Material, Give.Amount and Command must each be set in a picked
						// section, since their values are compared directly. "false", "" or "[]"
						// switches the message or command off, as does a missing Message.
						if(config.getString("OnMonsterDeath.Reward." + test + ".Message") == null || (config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")) || (config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")) || (config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
						}else if(!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {
							if((config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
								// With Material "false", %item% and %amount% become empty;
								// underscores in the result turn into spaces, so "%amount%_%item%"
								// with 5 and IRON_NUGGET reads "5 IRON NUGGET".
								killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
							}else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material" ).equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material" ).equals("false")) {
								killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material" )).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
							}
						}
						if((config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) || (config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) {
						}else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
							// Only reached when neither Material nor Amount is "false"; the name
							// goes through Material.matchMaterial and the count is the integer
							// Amount.
							p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));							
						}

						if((config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) || (config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) || (config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
						}else if(!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {
							// Dispatched as the console on the next server tick via runTask; the
							// captured strings fill %item% and %amount%, and underscores stay as
							// they are, unlike in the message.
							new BukkitRunnable() {

								@Override
								public void run() {
									Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
								}

							}.runTask(plugin);
						}
						// Debug output drops "false" and removes spaces from the give values, so a
						// switched-off part logs as empty.
						if(config.getBoolean("Debug")) {
							this.plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
							this.plugin.getLogger().info("Rewards Are: ");
							this.plugin.getLogger().info(" Command: "+config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
							this.plugin.getLogger().info(" Give: "+config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "")+ " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
						}else if(config.getBoolean("Debug")) {
						}
					}
				}
			}	
		}else if(!config_normal.getBoolean("Mobs.Phantom")) {

		}
	}
}
