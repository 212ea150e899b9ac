/*
 * Listens for entity deaths and, when the Endermite toggle in the main config is on and a player
 * killed an endermite, picks one numbered reward section from the plugin's endermite configuration
 * and applies it. The chosen section can send the killer a chat message, add an item stack to
 * their inventory and run a console command on the next server tick. Each of these steps is
 * skipped when its value is "false", and the message and command steps also when the value is
 * empty or "[]". Every value is read again from the configuration on each death, and with Debug
 * set the choice is logged.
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

public class OnPlayerKillEndermite implements Listener {

	/**
	 * Plugin instance passed in at registration; it supplies the endermite configuration, the main
	 * config, the logger and the scheduler owner.
	 */
	public Main plugin;

	public OnPlayerKillEndermite(Main instance) {
		this.plugin = instance;
	}

	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration EndermiteFile = plugin.EndermiteFile;
		FileConfiguration config_normal = plugin.getConfig();

		plugin.EndermiteIntCheck();

		// Master switch from the main config; when it is off, no reward is drawn for any death.
		if (config_normal.getBoolean("Mobs.Endermite")) {

			LivingEntity endermite = e.getEntity();
			Player p = e.getEntity().getKiller();
			Player killer = e.getEntity().getKiller();
			// Count of numbered reward sections to choose from; getInt gives 0 when the key is
			// missing.
			int numberOfRewards = EndermiteFile
					.getInt("NumberOfRewards");

			// Random
			Random random = new Random();
			// The body runs exactly once per event, so one reward is drawn per death.
			for (int counter = 1; counter <= 1; ++counter) {

				// Draws a reward number from 1 to numberOfRewards inclusive; for example, a value
				// of 3 yields 1, 2 or 3. The draw happens before the killer and type checks, and
				// nextInt throws IllegalArgumentException when NumberOfRewards is 0 or negative.
				int test = 1 + random.nextInt(numberOfRewards);

				// Killer
				if ((killer instanceof Player))
					if (endermite.getType().equals(EntityType.ENDERMITE)) {
						// test is at least 1 after the draw above, so this check always passes.
						if (test != 0) {
							// Give Item
							String Reward = EndermiteFile
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
							// Read up front so the scheduled command task below can use them. Each
							// reward section needs Command, Give.Material and Give.Amount as
							// strings, since the checks below call equals on them; a missing
							// Message only sends none.
							String command = EndermiteFile
									.getString("OnMonsterDeath.Reward." + test + ".Command");
							String material = EndermiteFile
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
							String amountText = EndermiteFile
									.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
							// Numeric stack size for the item; getInt returns 0 when Give.Amount
							// is not an integer.
							int amount = EndermiteFile
									.getInt("OnMonsterDeath.Reward."
											+ test + ".Give.Amount");

							// Debug Messager
							if (EndermiteFile.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
								// No section exists for the drawn number, so nothing is given; at
								// most the kill and the number are logged.
								if (EndermiteFile.getBoolean("Debug")) {
									plugin.getLogger().info(
											killer.getName() + " kill " + endermite.getName() + " and get reward type " + test);
								} else {
									EndermiteFile.getBoolean("Debug");
								}
							} else if (EndermiteFile
									.getConfigurationSection("OnMonsterDeath.Reward."
											+ test) != null) {
								// Message the player
								if (EndermiteFile.getString("OnMonsterDeath.Reward." + test + ".Message") != null && ((!EndermiteFile
										.getString("OnMonsterDeath.Reward." + test + ".Message")
										.equals("false"))
										|| (!EndermiteFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Message")
												.equals(""))
										|| (!EndermiteFile
												.getString("OnMonsterDeath.Reward."
														+ test
														+ ".Message").equals("[]")))
										&& (!EndermiteFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Message")
												.equals("false"))
										&& (!EndermiteFile
												.getString("OnMonsterDeath.Reward."
														+ test
														+ ".Message").equals(""))
										&& (!EndermiteFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Message")
												.equals("[]"))) {

									// Reaching here means Message is non-null and is none of
									// "false", "", "[]". Whether Give.Material is "false" decides
									// whether the item placeholders are blanked or filled.
									if ((EndermiteFile
											.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
											.equals("false"))
											&& (EndermiteFile
													.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
													.equals("false"))) {

										// With no item, %item% and %amount% become empty, and
										// underscores become spaces after substitution, so
										// "%player%_slew_%mob%" for Steve reads "Steve slew
										// Endermite".
										killer.sendMessage(Colors
												.chat(EndermiteFile.getString("OnMonsterDeath.Reward." + test + ".Message")
														.replaceAll("%player%",
																killer.getName())
														.replace("%mob%",
																endermite.getName())
														.replaceAll("%item%", "")
														.replaceAll("%amount%", "")
														.replaceAll("_", " ")));
									} else if ((!EndermiteFile
											.getString("OnMonsterDeath.Reward." + test
													+ ".Give.Material")
											.equals("false")
											&& (!EndermiteFile
													.getString("OnMonsterDeath.Reward."
															+ test + ".Give.Material")
													.equals("false")))) {
										// Fills in the raw config strings; for example,
										// "%player%_got_%amount%_%item%" with Steve, 2 and DIAMOND
										// becomes "Steve got 2 DIAMOND".
										killer.sendMessage(Colors
												.chat(EndermiteFile.getString("OnMonsterDeath.Reward." + test + ".Message")
														.replaceAll(
																"%player%",
																killer.getName())
														.replace(
																"%mob%",
																endermite.getName())
														.replaceAll(
																"%item%",
																EndermiteFile.getString(
																		"OnMonsterDeath.Reward." + test
																				+ ".Give.Material"))
														.replaceAll(
																"%amount%",
																EndermiteFile.getString("OnMonsterDeath.Reward."
																		+ test + ".Give.Amount"))
														.replaceAll("_", " ")));

									}
								}

								// Give Reward To Player
								if ((!EndermiteFile
										.getString("OnMonsterDeath.Reward." + test
												+ ".Give.Material")
										.equals("false")
										|| (!EndermiteFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Give.Amount")
												.equals("false")))
										&& (!EndermiteFile.getString("OnMonsterDeath.Reward."
												+ test + ".Give.Material").equals("false")
												&& !EndermiteFile.getString("OnMonsterDeath.Reward."
														+ test + ".Give.Amount")
														.equals("false"))) {
									// The condition above reduces to Give.Material and Give.Amount
									// both differing from "false". The material name is resolved
									// with matchMaterial, and p is the same killer as above.
									p.getInventory()
											.addItem(new ItemStack[] { new ItemStack(
													Material.matchMaterial(Reward),
													amount) });
								}

								// Run Command as Console
								if ((!EndermiteFile
										.getString("OnMonsterDeath.Reward."
												+ test + ".Command")
										.equals("false") || (!EndermiteFile
										.getString("OnMonsterDeath.Reward."
												+ test + ".Command").equals("") || !EndermiteFile
										.getString("OnMonsterDeath.Reward." + test + ".Command")
										.equals("[]")))
										&& (!EndermiteFile.getString("OnMonsterDeath.Reward."
												+ test + ".Command").equals("false") && !EndermiteFile
														.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")
														&& !EndermiteFile
																.getString("OnMonsterDeath.Reward." + test + ".Command")
																.equals("[]"))) {
									// The condition reduces to Command being none of "false", "",
									// "[]". runTask runs the dispatch on the server thread at the
									// next tick, using the values captured before scheduling.
									new BukkitRunnable() {
										@Override
										public void run() {
											// Runs as the console sender, so the player's own
											// permissions play no part. Underscores are left as
											// they are here, unlike in the chat message.
											Bukkit.getServer()
													.dispatchCommand(
															Bukkit.getServer()
																	.getConsoleSender(),
															Colors.chat(command
																	.replaceAll("%player%",
																			killer.getName())
																	.replaceAll("%mob%", Main.commandMobName(endermite))
																	.replaceAll("%item%",
																			material)
																	.replaceAll("%amount%",
																			amountText)));
										}
									}.runTask(plugin);
								}

								// Debug output
								if (EndermiteFile.getBoolean("Debug")) {
									// Logs the same kill line as the missing-section case,
									// followed by the reward's contents.
									plugin.getLogger().info(
											killer.getName() + " kill " + endermite.getName() + " and get reward type " + test);
									plugin.getLogger().info("Rewards Are: ");
									plugin.getLogger().info(
											" Command: " + EndermiteFile.getString("OnMonsterDeath.Reward." + test + ".Command")
													.replaceAll("false", ""));
									// Logs amount and material with every "false" and every space
									// stripped, so a disabled item logs as just " Give:  ".
									plugin.getLogger().info(" Give: "
											+ EndermiteFile
													.getString(
															"OnMonsterDeath.Reward." + test
																	+ ".Give.Amount")
													.replaceAll("false", "")
													.replaceAll(" ", "")
											+ " "
											+ EndermiteFile
													.getString(
															"OnMonsterDeath.Reward." + test
																	+ ".Give.Material")
													.replaceAll("false", "")
													.replaceAll(" ", ""));
								} else {
									EndermiteFile.getBoolean("Debug");
								}
							}
						}
					}
			}
		} else
			config_normal.getBoolean("Mobs.Endermite");
	}
}
