/*
 * Hands out a random configured reward when a player kills a chicken, but only while the main
 * config's Mobs.Chicken flag is on. onDeath rolls a reward number against NumberOfRewards in the
 * plugin's chicken file and looks up OnMonsterDeath.Reward.<n>. When that section exists, it can
 * send the killer a message, add an item to their inventory and schedule a console command. Each
 * of these is skipped when its setting is a sentinel such as "false", and commandMobName prepares
 * the mob name for the command.
 */
package Mobs;

import Drop.Colors;
import Drop.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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

public class OnPlayerKillChicken implements Listener {
	/**
	 * Main plugin instance providing ChickenFile, the main config, the logger and the task owner.
	 */
	public Main plugin;


	public OnPlayerKillChicken(Main instance) {
		plugin = instance;
	}

	/**
	 * Custom names are stripped of color codes and of every character other than letters, digits
	 * and underscore, e.g. "Mr. Cluck" gives "MrCluck". Default names pass through unchanged.
	 */
	private static String commandMobName(LivingEntity entity) {
		String name = entity.getName();
		if (entity.getCustomName() == null) {
			return name;
		}
		return ChatColor.stripColor(name).replaceAll("[^A-Za-z0-9_]", "");
	}

	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration config = plugin.ChickenFile;
		FileConfiguration config_normal = plugin.getConfig();

		// Runs on every death, before the toggle and the mob type are checked.
		plugin.ChickenIntCheck();
		
		if (config_normal.getBoolean("Mobs.Chicken")) {
		LivingEntity entity = e.getEntity();
		// Null when no player caused the death. p refers to the same player and receives the item.
		final Player killer = e.getEntity().getKiller();
		final Player p = e.getEntity().getKiller();
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		for (int counter=1; counter<=1; counter++) {
		// Yields 1 to NumberOfRewards, e.g. 4 gives 1 through 4. Random.nextInt throws when the
		// count is not positive.
		int test = 1 + random.nextInt(numberOfRewards);
		
		// Also requires a CHICKEN, because this listener sees every entity death.
		if (killer instanceof Player && entity.getType().equals(EntityType.CHICKEN) && test!=0) {
			{
				final String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
				final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
				// Amount is read both as an int for the stack size and as text for placeholders.
				final int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

				// If the rolled section is absent, no reward is given and only a debug line is
				// logged.
				if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
					if (config.getBoolean("Debug")) {
					plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
					}
				}
				else
				{
					// The message is skipped when it is missing, "false", empty or "[]".
					if (config.getString("OnMonsterDeath.Reward." + test + ".Message") == null || 
					(config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") 
							|| config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") 
								|| config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) 
									&& (config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") 
											|| config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") 
												|| config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")))
				{
					
				}
				else
				{
					// A Material of "false" blanks %item% and %amount%. Underscores become spaces
					// after substitution, so IRON_INGOT shows as "IRON INGOT".
					if ((config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
				
						killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
					.replaceAll("%player%" , killer.getName())
					.replace("%mob%" , entity.getName())
					.replaceAll("%item%", "")
					.replaceAll("%amount%", "")
					.replaceAll("_", " ")
					));
				}
				else if (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && !(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
					killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
							.replaceAll("%player%" , killer.getName())
							.replace("%mob%" , entity.getName())
							.replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material"))
							.replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"))
							.replaceAll("_", " ")
							));
				}
				}

				// Requires both Material and Amount to differ from "false".
				if (((!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) || (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")))) 
						&& ((!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) 
								&& (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))))) {
				
				
				// The material name is resolved through Material.matchMaterial.
				p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward), amount) });

					}

				// Accepts any command other than "false", an empty string or "[]".
				if ((!(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) || !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) || !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) 
						&& !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) 
								&& !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) 
										&& !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
					// Scheduled with runTask and executed by the console sender on the main
					// thread.
					new BukkitRunnable() {
						@Override
						public void run() {
							Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
								Colors.chat(
								command.replaceAll("%player%", killer.getName())
								.replaceAll("%mob%" , commandMobName(entity))
								.replaceAll("%item%", material)
								.replaceAll("%amount%", amountText)
								));
						}
					}.runTask(plugin);
				}
				// Debug output drops "false" from Command, Amount and Material, and drops spaces
				// from Amount and Material.
				if (config.getBoolean("Debug")) {
					plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
					plugin.getLogger().info("Rewards Are: ");
					plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", "")
					+ "");
					plugin.getLogger().info(
							" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
				}
			}
		}
		}
		}
	}
	if (config_normal.getBoolean("Mobs.Chicken")) {
	}
	}
}
