/*
 * Hands out one randomly chosen reward from a per-mob reward file when a player kills a donkey.
 * onDeath runs for every entity death: it calls the plugin's DonkeyIntCheck, checks the
 * Mobs.Donkey switch in the main config, draws a reward number from 1 to NumberOfRewards, and only
 * then checks that a player made the kill and that the dead entity is a donkey. The drawn number
 * selects one branch. That branch reads its OnMonsterDeath.Reward.<n> section and may send the
 * killer a chat message, add an item stack to their inventory, schedule a console command for the
 * next tick and log a debug summary. Rewards 1 to 6 each have their own branch, and every higher
 * number shares one branch that builds its keys from the number.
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

/**
 * Bukkit calls onDeath only after an instance is registered as a listener. Apart from the plugin
 * reference, the class keeps no state between deaths.
 */
public class OnPlayerKillDonkey implements Listener {
	// plugin is added as a global variable
	public Main plugin;

	/**
	 * The plugin instance gives the handler DonkeyFile, the main config and the logger, and it is
	 * passed to runTask as the plugin that owns the scheduled commands.
	 */
	public OnPlayerKillDonkey(Main instance) {
		this.plugin = instance;
	}
	/**
	 * The annotation sets no priority, so Bukkit runs the handler at normal priority.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		// The reward table comes from the plugin's DonkeyFile, while the on/off switch comes from
		// the main config. The reference is taken before DonkeyIntCheck runs, so the branches read
		// whatever object the field held at this point.
		FileConfiguration config = this.plugin.DonkeyFile;
		FileConfiguration config_normal = this.plugin.getConfig();
		// This call runs on every entity death of any type, before the Mobs.Donkey switch or the
		// donkey type is checked.
		plugin.DonkeyIntCheck();
		// getBoolean yields false when Mobs.Donkey is missing or not a boolean, so an absent
		// switch turns the rewards off.
		if (config_normal.getBoolean("Mobs.Donkey") == true) {
			LivingEntity entity = e.getEntity();
			// getKiller is null unless a player is credited with the kill, and the instanceof test
			// below relies on that null failing.
			Player killer = e.getEntity().getKiller();
			// p is the same player as killer, read from the same event, and it is used only for
			// the inventory.
			Player p = e.getEntity().getKiller();
			// getInt gives 0 for a missing key, but the draw below needs at least 1 here.
			// Random.nextInt throws IllegalArgumentException for a bound of zero or less.
			int numberOfRewards = config.getInt("NumberOfRewards");
			Random random = new Random();
			// The loop body runs exactly once, and counter plays no other part.
			for (int counter = 1; counter <= 1; counter++) {
			    // nextInt(n) returns 0 to n-1, so test falls in 1..NumberOfRewards. With
			    // NumberOfRewards 8, a draw of 7 gives test 8 and lands in the over-6 branch. The
			    // draw happens before the killer and donkey checks, so any death of any mob
			    // triggers one.
			    int test = 1 + random.nextInt(numberOfRewards);
				// The materials for rewards 1 to 6 are read on every pass, whatever test is. Each
				// one is used only by its own branch, and a missing key leaves the string null.
				String Reward1 = config.getString("OnMonsterDeath.Reward.1.Give.Material");
				String Reward2 = config.getString("OnMonsterDeath.Reward.2.Give.Material");
				String Reward3 = config.getString("OnMonsterDeath.Reward.3.Give.Material");
				String Reward4 = config.getString("OnMonsterDeath.Reward.4.Give.Material");
				String Reward5 = config.getString("OnMonsterDeath.Reward.5.Give.Material");
				String Reward6 = config.getString("OnMonsterDeath.Reward.6.Give.Material");
				// This is the material key for the drawn number, for example
				// OnMonsterDeath.Reward.8.Give.Material when test is 8. Only the over-6 branch
				// uses it.
				String Reward7 = config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material");
				// A death with no player killer fails this test, and nothing further happens.
				if ((killer instanceof Player)) {
					// Because every entity death reaches this handler, this type check is what
					// limits the rewards to donkeys.
					if(entity.getType().equals(EntityType.DONKEY)) {
						// Reward 1 section start
						if(test == 1) {
					    	// getInt returns 0 for a missing or non-numeric Amount. The stack size
					    	// comes from this integer, while messages and commands use the raw
					    	// Amount text.
					    	int amount1 = config.getInt("OnMonsterDeath.Reward.1.Give.Amount");
							// A drawn number with no matching section gives nothing. With
							// NumberOfRewards 5 and only sections 1 to 4 defined, a draw of 5 ends
							// here.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.1") == null ) {
								if (config.getBoolean("Debug") == true) {
									// With Debug on, the draw is logged even though the section is
									// absent and nothing is handed out.
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 1");
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.1") != null) {
									// Message is the only key in the section read with a null
									// guard, so a missing Message just skips the chat line.
									if (config.getString("OnMonsterDeath.Reward.1.Message") != null && (!config.getString("OnMonsterDeath.Reward.1.Message").equals("false") || !config.getString("OnMonsterDeath.Reward.1.Message").equals("") || !config.getString("OnMonsterDeath.Reward.1.Message").equals("[]"))) {
										// Past the null check above, only this inner check decides
										// whether a message is sent. The message text must be none
										// of "false", "", "[]".
										if (!config.getString("OnMonsterDeath.Reward.1.Message").equals("false") && !config.getString("OnMonsterDeath.Reward.1.Message").equals("") && !config.getString("OnMonsterDeath.Reward.1.Message").equals("[]")) {
											if(config.getString("OnMonsterDeath.Reward.1.Give.Material").equals("false")) {
												// Example: with Material "false" and Message
												// "%player%_killed_%mob%", killer Steve and a mob
												// named Donkey give "Steve killed Donkey" before
												// Colors.chat.
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.1.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											} else {
												if(!config.getString("OnMonsterDeath.Reward.1.Give.Material").equals("false")) {
													// Underscores become spaces only after the
													// placeholders are filled. So Material DIAMOND_SWORD
													// and Amount 2 turn "You_got_%amount%_%item%" into
													// "You got 2 DIAMOND SWORD", and underscores in a
													// player name are spaced out too.
													killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.1.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.1.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.1.Give.Amount")).replaceAll("_"," ")));
												}												
											}
										}
									}

									// The item is added only when neither Material nor Amount is
									// "false". Any non-null pair that passes the inner test also
									// passes this outer one.
									if (!config.getString("OnMonsterDeath.Reward.1.Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.1.Give.Amount").equals("false")) {
										if (!config.getString("OnMonsterDeath.Reward.1.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.1.Give.Amount").equals("false")) {
											// matchMaterial resolves the configured name to a
											// Material, and amount1 sets the stack size, so
											// Material DIAMOND with Amount 3 adds three diamonds.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward1), amount1) });
										}
									}
									// Command is compared with no null guard, so every defined
									// reward section has to set it. "false", "" or "[]" switch the
									// command off, and for a non-null string only the inner test
									// decides.
									if (!config.getString("OnMonsterDeath.Reward.1.Command").equals("false") || !config.getString("OnMonsterDeath.Reward.1.Command").equals("") || !config.getString("OnMonsterDeath.Reward.1.Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.1.Command").equals("false") && !config.getString("OnMonsterDeath.Reward.1.Command").equals("") && !config.getString("OnMonsterDeath.Reward.1.Command").equals("[]")) {
											// The command is dispatched after this handler
											// returns, so the message and item above reach the
											// player first.
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// The config is read inside run(), so the command
													// text is taken one tick after the death.
													// Placeholders are filled, underscores are kept,
													// and the result runs as the console sender.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(config.getString("OnMonsterDeath.Reward.1.Command").replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.1.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.1.Give.Amount"))));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// Debug output is written before the scheduled command runs.
									// With Command "false", Amount 3 and Material DIAMOND it logs
									// " Command: " and " Give: 3 DIAMOND".
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 1");
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.1.Command").replaceAll("false", ""));
										// Spaces are stripped from Amount and Material only in
										// this log line. replaceAll("false", "") also removes that
										// word wherever it appears inside the text.
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.1.Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.1.Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward 1 section end
					    // Reward 2 section start
						if(test == 2) {
							// This branch follows the same flow as reward 1, with every key under
							// OnMonsterDeath.Reward.2 and the stack size taken from amount2.
							int amount2 = config.getInt("OnMonsterDeath.Reward.2.Give.Amount");
							// A missing section 2 leads only to the optional debug line and hands
							// nothing out.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.2") == null ) {
								if (config.getBoolean("Debug") == true) {
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 2");
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.2") != null) {
									if (config.getString("OnMonsterDeath.Reward.2.Message") != null && (!config.getString("OnMonsterDeath.Reward.2.Message").equals("false") || !config.getString("OnMonsterDeath.Reward.2.Message").equals("") || !config.getString("OnMonsterDeath.Reward.2.Message").equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward.2.Message").equals("false") && !config.getString("OnMonsterDeath.Reward.2.Message").equals("") && !config.getString("OnMonsterDeath.Reward.2.Message").equals("[]")) {
											// Messages fill %mob% with entity.getName() using a
											// literal replace, while the command below uses
											// Main.commandMobName(entity) instead.
											if(config.getString("OnMonsterDeath.Reward.2.Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.2.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											} else {
												if(!config.getString("OnMonsterDeath.Reward.2.Give.Material").equals("false")) {
													killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.2.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.2.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.2.Give.Amount")).replaceAll("_"," ")));
												}												
											}
										}
									}
									// Setting either Give.Material or Give.Amount to "false" is
									// enough to skip the item, while the message and command still
									// go ahead.
									if (!config.getString("OnMonsterDeath.Reward.2.Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.2.Give.Amount").equals("false")) {
										if (!config.getString("OnMonsterDeath.Reward.2.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.2.Give.Amount").equals("false")) {
											// Reward2 was read at the top from the same
											// Give.Material key that the tests above compare.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward2), amount2) });
										}
									}
									// As with reward 1, "false", "" or "[]" in Command mean no
									// command is scheduled.
									if (!config.getString("OnMonsterDeath.Reward.2.Command").equals("false") || !config.getString("OnMonsterDeath.Reward.2.Command").equals("") || !config.getString("OnMonsterDeath.Reward.2.Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.2.Command").equals("false") && !config.getString("OnMonsterDeath.Reward.2.Command").equals("") && !config.getString("OnMonsterDeath.Reward.2.Command").equals("[]")) {
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// Example: "give %player% %item% %amount%" with
													// killer Steve, Material DIAMOND and Amount 3
													// becomes "give Steve DIAMOND 3". Underscores are
													// not replaced here, so item names keep their form.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(config.getString("OnMonsterDeath.Reward.2.Command").replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.2.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.2.Give.Amount"))));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// The debug summary logs the reward number together with the
									// raw Command and Give values for section 2.
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 2");
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.2.Command").replaceAll("false", ""));
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.2.Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.2.Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward 2 section end
					    // Reward 3 section start
						if(test == 3) {
					    	// The stack size for reward 3 comes from Give.Amount through getInt,
					    	// so "5" gives 5 items and a missing key gives 0.
					    	int amount3 = config.getInt("OnMonsterDeath.Reward.3.Give.Amount");
							// When section 3 does not exist, only the debug line can follow.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.3") == null ) {
								if (config.getBoolean("Debug") == true) {
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 3");
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.3") != null) {
									if (config.getString("OnMonsterDeath.Reward.3.Message") != null && (!config.getString("OnMonsterDeath.Reward.3.Message").equals("false") || !config.getString("OnMonsterDeath.Reward.3.Message").equals("") || !config.getString("OnMonsterDeath.Reward.3.Message").equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward.3.Message").equals("false") && !config.getString("OnMonsterDeath.Reward.3.Message").equals("") && !config.getString("OnMonsterDeath.Reward.3.Message").equals("[]")) {
											// Exactly one of the two sends runs, because the
											// branches split on whether Material is "false".
											if(config.getString("OnMonsterDeath.Reward.3.Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.3.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											} else {
												if(!config.getString("OnMonsterDeath.Reward.3.Give.Material").equals("false")) {
													killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.3.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.3.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.3.Give.Amount")).replaceAll("_"," ")));
												}												
											}
										}
									}

									// The item needs both Material and Amount to differ from
									// "false". Other values, such as an empty Material, still
									// reach matchMaterial.
									if (!config.getString("OnMonsterDeath.Reward.3.Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.3.Give.Amount").equals("false")) {
										if (!config.getString("OnMonsterDeath.Reward.3.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.3.Give.Amount").equals("false")) {
											// Reward3 holds the Give.Material string read before
											// the branches, so it matches the key tested above.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward3), amount3) });
										}
									}
									// The command runs only when Command is none of "false", ""
									// and "[]".
									if (!config.getString("OnMonsterDeath.Reward.3.Command").equals("false") || !config.getString("OnMonsterDeath.Reward.3.Command").equals("") || !config.getString("OnMonsterDeath.Reward.3.Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.3.Command").equals("false") && !config.getString("OnMonsterDeath.Reward.3.Command").equals("") && !config.getString("OnMonsterDeath.Reward.3.Command").equals("[]")) {
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// dispatchCommand with the console sender runs the
													// command with console rights, not the killer's
													// permissions.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(config.getString("OnMonsterDeath.Reward.3.Command").replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.3.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.3.Give.Amount"))));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// With Debug on, the kill and the configured rewards for
									// section 3 are written to the plugin log.
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 3");
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.3.Command").replaceAll("false", ""));
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.3.Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.3.Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward 3 section end
					    // Reward 4 section start
						if(test == 4) {
						    // Keys are under OnMonsterDeath.Reward.4. The item condition
						    // differs from reward 1, as noted below.
						    int amount4 = config.getInt("OnMonsterDeath.Reward.4.Give.Amount");
							// A draw of 4 with no section 4 defined gives nothing and only logs
							// when Debug is on.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.4") == null ) {
								if (config.getBoolean("Debug") == true) {
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 4");
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.4") != null) {
									if (config.getString("OnMonsterDeath.Reward.4.Message") != null && (!config.getString("OnMonsterDeath.Reward.4.Message").equals("false") || !config.getString("OnMonsterDeath.Reward.4.Message").equals("") || !config.getString("OnMonsterDeath.Reward.4.Message").equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward.4.Message").equals("false") && !config.getString("OnMonsterDeath.Reward.4.Message").equals("") && !config.getString("OnMonsterDeath.Reward.4.Message").equals("[]")) {
											// As in the other rewards, Give.Material alone picks the
											// message: "false" blanks %item% and %amount%.
											if(config.getString("OnMonsterDeath.Reward.4.Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.4.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											}
											// This is a separate if, not an else, but the two
											// tests are opposite, so exactly one message is sent.
											if(!config.getString("OnMonsterDeath.Reward.4.Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.4.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.4.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.4.Give.Amount")).replaceAll("_"," ")));
											}
										}
									}
									// For a non-null Material this outer test always holds,
									// because one string cannot equal both "" and "false".
									if (!config.getString("OnMonsterDeath.Reward.4.Give.Material").equals("") || !config.getString("OnMonsterDeath.Reward.4.Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.4.Give.Amount").equals("false")) {
										// Here an empty Material also blocks the item, on top of
										// the "false" checks on Material and Amount used in the
										// other branches.
										if (!config.getString("OnMonsterDeath.Reward.4.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.4.Give.Material").equals("") && !config.getString("OnMonsterDeath.Reward.4.Give.Amount").equals("false")) {
											// amount4 was read from Give.Amount with getInt before
											// the section check.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward4), amount4) });
										}
									}
									// For a non-null Command the outer test always holds, so the
									// inner three-way check decides.
									if (!config.getString("OnMonsterDeath.Reward.4.Command").equals("false") || !config.getString("OnMonsterDeath.Reward.4.Command").equals("") || !config.getString("OnMonsterDeath.Reward.4.Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.4.Command").equals("false") && !config.getString("OnMonsterDeath.Reward.4.Command").equals("") && !config.getString("OnMonsterDeath.Reward.4.Command").equals("[]")) {
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// The %item% and %amount% placeholders take the raw
													// config strings, not the resolved Material or the
													// parsed stack size.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(config.getString("OnMonsterDeath.Reward.4.Command").replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.4.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.4.Give.Amount"))));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// The log shows reward type 4 and its Command and Give values
									// with "false" removed.
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 4");
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.4.Command").replaceAll("false", ""));
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.4.Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.4.Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward 4 section end
					    // Reward 5 section start
						if(test == 5) {
					    	// amount5 is the stack size handed to ItemStack if the item checks
					    	// below pass.
					    	int amount5 = config.getInt("OnMonsterDeath.Reward.5.Give.Amount");
							// A missing section 5 hands out nothing, even though 5 can be drawn
							// whenever NumberOfRewards is 5 or more.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.5") == null ) {
								if (config.getBoolean("Debug") == true) {
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 5");
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.5") != null) {
									if (config.getString("OnMonsterDeath.Reward.5.Message") != null && (!config.getString("OnMonsterDeath.Reward.5.Message").equals("false") || !config.getString("OnMonsterDeath.Reward.5.Message").equals("") || !config.getString("OnMonsterDeath.Reward.5.Message").equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward.5.Message").equals("false") && !config.getString("OnMonsterDeath.Reward.5.Message").equals("") && !config.getString("OnMonsterDeath.Reward.5.Message").equals("[]")) {
											// A Material of "false" sends the message with %item%
											// and %amount% left blank.
											if(config.getString("OnMonsterDeath.Reward.5.Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.5.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											} else {
												if(!config.getString("OnMonsterDeath.Reward.5.Give.Material").equals("false")) {
													killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.5.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.5.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.5.Give.Amount")).replaceAll("_"," ")));
												}												
											}
										}
									}
									// Both Material and Amount have to differ from "false" before
									// the stack is built.
									if (!config.getString("OnMonsterDeath.Reward.5.Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.5.Give.Amount").equals("false")) {
										if (!config.getString("OnMonsterDeath.Reward.5.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.5.Give.Amount").equals("false")) {
											// Material DIAMOND with Amount 4 would add a stack of
											// four diamonds to the killer's inventory.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward5), (amount5)) });
										}
									}
									// Command is read without a null guard, so section 5 needs a
									// Command key whenever it exists.
									if (!config.getString("OnMonsterDeath.Reward.5.Command").equals("false") || !config.getString("OnMonsterDeath.Reward.5.Command").equals("") || !config.getString("OnMonsterDeath.Reward.5.Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.5.Command").equals("false") && !config.getString("OnMonsterDeath.Reward.5.Command").equals("") && !config.getString("OnMonsterDeath.Reward.5.Command").equals("[]")) {
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// Command, Material and Amount are read again when
													// the task runs on the next tick, not at the moment
													// of death.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(config.getString("OnMonsterDeath.Reward.5.Command").replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.5.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.5.Give.Amount"))));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// The debug lines for reward 5 appear only when the reward
									// file's Debug flag is true.
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 5");
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.5.Command").replaceAll("false", ""));
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.5.Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.5.Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward 5 section end
					    // Reward 6 section start
						if(test == 6) {
							// Reward 6 follows the same steps, with keys under
							// OnMonsterDeath.Reward.6.
							int amount6 = config.getInt("OnMonsterDeath.Reward.6.Give.Amount");
							// If section 6 does not exist, nothing is given.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.6") == null ) {
								if (config.getBoolean("Debug") == true) {
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 6");
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.6") != null) {
									if (config.getString("OnMonsterDeath.Reward.6.Message") != null && (!config.getString("OnMonsterDeath.Reward.6.Message").equals("false") || !config.getString("OnMonsterDeath.Reward.6.Message").equals("") || !config.getString("OnMonsterDeath.Reward.6.Message").equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward.6.Message").equals("false") && !config.getString("OnMonsterDeath.Reward.6.Message").equals("") && !config.getString("OnMonsterDeath.Reward.6.Message").equals("[]")) {
											// Both halves of this test read the same key, so it
											// amounts to Material equal to "false", as in the
											// other branches.
											if(config.getString("OnMonsterDeath.Reward.6.Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward.6.Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.6.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											} else {
												// This branch is reached only when Material is not
												// "false", so the configured Material and Amount
												// fill the placeholders.
												if(!config.getString("OnMonsterDeath.Reward.6.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.6.Give.Material").equals("false")) {
													killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.6.Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.6.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.6.Give.Amount")).replaceAll("_"," ")));
												}												
											}
										}
									}
									// The item is skipped when either Give value is "false".
									if(!config.getString("OnMonsterDeath.Reward.6.Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.6.Give.Amount").equals("false")) {
										if(!config.getString("OnMonsterDeath.Reward.6.Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.6.Give.Amount").equals("false")) {
											// Reward6 is the Give.Material string read before the
											// branches.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward6), amount6) });
										}
									}
									// A Command of "false", "" or "[]" means no command for reward
									// 6.
									if (!config.getString("OnMonsterDeath.Reward.6.Command").equals("false") || !config.getString("OnMonsterDeath.Reward.6.Command").equals("") || !config.getString("OnMonsterDeath.Reward.6.Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.6.Command").equals("false") && !config.getString("OnMonsterDeath.Reward.6.Command").equals("") && !config.getString("OnMonsterDeath.Reward.6.Command").equals("[]")) {
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// %player% is filled with the killer's name, and the
													// finished text goes to Colors.chat before dispatch.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(config.getString("OnMonsterDeath.Reward.6.Command").replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.6.Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.6.Give.Amount"))));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// Debug logs reward type 6 and its settings after the item has
									// been added.
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type 6");
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.6.Command").replaceAll("false", ""));
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.6.Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.6.Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward 6 section end
					    // Reward over 6 section start
						if(test > 6) {
							// Every key in this branch is built from test. For test 9, the stack
							// size is read from OnMonsterDeath.Reward.9.Give.Amount.
							int amount7 = config.getInt("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Amount");
							// If no section exists for the drawn number, nothing is handed out.
							// For example, NumberOfRewards 10 with sections only up to 8 gives
							// nothing on draws of 9 or 10.
							if(config.getConfigurationSection("OnMonsterDeath.Reward.".concat(String.valueOf(test))) == null ) {
								if (config.getBoolean("Debug") == true) {
									// The log line carries the drawn number, since this branch
									// serves every reward above 6.
									plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
								} else {
									if (config.getBoolean("Debug") == true) {
									}
								}
							} else {
								if (config.getConfigurationSection("OnMonsterDeath.Reward.".concat(String.valueOf(test))) != null) {
									if (config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message") != null && (!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").equals("[]"))) {
										if (!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").equals("[]")) {
											// Both halves test the same Material key, so a
											// Material of "false" blanks %item% and %amount%
											// exactly as in rewards 1 to 5.
											if(config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").equals("false")) {
												killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_"," ")));
											} else {
												if(!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").equals("false")) {
													// With Material GOLD_INGOT and Amount 2, %item%
													// becomes GOLD INGOT after the underscore step.
													killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Amount")).replaceAll("_"," ")));
												}												
											}
										}
									}

									// As in the numbered branches, the item is skipped when
									// Material or Amount is "false".
									if (!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Amount").equals("false")) {
										if (!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Amount").equals("false")) {
											// Reward7 was built from the same test value, so it
											// names this section's material.
											p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward7), amount7) });
										}
									}
									// The Command key for the drawn number must exist once the
									// section does, since it is compared with no null guard.
									if (!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").equals("[]")) {
										if (!config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").equals("[]")) {
											// Command, Material and Amount are captured here, at
											// death time. Changes to the reward file before the
											// next tick do not alter what this task runs.
											final String command = config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command");
											final String material = config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material");
											final String amountText = config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Amount");
											new BukkitRunnable() {
												
												@Override
												public void run() {
													// The captured strings fill the placeholders, while
													// the killer's name and the mob name are still read
													// when the task runs.
													Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
												} // run end
											}.runTask(this.plugin); // run task
										}
									}
									// The debug summary for rewards above 6 re-reads the keys for
									// the drawn number.
									if (config.getBoolean("Debug") == true) {
										plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
										plugin.getLogger().info("Rewards Are: ");
										plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Command").replaceAll("false", ""));
										// Example: Amount "2" and Material "GOLD_INGOT" log "
										// Give: 2 GOLD_INGOT". Underscores are kept in the log.
										plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward.".concat(String.valueOf(test)) + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
									} else {
										if (config.getBoolean("Debug") == true) {
										}
									}
								}
							}
						}
					    // Reward over 6 section end
					}
				}
			}
		} else {
			// This line is reached only when getBoolean returned false, so the handler ends with
			// no draw and no reward.
			if(config_normal.getBoolean("Mobs.Donkey") == false) {
				return;
			}
		}
	}
}
