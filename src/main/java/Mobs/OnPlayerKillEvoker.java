/*
 * Handles entity deaths when the Evoker toggle in the main config is on and a player killed an
 * evoker, drawing one numbered reward section from the plugin's evoker configuration. The drawn
 * section may message the killer, give them an item stack and queue a console command for the next
 * server tick. Each of these steps is skipped when its value is "false", and the message and
 * command also when the value is empty or "[]". All keys are read again on every death, and the
 * Debug flag logs which reward was drawn.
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

public class OnPlayerKillEvoker implements Listener {

	/**
	 * Plugin instance from registration, used for the evoker configuration, the main config,
	 * logging and scheduling.
	 */
	public Main plugin;

	public OnPlayerKillEvoker(Main instance) {
		this.plugin = instance;
	}

	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		FileConfiguration EvokerFile = plugin.EvokerFile;
		FileConfiguration config_normal = plugin.getConfig();

		plugin.EvokerIntCheck();

		// When Mobs.Evoker is false in the main config, the handler gives nothing for any death.
		if (config_normal.getBoolean("Mobs.Evoker")) {

			LivingEntity Evoker = e.getEntity();
			Player p = e.getEntity().getKiller();
			Player killer = e.getEntity().getKiller();
			// Number of reward sections; it is 0 when the key is absent.
			int numberOfRewards = EvokerFile
					.getInt("NumberOfRewards");

			// Random
			Random random = new Random();
			// Executes a single time, giving one reward draw per death.
			for (int counter = 1; counter <= 1; ++counter) {

				// Yields a value from 1 up to numberOfRewards; with 5 sections, 1 through 5 are
				// possible. A NumberOfRewards of 0 or less makes nextInt throw
				// IllegalArgumentException, and the draw runs before the evoker and killer checks.
				int test = 1 + random.nextInt(numberOfRewards);

				// Killer
				if ((killer instanceof Player))
					if (Evoker.getType().equals(EntityType.EVOKER)) {
						// Always true, since test is at least 1.
						if (test != 0) {
							// Give Item
							String Reward = EvokerFile
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
							// Read before the scheduled task below so it can use them. Each reward
							// section needs Command, Give.Material and Give.Amount as strings,
							// because the checks below call equals on them; a missing Message
							// only sends none.
							String command = EvokerFile
									.getString("OnMonsterDeath.Reward." + test + ".Command");
							String material = EvokerFile
									.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
							String amountText = EvokerFile
									.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
							// Integer stack size; getInt yields 0 for a non-numeric Give.Amount.
							int amount = EvokerFile
									.getInt("OnMonsterDeath.Reward."
											+ test + ".Give.Amount");

							// Debug Messager
							if (EvokerFile.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
								// The drawn number has no section, so no reward follows; only the
								// debug line may be written.
								if (EvokerFile.getBoolean("Debug")) {
									plugin.getLogger().info(
											killer.getName() + " kill " + Evoker.getName() + " and get reward type " + test);
								} else {
									EvokerFile.getBoolean("Debug");
								}
							} else if (EvokerFile
									.getConfigurationSection("OnMonsterDeath.Reward."
											+ test) != null) {
								// Message the player
								if (EvokerFile.getString("OnMonsterDeath.Reward." + test + ".Message") != null && ((!EvokerFile
										.getString("OnMonsterDeath.Reward." + test + ".Message")
										.equals("false"))
										|| (!EvokerFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Message")
												.equals(""))
										|| (!EvokerFile
												.getString("OnMonsterDeath.Reward."
														+ test
														+ ".Message").equals("[]")))
										&& (!EvokerFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Message")
												.equals("false"))
										&& (!EvokerFile
												.getString("OnMonsterDeath.Reward."
														+ test
														+ ".Message").equals(""))
										&& (!EvokerFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Message")
												.equals("[]"))) {

									// Only reached with a non-null Message other than "false", "",
									// "[]". A Give.Material of "false" selects the variant with
									// blank item placeholders.
									if ((EvokerFile
											.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
											.equals("false"))
											&& (EvokerFile
													.getString("OnMonsterDeath.Reward." + test + ".Give.Material")
													.equals("false"))) {

										// %item% and %amount% are emptied and underscores turn
										// into spaces, so "Bye_%mob%" becomes "Bye Evoker".
										killer.sendMessage(Colors
												.chat(EvokerFile.getString("OnMonsterDeath.Reward." + test + ".Message")
														.replaceAll("%player%",
																killer.getName())
														.replace("%mob%",
																Evoker.getName())
														.replaceAll("%item%", "")
														.replaceAll("%amount%", "")
														.replaceAll("_", " ")));
									} else if ((!EvokerFile
											.getString("OnMonsterDeath.Reward." + test
													+ ".Give.Material")
											.equals("false")
											&& (!EvokerFile
													.getString("OnMonsterDeath.Reward."
															+ test + ".Give.Material")
													.equals("false")))) {
										// Substitutes the raw Give strings; "%amount%x_%item%"
										// with 4 and EMERALD reads "4x EMERALD".
										killer.sendMessage(Colors
												.chat(EvokerFile.getString("OnMonsterDeath.Reward." + test + ".Message")
														.replaceAll(
																"%player%",
																killer.getName())
														.replace(
																"%mob%",
																Evoker.getName())
														.replaceAll(
																"%item%",
																EvokerFile.getString(
																		"OnMonsterDeath.Reward." + test
																				+ ".Give.Material"))
														.replaceAll(
																"%amount%",
																EvokerFile.getString("OnMonsterDeath.Reward."
																		+ test + ".Give.Amount"))
														.replaceAll("_", " ")));

									}
								}

								// Give Reward To Player
								if ((!EvokerFile
										.getString("OnMonsterDeath.Reward." + test
												+ ".Give.Material")
										.equals("false")
										|| (!EvokerFile
												.getString("OnMonsterDeath.Reward."
														+ test + ".Give.Amount")
												.equals("false")))
										&& (!EvokerFile.getString("OnMonsterDeath.Reward."
												+ test + ".Give.Material").equals("false")
												&& !EvokerFile.getString("OnMonsterDeath.Reward."
														+ test + ".Give.Amount")
														.equals("false"))) {
									// Reached when neither Give.Material nor Give.Amount is
									// "false"; the item is built from matchMaterial on the
									// material name and the integer amount.
									p.getInventory()
											.addItem(new ItemStack[] { new ItemStack(
													Material.matchMaterial(Reward),
													amount) });
								}

								// Run Command as Console
								if ((!EvokerFile
										.getString("OnMonsterDeath.Reward."
												+ test + ".Command")
										.equals("false") || (!EvokerFile
										.getString("OnMonsterDeath.Reward."
												+ test + ".Command").equals("") || !EvokerFile
										.getString("OnMonsterDeath.Reward." + test + ".Command")
										.equals("[]")))
										&& (!EvokerFile.getString("OnMonsterDeath.Reward."
												+ test + ".Command").equals("false") && !EvokerFile
														.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")
														&& !EvokerFile
																.getString("OnMonsterDeath.Reward." + test + ".Command")
																.equals("[]"))) {
									// Requires Command to be none of "false", "", "[]". The task
									// is scheduled for the next server tick on the main thread and
									// uses the strings captured earlier.
									new BukkitRunnable() {
										@Override
										public void run() {
											// Runs as the console sender; placeholders are
											// replaced but underscores are kept.
											Bukkit.getServer()
													.dispatchCommand(
															Bukkit.getServer()
																	.getConsoleSender(),
															Colors.chat(command
																	.replaceAll("%player%",
																			killer.getName())
																	.replaceAll("%mob%", Main.commandMobName(Evoker))
																	.replaceAll("%item%",
																			material)
																	.replaceAll("%amount%",
																			amountText)));
										}
									}.runTask(plugin);
								}

								// Debug output
								if (EvokerFile.getBoolean("Debug")) {
									// Repeats the kill line, then lists the drawn reward.
									plugin.getLogger().info(
											killer.getName() + " kill " + Evoker.getName() + " and get reward type " + test);
									plugin.getLogger().info("Rewards Are: ");
									plugin.getLogger().info(
											" Command: " + EvokerFile.getString("OnMonsterDeath.Reward." + test + ".Command")
													.replaceAll("false", ""));
									// Every "false" and every space is removed from amount and
									// material before logging.
									plugin.getLogger().info(" Give: "
											+ EvokerFile
													.getString(
															"OnMonsterDeath.Reward." + test
																	+ ".Give.Amount")
													.replaceAll("false", "")
													.replaceAll(" ", "")
											+ " "
											+ EvokerFile
													.getString(
															"OnMonsterDeath.Reward." + test
																	+ ".Give.Material")
													.replaceAll("false", "")
													.replaceAll(" ", ""));
								} else {
									EvokerFile.getBoolean("Debug");
								}
							}
						}
					}
			}
		} else
			config_normal.getBoolean("Mobs.Evoker");
	}
}
