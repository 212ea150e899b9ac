/*
 * Rewards the player who kills an Ender Dragon with one reward picked at random from
 * OnBossDeath.Reward in the plugin's Ender_DragonFile config. The death handler calls
 * plugin.Ender_DragonIntCheck, then checks the Mobs.Boss.Ender_Dragon toggle in the main config
 * and picks a reward number from 1 to NumberOfRewards. That reward can send a chat message, add an
 * item stack to the killer's inventory, and queue a console command for the next tick. When Debug
 * is set in Ender_DragonFile, each pick and its rewards are logged.
 */
package Boss;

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

public class OnPlayerKillEnder_Dragon implements Listener {
	
	public Main plugin;
	
	public OnPlayerKillEnder_Dragon(Main instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		// Rewards, NumberOfRewards and Debug come from Ender_DragonFile; only the enable toggle is
		// read from the main config.
		FileConfiguration config = plugin.Ender_DragonFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Ender_DragonIntCheck is called on every entity death, before the toggle is checked.
		plugin.Ender_DragonIntCheck();
		if(!config_normal.getBoolean("Mobs.Boss.Ender_Dragon")) {
			return;
		}
		LivingEntity entity = e.getEntity();
		// getKiller is null when no player caused the death; the instanceof test below is false
		// for null, so such deaths give nothing.
		Player killer = e.getEntity().getKiller();
		Player p = e.getEntity().getKiller();
		int numberOfRewards;
		// NumberOfRewards must be at least 1, because Random.nextInt throws for a bound of zero or
		// less. The pick happens before the dragon check, so this applies to every entity death
		// while the toggle is on.
		numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		int counter = 1;
		while(counter  <= 1)  {
			// With NumberOfRewards 4, test is one of 1 to 4.
			int test = 1 + random.nextInt(numberOfRewards);
			// The event fires for every entity death; only Ender Dragons with a player killer go
			// on.
			if(killer instanceof Player && entity.getType().equals(EntityType.ENDER_DRAGON) ) {
				if(test != 0 ) {
					String Reward = config.getString("OnBossDeath.Reward." + test + ".Give.Material");
					final String command = config.getString("OnBossDeath.Reward." + test + ".Command");
					final String material = config.getString("OnBossDeath.Reward." + test + ".Give.Material");
					final String amountText = config.getString("OnBossDeath.Reward." + test + ".Give.Amount");
					int amount = config.getInt("OnBossDeath.Reward." + test + ".Give.Amount");
						// A reward number with no section gives nothing and is only logged when
						// Debug is on.
						if(config.getConfigurationSection("OnBossDeath.Reward." + test) == null) {
							if(config.getBoolean("Debug")) {
								plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
							} else {
								if(config.getBoolean("Debug")) {
								}
							}
						} else if(config.getConfigurationSection("OnBossDeath.Reward." + test) != null) {
							// A Message that is missing, "false", "" or "[]" sends no chat message.
							// Give.Material, Give.Amount and Command must all be set in a present
							// section.
							if(config.getString("OnBossDeath.Reward." + test + ".Message") != null && (!config.getString("OnBossDeath.Reward." + test + ".Message").equals("false")|| !config.getString("OnBossDeath.Reward." + test + ".Message").equals("")|| !config.getString("OnBossDeath.Reward." + test + ".Message").equals("[]")) && !config.getString("OnBossDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnBossDeath.Reward." + test + ".Message").equals("") && !config.getString("OnBossDeath.Reward." + test + ".Message").equals("[]")) {
								// When Give.Material is "false", %item% and %amount% are blanked.
								// %mob% takes entity.getName(), replaced literally, and
								// underscores become spaces last.
								if(config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false")) {
									killer.sendMessage(Colors.chat(config.getString("OnBossDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
								} else if(!config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false")){
									killer.sendMessage(Colors.chat(config.getString("OnBossDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnBossDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnBossDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
								}
							}
							// The item is added only when both Material and Amount differ from
							// "false". Amount is read as an int, so DRAGON_EGG with Amount 2 gives
							// two eggs.
							if((!config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnBossDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnBossDeath.Reward." + test + ".Give.Amount").equals("false")) {
								p.getInventory().addItem(new ItemStack[] {
										new ItemStack(Material.matchMaterial(Reward), amount)
								});
							}
							// A Command other than "false", "" or "[]" is queued with runTask and
							// dispatched as the console on the next tick, after this handler
							// returns.
							if((!config.getString("OnBossDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnBossDeath.Reward." + test + ".Command").equals("") || !config.getString("OnBossDeath.Reward." + test + ".Command").equals("[]")) && !config.getString("OnBossDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnBossDeath.Reward." + test + ".Command").equals("") && !config.getString("OnBossDeath.Reward." + test + ".Command").equals("[]")) {
								new BukkitRunnable() {
									public void run() {
										// In the command, %mob% comes from Main.commandMobName
										// rather than entity.getName(), and %item% and %amount%
										// take the raw config strings.
										Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
									}
								}.runTask(plugin);
							}
							// Debug output blanks "false" values and removes spaces from the Give
							// line.
							if(config.getBoolean("Debug")) {
								plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
								plugin.getLogger().info("Rewards Are: ");
								plugin.getLogger().info(" Command: " + config.getString("OnBossDeath.Reward." + test + ".Command").replaceAll("false", ""));
								plugin.getLogger().info(" Give: " + config.getString("OnBossDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnBossDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
							} else {
								if(config.getBoolean("Debug")) {
								}
							}
						}	
				}
			}
			counter++;
		}
	}
}
