/*
 * Gives a random configured reward when a player kills a cave spider. On every entity death with
 * the main config's Mobs.Cave_Spider flag on, onDeath rolls a reward number and reads
 * OnMonsterDeath.Reward.<n> from the plugin's cave spider file. If that section exists, the killer
 * may get a chat message, an item stack and a console command, and each one is skipped when its
 * setting holds a sentinel such as "false". commandMobName cleans the mob name used in commands,
 * and the Debug flag adds log lines.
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

public class OnPlayerKillCave_Spider implements Listener {
	/**
	 * Main plugin instance that supplies Cave_SpiderFile, the main config, the logger and the
	 * owner for scheduled commands.
	 */
	public Main plugin;


	public OnPlayerKillCave_Spider(Main instance) {
		plugin = instance;
	}

	/**
	 * A default name is returned as is; a custom name loses color codes and every character other
	 * than letters, digits and underscore, so "Big Bob!" becomes "BigBob" and stays one command
	 * argument.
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
		FileConfiguration config = plugin.Cave_SpiderFile;
		FileConfiguration config_normal = plugin.getConfig();

		// Called on every death event, before the Mobs toggle or the entity type is checked.
		plugin.Cave_SpiderIntCheck();
		
		if (config_normal.getBoolean("Mobs.Cave_Spider")) {
		LivingEntity entity = e.getEntity();
		// getKiller is null unless a player made the kill, and the instanceof test below rejects
		// that case.
		final Player killer = e.getEntity().getKiller();
		final Player p = e.getEntity().getKiller();
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		// Runs one iteration, so each kill yields at most one reward.
		for (int counter=1; counter<=1; counter++) {
		// Picks from 1 to NumberOfRewards inclusive, so 3 gives 1, 2 or 3. Random.nextInt throws
		// if NumberOfRewards is zero or negative, and this roll happens for every death while the
		// toggle is on.
		int test = 1 + random.nextInt(numberOfRewards);
		
		if (killer instanceof Player && entity.getType().equals(EntityType.CAVE_SPIDER) && test!=0) {
			{
				// Held as final locals so the anonymous runnable can still read them when it runs
				// after this handler returns.
				final String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
				final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
				final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
				final int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");

				// A rolled number with no matching section gives nothing and only writes a debug
				// line.
				if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
					if (config.getBoolean("Debug")) {
					plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
					}
				}
				else
				{
					// No message is sent when Message is missing or set to "false", an empty
					// string or "[]".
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
					// With Material "false", %item% and %amount% are blanked. Otherwise they take
					// the raw config text, and underscores turn into spaces last, so Amount 2 and
					// Material DIAMOND_SWORD render "%amount% %item%" as "2 DIAMOND SWORD".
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

				// The item is given only when neither Material nor Amount is "false".
				if (((!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) || (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")))) 
						&& ((!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) 
								&& (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))))) {
				
				
				// matchMaterial resolves the configured name, and the stack size is Amount read as
				// an int.
				p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward), amount) });

					}

				// The command runs only when it is not "false", an empty string or "[]".
				if ((!(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) || !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) || !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) 
						&& !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) 
								&& !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) 
										&& !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
					// runTask queues the command on the server's main thread, where it runs as the
					// console. Unlike the chat message, it keeps its underscores.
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
				// Debug lines strip the word "false", so a disabled reward part shows as a blank
				// field.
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
	if (config_normal.getBoolean("Mobs.Cave_Spider")) {
	}
	}
}
