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

public class OnPlayerKillSquid implements Listener{
	public Main plugin;
	
	public OnPlayerKillSquid(Main instance)
	{
		plugin=instance;
	}

	/**
	 * This fires for every entity death, so the squid and killer checks further down do the
	 * filtering.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e)
	{
		// The squid file holds the rewards and Debug; the main config only holds the Mobs.Squid
		// switch.
		FileConfiguration config=plugin.SquidFile;
		FileConfiguration config_normal=plugin.getConfig();
		// This runs before the switch is read, so it runs on every entity death, even when squids
		// are off.
		plugin.SquidIntCheck();
		
		if(!config_normal.getBoolean("Mobs.Squid"))
		{
		
		return;
		}
		
		
	/////////////////////////////////////////////////
	/////		  File not Enabled Past line	/////
	///////////////////////////////////////////////
	
		final LivingEntity entity=e.getEntity();
		// This is null when no player landed the kill, which the instanceof check below rejects. p
		// is the same player.
		final Player killer=e.getEntity().getKiller();
		final Player p=e.getEntity().getKiller();		
		
		//Get Number Of Rewards For Monster
		int numberOfRewards=config.getInt("NumberOfRewards");
		
		//Get Random number between 1 and Max number of rewards
		Random random=new Random();
		
		// The loop body runs exactly once, so each kill grants one reward.
		for (int count=1;count<=1; count++) 
		{
			// nextInt gives 0..n-1, so test falls in 1..n; for example, NumberOfRewards 4 yields 1
			// to 4. The count must be at least 1, because a missing key reads as 0 and nextInt
			// throws on it, on every death.
			int test=1+random.nextInt(numberOfRewards);	
		
		
		/////////////////////////////////////
		/////		Failed checks		/////
		///////////////////////////////////
		
		//Was Mob Killed by Player?
		if (killer instanceof Player && entity.getType().equals(EntityType.SQUID))
		{	
			//Reward number 0 is never given
			if(test ==0)
			{
				return; 
			}
	
		//Set all given Vars matching Config
			final String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
			// These are final so the scheduled command can still read them a tick later.
			final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
			final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
			final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
			// A non-numeric Amount reads as 0 here.
			final int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");
			
			//Rewards are enabled, but nothing is set for rewards.
			if(config.getConfigurationSection("OnMonsterDeath.Reward."+test)==null)
			{
				// With no section for this number, no reward is granted; at most it is logged.
				if(config.getBoolean("Debug"))
				{
					plugin.getLogger().info(killer.getName()+" kill "+entity.getName()+" and get reward type "+test);
				}
				else
				
					if(config.getBoolean("Debug"));					
				}
			
			
			else if(config.getConfigurationSection("OnMonsterDeath.Reward."+test)!=null)
			{
			
			
			/////////////////////////////////
			/////		Give Starts	  	/////
			///////////////////////////////
			
	
			
			//Check Message
			//If it is not enabled then dont send it.
			if (config.getString("OnMonsterDeath.Reward."+test+".Message") == null || config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false") || config.getString("OnMonsterDeath.Reward."+test+".Message").equals("") || config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]") || config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false") || config.getString("OnMonsterDeath.Reward."+test+".Message").equals("") || config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]"))
			{
				//Dont do anything.
			}
			
			//Send Messsage
			else
				
				
				
			//check Object to be given
			if (config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false"))
			{
				//Do not Send Message about Object,
				
				//Send Player The Info
				killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%","").replaceAll("%amount%", "").replaceAll("_"," ")));
					
			}
			//Send Message about object
			else if (!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false"))
			{
				
				
				
				//Send Player The Info
				killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%",config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).replaceAll("_"," ")));
					
			}
			
			//Actual giving the player an object as a reward
			
			//Check to see if objects are enabled, (true/false)
			//False means dont give and dont check		
			if ((config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") ||config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))&& config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") || config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
			{
				//If not enabled, dont try.
			}
			
			else 
			{
				//Give Objects to Player
				p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward),amount));
			}

			
			

				//Run the command as the console on the next server tick
				if ((config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false") ||config.getString("OnMonsterDeath.Reward."+test+".Command").equals("") || config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]") )&& config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false") || config.getString("OnMonsterDeath.Reward."+test+".Command").equals("") || config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]"))
				{
					//Dont do anything
				}
				else
					new BukkitRunnable() 
					{
				    	// runTask defers the command to the next server tick on the main thread.
				    	@Override
				        public void run() 
				    	{
				            // Underscores are kept here, unlike in the chat message.
				            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%",killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%",material).replaceAll("%amount%",amountText)));
				           
				    
				        }
				    }.runTask(plugin);

		

			
			if(config.getBoolean("Debug"))
			{
				//Tell console a few things about the reward
				plugin.getLogger().info(killer.getName()+" kill "+entity.getName()+" and get reward type "+test);
				plugin.getLogger().info("Rewards Are: ");
				// Every "false" substring is stripped, so disabled parts print empty.
				plugin.getLogger().info(" Command: "+config.getString("OnMonsterDeath.Reward."+test+".Command").replaceAll("false", ""));
				plugin.getLogger().info(" Give: "+config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").replaceAll("false", "").replaceAll(" ", "")+" "+config.getString("OnMonsterDeath.Reward."+test+".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
			}
			else
			
			if(config.getBoolean("Debug"));
				
		}
			
		}
		
			}
	}

	}
