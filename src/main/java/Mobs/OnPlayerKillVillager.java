/*
 * Rewards a player who kills a villager, when the main config enables Mobs.Villager. On each
 * entity death the handler picks one numbered reward section at random from the plugin's villager
 * config file. From that section it may send a chat message, give an item stack and run a console
 * command on a later tick, and it logs the choice when Debug is on. Both configs are read fresh on
 * every event, and plugin.VillagerIntCheck() is called before any value is read from the villager
 * file.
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

public class OnPlayerKillVillager implements Listener {

	/**
	 * Plugin instance that supplies both configs and the logger, and owns the scheduled command
	 * task.
	 */
	public Main plugin;

	public OnPlayerKillVillager(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration config = plugin.VillagerFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Called on every death, even when the feature is off, and before NumberOfRewards or any
		// reward key is read.
		plugin.VillagerIntCheck();

		if (config_normal.getBoolean("Mobs.Villager")) {
			LivingEntity entity = e.getEntity();
			Player killer = e.getEntity().getKiller();
			final Player p = e.getEntity().getKiller();
			// Read before the killer and mob type are checked, so this happens for every death
			// while the feature is on.
			int numberOfRewards = config.getInt("NumberOfRewards");

			Random random = new Random();
			int counter = 1;
			while (counter <= 1) {
				// Picks a reward index from 1 to NumberOfRewards inclusive: with 3, nextInt(3)
				// gives 0, 1 or 2, so test is 1, 2 or 3. NumberOfRewards must be positive, because
				// nextInt throws IllegalArgumentException for 0 or less, and this runs for every
				// dying entity, not only villagers killed by players.
				int test = 1 + random.nextInt(numberOfRewards);

				// getKiller() is null when no player made the kill, and instanceof is false for
				// null, so such deaths get nothing.
				if (killer instanceof Player) {
					if (entity.getType().equals(EntityType.VILLAGER)) {
						if (test != 0) {
							// All reward values are read before the section is checked; for a
							// missing key getString gives null and getInt gives 0.
							final String Reward = config
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
							final String command = (config.getString("OnMonsterDeath.Reward." + test + ".Command"));
							final String material = (config
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material"));
							final String amountText = (config
									.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"));
							int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

							// A number with no section under OnMonsterDeath.Reward yields no
							// reward, only a debug line.
							if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
								if (config.getBoolean("Debug")) {
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName()
											+ " and get reward type " + test);
								} else if (!config.getBoolean("Debug")) {

								}
							} else {

								if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
									// Each reward section needs Command, Give.Material and
									// Give.Amount, since getString returns null for a missing key
									// and the equals calls would then throw. A missing Message
									// sends none.
									if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")
											|| !config.getString("OnMonsterDeath.Reward." + test + ".Message")
													.equals("")
											|| !config.getString("OnMonsterDeath.Reward." + test + ".Message")
													.equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward." + test + ".Message")
												.equals("false")
												&& !config
														.getString("OnMonsterDeath.Reward." + test + ".Message")
														.equals("")
												&& !config
														.getString("OnMonsterDeath.Reward." + test + ".Message")
														.equals("[]")) {
											// When Give.Material is the text false, the item and
											// amount placeholders are blanked; otherwise they are
											// filled from the raw config text.
											if (config
													.getString(
															"OnMonsterDeath.Reward." + test + ".Give.Material")
													.equals("false")
													&& config
															.getString("OnMonsterDeath.Reward." + test
																	+ ".Give.Material")
															.equals("false")) {
												// %mob% uses literal replace and the other
												// placeholders use regex replaceAll. Underscores
												// become spaces after substitution, so
												// "%player%_got_%amount%_%item%" with Steve, 2 and
												// DIAMOND becomes "Steve got 2 DIAMOND".
												killer.sendMessage(Colors.chat(
														config.getString("OnMonsterDeath.Reward." + test + ".Message")
																.replaceAll("%player%", killer.getName())
																.replace("%mob%", entity.getName())
																.replaceAll("%item%", "")
																.replaceAll("%amount%", "").replaceAll("_", " ")));
											} else if (!config
													.getString(
															"OnMonsterDeath.Reward." + test + ".Give.Material")
													.equals("false")
													&& !config
															.getString("OnMonsterDeath.Reward." + test
																	+ ".Give.Material")
															.equals("false")) {
												killer.sendMessage(Colors.chat(
														config.getString("OnMonsterDeath.Reward." + test + ".Message")
																.replaceAll("%player%", killer.getName())
																.replace("%mob%", entity.getName())
																.replaceAll("%item%",
																		config.getString("OnMonsterDeath.Reward." + test
																				+ ".Give.Material"))
																.replaceAll("%amount%",
																		config.getString("OnMonsterDeath.Reward." + test
																				+ ".Give.Amount"))
																.replaceAll("_", " ")));
											}

										}
									}
									if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
											.equals("false")
											|| !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")
													.equals("false")) {
										// An item is given only when neither Material nor Amount
										// is the text false. matchMaterial resolves the name, and
										// the count is the getInt value of the same Amount key.
										if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
												.equals("false")
												&& !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")
														.equals("false")) {
											p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward),
													amount));
										}
									}

									if (!config.getString("OnMonsterDeath.Reward." + test + ".Command")
											.equals("false")
											|| !config.getString("OnMonsterDeath.Reward." + test + ".Command")
													.equals("")
											|| !config.getString("OnMonsterDeath.Reward." + test + ".Command")
													.equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward." + test + ".Command")
												.equals("false")
												&& !config.getString("OnMonsterDeath.Reward." + test + ".Command")
														.equals("")
												&& !config.getString("OnMonsterDeath.Reward." + test + ".Command")
														.equals("[]")) {
											// The command is dispatched as the console sender in a
											// task the scheduler runs on a later server tick, so
											// it runs after this handler and after the item above
											// was added. The raw Material and Amount strings fill
											// %item% and %amount%, and %mob% comes from
											// Main.commandMobName rather than the entity name.
											BukkitRunnable runnable = new BukkitRunnable() {
												public void run() {
													Bukkit.getServer().dispatchCommand(
															Bukkit.getServer().getConsoleSender(),
															Colors.chat(command
																	.replaceAll("%player%", killer.getName())
																	.replaceAll("%mob%", Main.commandMobName(entity))
																	.replaceAll("%item%", material)
																	.replaceAll("%amount%", amountText)));
												}
											};
											runnable.runTask(plugin);
										}
									}

									// Debug output replaces the text false with nothing, so
									// disabled fields print blank; spaces are also stripped from
									// the Give values.
									if (config.getBoolean("Debug")) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName()
												+ " and get reward type " + test);
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger()
												.info(" Command: " + config
														.getString(
																"OnMonsterDeath.Reward." + test + ".Command")
														.replaceAll("false", ""));
										plugin.getLogger()
												.info(
														" Give: " + config
																.getString("OnMonsterDeath.Reward." + test
																		+ ".Give.Amount")
																.replaceAll("false", "").replaceAll(" ", "")
																+ " "
																+ config.getString("OnMonsterDeath.Reward." + test
																		+ ".Give.Material")
																.replaceAll("false", "").replaceAll(" ", ""));
									} else if (!config.getBoolean("Debug")) {

									}
								}
							}

						}
					}
				}
				counter++;
				// Ends the handler after one pass, so the loop body runs exactly once per death.
				return;
			}

		} else if (!config_normal.getBoolean("Mobs.Villager")) {

		}

	}

}
