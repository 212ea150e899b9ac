/*
 * Gives a player a randomly chosen reward for killing a wolf. The main config's Mobs.Wolf switch
 * decides whether wolves are handled at all, and the wolf file lists numbered entries under
 * OnMonsterDeath.Reward. Each death draws one entry number. That entry may send the killer a
 * message, add an item stack to their inventory and queue a console command. Each of those parts
 * is skipped when its setting says "false". A Debug flag in the wolf file logs what was drawn.
 */
package Mobs;

import Drop.Colors;
import Drop.Main;

import java.util.Random;
import java.util.regex.Matcher;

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

@SuppressWarnings({ "static-method", "unused", "deprecation" })
public class OnPlayerKillWolf implements Listener
{

	public Main plugin;

	public OnPlayerKillWolf(Main instance) 
	{
		plugin = instance;
	}

	// Fires for every entity death; the wolf type and a player killer are checked only after the
	// reward number is drawn and its fields read.
	@EventHandler
	public void onDeath(EntityDeathEvent e)
	{
		FileConfiguration config = plugin.WolfFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Runs on every death, before the Mobs.Wolf switch is read, so it runs even while wolf
		// rewards are off.
		plugin.WolfIntCheck();
		if(config_normal.getBoolean("Mobs.Wolf") == true)
		{
			final LivingEntity entity = e.getEntity();
			// Null when no player gets credit for the kill; pl holds the same player and is used
			// only for the inventory.
			Player killer = e.getEntity().getKiller();
			Player pl = e.getEntity().getKiller();
			int numberOfRewards = config.getInt("NumberOfRewards");
			Random random = new Random();
			// The body runs exactly once, so one reward is drawn per death.
			for(int counter = 1; counter <= 1; counter++) 
			{
				// NumberOfRewards must be at least 1, because nextInt rejects a bound of zero or
				// less; with 3 it yields 0 to 2, so test is 1, 2 or 3, matching keys that start at
				// 1.
				int test = 1 + random.nextInt(numberOfRewards);
				// The instanceof check also rejects a null killer, so kills by mobs or the
				// environment give nothing.
				if (killer instanceof Player && entity.getType().equals(EntityType.WOLF))
				{
					if(test !=0)
					{
						String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
						
						//Final String
						final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
						final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
						final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
						final int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");
						
						// A drawn number with no reward section ends handling with nothing given,
						// after logging the kill when Debug is on.
						if(config.getConfigurationSection("OnMonsterDeath.Reward."+test+"") == null)
						{
							if(config.getBoolean("Debug") == false)
							{
							}
							else
							{
								plugin.getLogger().info(""+killer.getName()+" kill "+entity.getName()+" and get reward type "+test+"");
							}
							return;
						}
						else if(config.getConfigurationSection("OnMonsterDeath.Reward."+test+"") != null)
						{
							//Message
							if(config.getString("OnMonsterDeath.Reward."+test+".Message") != null && (!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false")||
									!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("")||
									!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]")) && !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false") && 
									!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("") && !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]"))
							{
								// Reached only when Message is set and is not "false", "" or "[]";
								// with Material "false" the %item% and %amount% placeholders are
								// blanked, otherwise they take the configured text.
								if(config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false"))
								{
									killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
								}
								else if(!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false"))
								{
									// Underscores become spaces after substitution, so a Material
									// of DIAMOND_SWORD shows as DIAMOND SWORD in chat.
									killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).replaceAll("_", " ")));
								}
								
							}
							else
							{
								//No Message
							}
							//Item
							if((!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") || 
									!config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
									&& !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && 
									!config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
							{
								// Given only when neither Material nor Amount is "false"; the name
								// is resolved by Material.matchMaterial and the stack size is the
								// int amount.
								pl.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
							}
							else
							{
								//No Item
							}
							//Command 
							if((!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false") || 
									!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("")||
									!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]")) &&
									!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false") && !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("")
									&& !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]"))
							{
								// Runs only when Command is not "false", "" or "[]"; the scheduler
								// has the console dispatch it on the main thread in a later tick,
								// not inside this event.
								new BukkitRunnable()
								{

									@Override
									public void run()
									{
										// The mob name goes through commandArgument, so "Big Wolf"
										// becomes the single argument "BigWolf".
										Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", commandArgument(entity.getName())).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
									}
								}.runTask(plugin);
							}
							else
							{
								//No Command
							}
							
							// Blanks any "false" value in the log, so a reward with no item logs
							// an empty Give entry.
							if(config.getBoolean("Debug") == false)
							{
								//Nothing
							}
							else
							{
								//Output
								plugin.getLogger().info(""+killer.getName()+" kill "+entity.getName()+" and get reward type "+test+"");
								plugin.getLogger().info("Rewards Are: ");
								plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward."+test+".Command").replaceAll("false", ""));
								plugin.getLogger().info(" Give: " +config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " +config.getString("OnMonsterDeath.Reward."+test+".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
							}
						}
						
					}
				}
			}
		}
		else 
		{
			//Disabled In Mobs Section
		}
	}

	// Strips all whitespace, then escapes backslashes and dollar signs so replaceAll inserts the
	// name literally rather than as a group reference.
	private static String commandArgument(String value)
	{
		return Matcher.quoteReplacement(value.replaceAll("\\s+", ""));
	}
}
