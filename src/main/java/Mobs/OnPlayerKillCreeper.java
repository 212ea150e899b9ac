/*
 * Same reward flow as for cows, but for creepers: gated by Mobs.Creeper in the main config,
 * reading plugin.CreeperFile, and calling plugin.CreeperIntCheck before each check. One index
 * between 1 and NumberOfRewards is drawn per creeper killed by a player, and that index's Message,
 * Give and Command settings are applied in that order. The command is deferred with runTask and
 * dispatched by the console. A Debug flag in the creeper file logs the drawn index and its
 * rewards.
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

public class OnPlayerKillCreeper implements Listener{



	

	/**
	 * Main instance supplying CreeperFile and the main config.
	 */
	public Main plugin;
	public OnPlayerKillCreeper(Main instance)
	{
		plugin = instance;
	}

	/**
	 * Strips every character outside A-Z, a-z, 0-9 and underscore; "Creeper!" becomes "Creeper",
	 * and null becomes "".
	 */
	private static String commandArgument(String value)
	{
		return value == null ? "" : value.replaceAll("[^A-Za-z0-9_]", "");
	}
 	@EventHandler
	public void onDeath(EntityDeathEvent e)
	{
		
		
		
FileConfiguration config = plugin.CreeperFile;
FileConfiguration config_normal = plugin.getConfig();
plugin.CreeperIntCheck();

if(config_normal.getBoolean("Mobs.Creeper") == true)
{
		
		
		
		
		final LivingEntity entity = e.getEntity();
		
		
		// Null when the creeper died without a player killer.
		Player killer = e.getEntity().getKiller();
		final Player p = e.getEntity().getKiller();
		
		
		
		//How many rewards.
		int numberOfRewards = config.getInt("NumberOfRewards");
		
		Random random = new Random();
		// Single iteration: one reward per creeper death.
		for(int counter = 1; counter <= 1; counter++)
		{
			
			
			// The index starts at 1: with NumberOfRewards 4 it is 1 to 4. A value of 0 or less
			// makes nextInt throw.
			final int test = 1 + random.nextInt(numberOfRewards);
			
					
					
					
	// instanceof is false for null, so deaths from explosions or other mobs are skipped.
	if(killer instanceof Player )
	{
		// Any other entity type hits continue and leaves the one-pass loop.
		if(entity.getType().equals(EntityType.CREEPER))
		{
		}
	
		else
		{
			//end for loop.
			continue;
			
		}
		
		if(test == 0)
		{
					}
		else
		{
		
		final String Reward = config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material");
		final String command = config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command");
		final String material = config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material");
		final String amountText = config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount");
		
		// The amount falls back to 0 when the key is missing or not numeric.
		final int amount = config.getInt("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount");
		
	// A missing section for the drawn index leaves only a debug log line.
	if(config.getConfigurationSection("OnMonsterDeath.Reward" + "." + test) == null)
{
	if(config.getBoolean("Debug") == true)
	{
		plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type "  + test);

	}
	else
	{
		config.getBoolean("Debug");
	}
	
	
}
else if(config.getConfigurationSection("OnMonsterDeath.Reward" + "." + test) != null)
{
	
	
	
	// null, "false", "" and "[]" all mean no chat message.
	if(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message") == null || config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message").equals("false")
	||(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message").equals(""))
	||(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message").equals("[]"))
	
	)
	{
		//do nothing.
		
	}
	else
	{
	
	// Material "false" means no item, so %item% and %amount% are blanked.
	if((config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	&&(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	)
	{
		
		killer.sendMessage(Colors.chat((config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message"))
				
				.replaceAll("%player%", killer.getName())
				.replace("%mob%", entity.getName())
				.replaceAll("%item%", "")
				.replaceAll("%amount%", "")
				.replaceAll("_", " ")));
		
	}
	else if((!config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	&&(!config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))	
			)
	{
		
		// With Material BONE and Amount 3, "%amount%_%item%" becomes "3 BONE" once underscores
		// turn into spaces.
		killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message")
				.replaceAll("%player%", killer.getName())
				.replace("%mob%", entity.getName())
				.replaceAll("%item%", config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material"))
				.replaceAll("%amount%", config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount"))
				.replaceAll("_", " ")));
		
	}
	
	}

	
	// The item is given only if both Material and Amount differ from "false".
	if(
				(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	||!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount").equals("false")))
	
	
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false")))
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount").equals("false")))
			)
	{
		
		
															
		p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount ));
		
		
	}
	
	
	
	// Reduces to: Command is not "false", "" or "[]".
	if(
				!((config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").equals("false"))
	||(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").equals("")
	||(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").equals("[]"))
			))
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").equals("false"))
			
	)
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").equals(""))
			)
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").equals("[]"))
			)
			
		)
	{
	// Dispatch waits for a later server tick via runTask and runs as the console.
	new BukkitRunnable() 
	{
	@Override
    public void run() 
	{
		
		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),Colors.chat(command
				.replaceAll("%player%", killer.getName())
				.replaceAll("%mob%", commandArgument(entity.getName()))
				.replaceAll("%item%", material)
				.replaceAll("%amount%", amountText)));
	}
	}.runTask(plugin);
	}
	
	
	
	
	
	if(config.getBoolean("Debug") == true)
	{
	plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type "  + test);
	plugin.getLogger().info("Rewards Are: ");
	
	plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Command").replaceAll("false", ""));
	// The Give line removes the word false and spaces from Amount and Material.
	plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").replaceAll("false", "").replaceAll(" ", ""));
	}
	else
	{
		config.getBoolean("Debug");
	}
}			
	}	
		}
			}
return;
			}
	
	else
	{
		
		config_normal.getBoolean("Mobs.Creeper");
	}
}}
