/*
 * Gives a player a randomly chosen reward for killing a witch, using two configurations. The
 * plugin's main config turns the feature on through Mobs.Witch. The plugin's WitchFile holds
 * NumberOfRewards, Debug and the numbered OnMonsterDeath.Reward entries. For each entity death the
 * handler picks one entry index, then in this order sends the entry's Message, adds its Give item
 * to the killer's inventory, schedules its Command on the console and logs the entry when Debug is
 * true.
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
 * Holds only the plugin reference, so every setting is looked up again on each death event.
 */
public class OnPlayerKillWitch
	  implements Listener
	{
	  public Main plugin;
	  public OnPlayerKillWitch(Main instance) {
	    this.plugin = instance;
	  }
	  @EventHandler
	  public void onDeath(EntityDeathEvent e)
	  {
	    // The current WitchFile object is fetched on each event rather than cached in the
	    // listener.
	    FileConfiguration config = this.plugin.WitchFile;
	    FileConfiguration config_normal = this.plugin.getConfig();
	    // WitchIntCheck runs for every entity death of any type, before the Mobs.Witch switch or
	    // the entity type is checked.
	    this.plugin.WitchIntCheck();
	    if (config_normal.getBoolean("Mobs.Witch")) {
	      final LivingEntity entity = e.getEntity();
	      // getKiller is null when no player caused the death; the instanceof test below then
	      // fails, so such deaths give nothing. killer and p refer to the same player.
	      final Player killer = e.getEntity().getKiller();
	      Player p = e.getEntity().getKiller();
	      // NumberOfRewards must be at least 1: Random.nextInt throws IllegalArgumentException for
	      // a zero or negative bound, and an absent key reads as 0.
	      final int numberOfRewards = config.getInt("NumberOfRewards");
	      
	      final Random random =  new Random();
	      // The body runs once, so each death draws one index. With NumberOfRewards 3, nextInt(3)
	      // yields 0 to 2, test becomes 1 to 3, and for example 2 selects OnMonsterDeath.Reward.2.
	      for (int counter = 1; counter <= 1; counter++) {
	    	  // pick one reward entry between 1 and NumberOfRewards
	    	  final int test = 1+random.nextInt(numberOfRewards);
	    	
	    	// Only witch deaths caused by a player pass; every other entity type reaching this
	    	// listener is ignored here.
	    	if (killer instanceof Player && entity.getType().equals(EntityType.WITCH) && test != 0) {
	    		// Reward and material hold the same Give.Material string. The final locals
	    		// command, material and amountText are captured by the scheduled task below, which
	    		// runs after this method has returned.
	    		String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
	    		final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
	    		final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
	    		final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
	    		  
	    		// amount is the integer form of Give.Amount for the ItemStack, while amountText
	    		// keeps the raw string for placeholders; a value that is not an integer reads as 0
	    		// through getInt.
	    		int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");
	    		// An index with no matching entry gives nothing and is only logged when Debug is
	    		// on. An existing entry needs Command, Give.Material and Give.Amount, since
	    		// each is compared with equals; without a Message it sends none.
	    		if (config.getConfigurationSection("OnMonsterDeath.Reward."+test) == null) {
	    			if (config.getBoolean("Debug"))
				        {
				          this.plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
				        }
	    		    else
	    		    {
	    		      config.getBoolean("Debug");
	    		    }
	    		}
	    	   	else if (config.getConfigurationSection("OnMonsterDeath.Reward."+test) != null) {
	    	   		// if the message is != false or empty or []
				      if (config.getString("OnMonsterDeath.Reward."+test+".Message") != null && (!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false") || !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("") || !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]")) 
				    		  && !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false") 
				    		  && !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("") 
				    		  && !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]")) {
				    	  // if give.Material == false
				    	  if (config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")) {
				    		  // A Give.Material of "false" marks a message-only reward, so %item%
				    		  // and %amount% are blanked before underscores are turned into
				    		  // spaces.
				    		  killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message")
				    				  .replaceAll("%player%", killer.getName())
				    				  .replace("%mob%", entity.getName())
				    				  .replaceAll("%item%", "")
				    				  .replaceAll("%amount%", "")
				    				  .replaceAll("_", " ")));
				    	  }
				    	  else if (!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")) {
				    		  // Otherwise the raw Material and Amount strings fill the
				    		  // placeholders: with DIAMOND and 2, "Got_%amount%_%item%" becomes
				    		  // "Got 2 DIAMOND".
				    		  killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message")
				    				  .replaceAll("%player%", killer.getName())
				    				  .replace("%mob%", entity.getName())
				    				  .replaceAll("%item%", config.getString("OnMonsterDeath.Reward."+test+".Give.Material"))
				    				  .replaceAll("%amount%", config.getString("OnMonsterDeath.Reward."+test+".Give.Amount"))
				    				  .replaceAll("_", " ")));
				    	  }
				      }
				      // The item is added only when neither Give.Material nor Give.Amount is the
				      // string "false"; matchMaterial resolves the name and the stack goes to p.
				      if ( (!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false")) {
				    	  // give the item reward
				    	  p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward), amount) });
				      }
	    	   		// A command runs only when Command is not "false", empty or "[]", the same
	    	   		// test used for Message.
	    	   		if ( (!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false") 
				    		  || !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("") 
				    		  || !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]")) 
				    		  && !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false") 
				    		  && !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("") 
				    		  && !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]")) {
	    	   			// runTask hands the dispatch to the scheduler, so it runs on the server
	    	   			// thread on a later tick instead of inside the death event.
	    	   			BukkitRunnable bukkitRunnable = new BukkitRunnable() {
				    		  @Override
				    		  public void run() {
				    		  		// Runs as the console. Unlike the message, underscores are
				    		  		// kept, and %mob% comes from Main.commandMobName instead of
				    		  		// getName.
				    		  		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
				        				      Colors.chat(command
				        				      .replaceAll("%player%", killer.getName())
				        				      .replaceAll("%mob%", Main.commandMobName(entity))
				        				      .replaceAll("%item%", material)
				        				      .replaceAll("%amount%", amountText)));
				    		  }
				    	  };
				    	  
				    	  bukkitRunnable.runTask(plugin);
				      }
	    	   		// This log runs for every existing entry after the rewards, whether or not
	    	   		// anything was given.
	    	   		if (config.getBoolean("Debug"))
				        {
				          this.plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
				          this.plugin.getLogger().info("Rewards Are: ");
				          this.plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward."+test+".Command").replaceAll("false", ""));
				          // "false" is removed and spaces are stripped, so Amount 2 with Material
				          // DIAMOND logs " Give: 2 DIAMOND", while an entry with both set to
				          // "false" logs " Give:  ".
				          this.plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward."+test+".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
				        }
				        else
				        {
				          config.getBoolean("Debug");
				        }
	    	   	}
	    	 }
	      }
	    } else if (config_normal.getBoolean("Mobs.Witch") == true) {}
	  }
	}
