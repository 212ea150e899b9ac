/*
 * Gives a player a randomly chosen reward when they kill a skeleton horse, using a config file
 * specific to that mob. On each entity death, if the main config's Mobs.Skeleton_Horse toggle is
 * on, it picks a reward number from 1 to NumberOfRewards and reads section
 * OnMonsterDeath.Reward.<n>. That section can hold a chat Message with placeholders, an item from
 * Give.Material and Give.Amount, and a Command run as the console on the next server tick. The
 * literal value "false" turns off the item or command part. With Debug on, the chosen reward is
 * logged.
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

public class OnPlayerKillSkeleton_Horse implements Listener {

	/**
	 * Plugin instance holding the skeleton horse config file, the main config, the logger and the
	 * scheduler used for reward commands.
	 */
	public Main plugin;

	public OnPlayerKillSkeleton_Horse(Main instance) {
		this.plugin = instance;
	}

	/**
	 * Fires for every entity that dies on the server; the type and killer checks below narrow it
	 * to player kills of skeleton horses.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration config = plugin.Skeleton_HorseFile;
		FileConfiguration config_normal = plugin.getConfig();

		// Runs on each death before the Mobs.Skeleton_Horse toggle is checked, so it happens
		// whether or not rewards are enabled.
		plugin.Skeleton_HorseIntCheck();
		if (config_normal.getBoolean("Mobs.Skeleton_Horse")) {
			final LivingEntity entity = e.getEntity();
			final Player killer = e.getEntity().getKiller();
			final Player p = e.getEntity().getKiller();
			// A missing NumberOfRewards reads as 0, and Random.nextInt rejects a bound of zero or
			// less with IllegalArgumentException, so a positive count is required.
			int numberOfRewards = config.getInt("NumberOfRewards");
			Random random = new Random();
			// The loop body executes once, giving one reward draw per kill.
			for (int counter = 1; counter <= 1; counter++) {
				// pick a reward number from 1 to NumberOfRewards
				int test = 1 + random.nextInt(numberOfRewards);
				// Deaths not caused by a player give a null killer, which fails instanceof, so
				// they end here after the number is drawn.
				if ((killer instanceof Player)) {
					if (entity.getType().equals(EntityType.SKELETON_HORSE) && test != 0) {

						// These values are kept in final locals because the command task scheduled
						// below uses them once this handler has finished.
						final String Reward = config
								.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
						final String command = config
								.getString("OnMonsterDeath.Reward." + test + ".Command");
						final String material = config
								.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
						final String amountText = config
								.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");

						// getInt gives 0 when Amount is missing or not a whole number; amountText
						// keeps the raw text for placeholders.
						int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

						// No section for the drawn number means no reward. For example, with
						// NumberOfRewards 4 and only sections 1 and 2, a draw of 3 or 4 yields
						// nothing but a debug log line.
						if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
							if (config.getBoolean("Debug") == true) {
								plugin.getLogger()
										.info(killer.getName() + " kill " + entity.getName()
										+ " and get reward type " + test);
							} else if (config.getBoolean("Debug") == false) {
							}
						} else {
							if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
								if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")
										|| !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")
										|| !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
									// Every reward section must define Give.Material,
									// Give.Amount and Command. getString returns null for an
									// absent key with no default, and equals would then throw. A
									// Message that is absent, "false", "" or "[]" sends nothing.
									if (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")
											&& !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")
											&& !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {

										// A Give.Material of "false" empties the %item% and
										// %amount% placeholders; any other value fills them with
										// the raw Material and Amount strings.
										if (config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material")
												.equals("false")
												&& config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material")
												.equals("false")) {
											killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName())
													.replace("%mob%", entity.getName())
													.replaceAll("%item%", "").replaceAll("%amount%", "")
													.replaceAll("_", " ")));
										} else if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material").equals("false")
												&& !config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material")
												.equals("false"))) {
											// Underscores are turned into spaces last, so
											// IRON_INGOT reads as "IRON INGOT" in the message.
											killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName())
													.replace("%mob%", entity.getName())
													.replaceAll("%item%",
															config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material"))
													.replaceAll("%amount%",
															config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"))
													.replaceAll("_", " ")));
										}
									}
								}
								if (!config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material").equals("false")
										|| !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
									// The item is given only when Give.Material and Give.Amount
									// are both not "false". For example, Material BONE and Amount
									// 2 add two bones, with the count taken from getInt.
									if (!config.getString("OnMonsterDeath.Reward." + test + ".Give." + "Material").equals("false")
											&& !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")
											.equals("false")) {

										p.getInventory().addItem(
												new ItemStack[] { new ItemStack(
														Material.matchMaterial(Reward), amount) });
									}
								}
								if (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")
										|| !config.getString("OnMonsterDeath.Reward." + test + ".Command")
										.equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command")
										.equals("[]")) {
									if ((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")
											&& !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")
											&& !config.getString("OnMonsterDeath.Reward." + test + ".Command")
											.equals("[]"))) {
										// The command is scheduled with runTask for the next
										// server tick on the main thread and sent from the console
										// sender, with placeholders filled from the raw config
										// strings.
										new BukkitRunnable() {
											@Override
											public void run() {
												// run command
												Bukkit.getServer()
														.dispatchCommand(
																Bukkit.getServer().getConsoleSender(),
																Colors.chat(command
																		.replaceAll("%player%", killer.getName())
																		.replaceAll("%mob%", Main.commandMobName(entity))
																		.replaceAll("%item%", material)
																		.replaceAll("%amount%",
																				amountText)));
											}

										}.runTask(plugin);
									}
								}
								// The logged Command and Give values have "false" removed, and
								// Give also loses every space. For example, Amount 2 and Material
								// BONE log " Give: 2 BONE".
								if (config.getBoolean("Debug") == true) {
									plugin.getLogger()
											.info(killer.getName() + " kill " + entity.getName()
											+ " and get reward type " + test);
									plugin.getLogger().info("Rewards Are: ");
									plugin.getLogger()
											.info(" Command: "
											+ config.getString("OnMonsterDeath.Reward." + test + ".Command")
											.replaceAll("false", ""));
									plugin.getLogger()
											.info(" Give: "
											+ config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")
											.replaceAll("false", "").replaceAll(" ", "")
											+ " "
											+ config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
											.replaceAll("false", "").replaceAll(" ", ""));
								} else if (config.getBoolean("Debug") == false) {
								}
							}
						}
					}
				}
			}
		} else {
			if (!config_normal.getBoolean("Mobs.Skeleton_Horse")) {
			}
		}
	}
}
