/*
 * Listens for every entity death and, when the main config's Mobs.Cow switch is on and a player
 * killed a cow, picks one numbered reward at random from plugin.CowFile and applies it. onDeath
 * reads NumberOfRewards, draws an index, then reads Message, Give.Material, Give.Amount and
 * Command under OnMonsterDeath.Reward.<index>. The message goes to the killer, the item goes into
 * the killer's inventory, and the command is queued with runTask to run as the console on a later
 * tick. plugin.CowIntCheck is called on every death, before the switch is read.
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

public class OnPlayerKillCow implements Listener{



	

	/**
	 * Main instance whose CowFile and getConfig are read on each death event.
	 */
	public Main plugin;
	public OnPlayerKillCow(Main instance)
	{
		plugin = instance;
	}

	/**
	 * Keeps only letters, digits and underscores, so "Cow-1 x" becomes "Cow1x"; null gives an
	 * empty string.
	 */
	private static String commandArgument(String value)
	{
		return value == null ? "" : value.replaceAll("[^A-Za-z0-9_]", "");
	}
 	@EventHandler
	public void onDeath(EntityDeathEvent e)
	{
		
FileConfiguration config = plugin.CowFile;
FileConfiguration config_normal = plugin.getConfig();
plugin.CowIntCheck();

if(config_normal.getBoolean("Mobs.Cow") == true)
{
		
		
		
		final LivingEntity entity = e.getEntity();
		
		
		// getKiller is null when no player dealt the killing blow.
		Player killer = e.getEntity().getKiller();
		final Player p = e.getEntity().getKiller();
		
		
		
		//How many rewards.
		int numberOfRewards = config.getInt("NumberOfRewards");
		
		Random random = new Random();
		// Runs exactly once, so one reward is drawn per death.
		for(int counter = 1; counter <= 1; counter++)
		{
			
			
			
			
			// nextInt(n) gives 0..n-1, so with NumberOfRewards 3 the index is 1, 2 or 3; a value
			// of zero or less makes nextInt throw.
			final int test = 1 + random.nextInt(numberOfRewards);
			
			
			
					
					
					
	// A null killer fails instanceof, so deaths without a player killer give nothing.
	if(killer instanceof Player )
	{
		// Non-cow deaths reach continue, which ends the single pass of the loop.
		if(entity.getType().equals(EntityType.COW))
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
		
		// getInt returns 0 when Amount is missing or not a number.
		final int amount = config.getInt("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount");
		
	
		
		
			
// A drawn index with no section of its own only logs, when Debug is on.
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
	
	
	
	// A message counts as absent when it is null, "false", empty or "[]".
	if(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message") == null || config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message").equals("false")
	||(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message").equals(""))
	||(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message").equals("[]"))
	
	)
	{
		//do nothing.
		
	}
	else
	{
	
	if((config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	&&(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	)
	{
		
		// Underscores become spaces after substitution, so "%player%_got_%amount%_%item%" for
		// Steve with 2 DIAMOND reads "Steve got 2 DIAMOND".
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
		
		killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Message")
				.replaceAll("%player%", killer.getName())
				.replace("%mob%", entity.getName())
				.replaceAll("%item%", config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material"))
				.replaceAll("%amount%", config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount"))
				.replaceAll("_", " ")));
		
	}
	
	}

	
	// Taken only when neither Material nor Amount is the text "false".
	if(
				(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false"))
	||!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount").equals("false")))
	
	
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Material").equals("false")))
	&&(!(config.getString("OnMonsterDeath.Reward" + "." + test + "." + "Give" + ".Amount").equals("false")))
			)
	{
		
		
															
		p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount ));
		
		
	}
	
	
	
	// Taken only when Command is none of "false", "" and "[]".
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
	// runTask runs the command on the server thread on a later tick, with the console as sender.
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
	// Debug output drops "false" and spaces, so a reward with no item prints an empty Give line.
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
		
		
		config_normal.getBoolean("Mobs.Cow");
	}
}}
