/*
 * Rolls one reward from the plugin's SilverfishFile each time a player kills a silverfish,
 * provided Mobs.Silverfish is true in the main config. The chosen Reward section can send the
 * killer a chat message, put an item stack in their inventory and queue a console command on the
 * main thread, and each of these is turned off by the value "false". With Debug on, the roll and
 * its rewards go to the plugin logger.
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

public class OnPlayerKillSilverfish
implements Listener {
	/**
	 * Plugin that provides the silverfish reward file, the main config, the logger and the owner
	 * for scheduled tasks.
	 */
	public Main plugin;

	public OnPlayerKillSilverfish(Main instance) {
		this.plugin = instance;
	}

	/**
	 * Receives the deaths of all entities; only silverfish killed by a player reach the reward
	 * code.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration config = this.plugin.SilverfishFile;
		FileConfiguration config_normal = this.plugin.getConfig();
		// Runs on every death, before the switch and the reward keys are checked.
		this.plugin.SilverfishIntCheck();
		if (config_normal.getBoolean("Mobs.Silverfish")) {
		LivingEntity entity = e.getEntity();
		// This is null when no player got the kill, which makes the instanceof test fail; p is the
		// same player.
		Player killer = e.getEntity().getKiller();
		Player p = e.getEntity().getKiller();
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		int counter = 1;
		// Single pass, as counter goes from 1 to 2. The roll needs NumberOfRewards of 1 or more,
		// since nextInt rejects other bounds; a value of 5 yields 1 to 5.
		while (counter <= 1) {
			// reward number is picked at random from 1 to NumberOfRewards
			int test = 1 + random.nextInt(numberOfRewards);
			if (killer instanceof Player && entity.getType().equals(EntityType.SILVERFISH) && test != 0) {
				String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
				String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				// The text form feeds the %amount% placeholder and the int form sets the stack
				// size; text that is not a whole number makes the stack size 0.
				String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
				int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
				// No section for the rolled number means no reward, just a debug line.
				if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
					if (config.getBoolean("Debug")) {
						this.plugin.getLogger().info(String.valueOf(killer.getName()) + " kill " + entity.getName() + " and get reward type " + test);
					} else if (config.getBoolean("Debug")) {
					}
				} else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
					// Skipped when the message is missing, "false", empty or "[]". The other three
					// reward keys must exist, because each is compared with equals.
					if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && !(config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
						// With Material "false", the placeholders %item% and %amount% are blanked;
						// otherwise they take the configured material and amount text. Underscores
						// become spaces in either message.
						if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
							killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
						} else if (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
							killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
						}
					}
					// An item is given only when neither Material nor Amount is "false".
					// matchMaterial turns the name into a Material, so IRON_INGOT with Amount 4
					// gives four iron ingots.
					if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
						p.getInventory().addItem(new ItemStack[]{new ItemStack(Material.matchMaterial(Reward), amount)});
					}
					// The command is dispatched unless it is "false", empty or "[]".
					if (!(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
						// Scheduled with runTask, so the dispatch happens on the main server
						// thread at a later tick, by the console sender.
						new BukkitRunnable(){

							public void run() {
								// Here %mob% uses Main.commandMobName instead of the entity name
								// used in chat, and no underscore replacement is done.
								Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
							}
						}.runTask(plugin);
					}
					// Logs the roll and the reward details with "false" stripped out, so a reward
					// that gives no item shows an empty Give.
					if (config.getBoolean("Debug")) {
						this.plugin.getLogger().info(String.valueOf(killer.getName()) + " kill " + entity.getName() + " and get reward type " + test);
						this.plugin.getLogger().info("Rewards Are: ");
						this.plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
						this.plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
					} else if (config.getBoolean("Debug")) {
					}
				}
			}
			++counter;
		}
		} else if (config_normal.getBoolean("Mobs.Silverfish")) {
		}
	}
}
