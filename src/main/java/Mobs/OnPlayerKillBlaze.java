/*
 * Grants a randomly chosen reward when a player kills a blaze. It reads reward definitions from
 * the plugin's blaze file and the Mobs.Blaze switch from the main config. For each entity death it
 * draws a number from 1 to NumberOfRewards and looks up the section OnMonsterDeath.Reward.<n>.
 * That section can send the killer a message, put an item stack in the killer's inventory and
 * queue a console command for the next tick. Because every entity death reaches this handler, the
 * blaze type and a player killer are checked before anything is given.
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

public class OnPlayerKillBlaze implements Listener{
	/**
	 * Set once in the constructor; it provides both configs, the logger and the plugin that owns
	 * the scheduled command task.
	 */
	public Main plugin;
	   
	public OnPlayerKillBlaze(Main instance)
	{
	plugin = instance;
	}		
	
	
	@EventHandler
	public void onDeath(EntityDeathEvent e){
		
		// The blaze file holds the rewards; only the enable switch comes from the main config.
		FileConfiguration config = plugin.BlazeFile;
		FileConfiguration config_normal = plugin.getConfig();
		// Called for every death event, before the switch and the mob type are checked.
		plugin.BlazeIntCheck();
		if(config_normal.getBoolean("Mobs.Blaze")){
		
		final LivingEntity entity = e.getEntity();
		
		// getKiller returns null when no player made the kill; killer and p refer to the same
		// player.
		Player killer = e.getEntity().getKiller();
		Player p = e.getEntity().getKiller();
		
		// Must be positive: Random.nextInt throws IllegalArgumentException for a bound of zero or
		// less, as a missing key read as 0 would give.
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		

		 

		    // Runs its body once, so each kill draws a single reward.
		    for (int counter = 1; counter <= 1; counter++)
		    {
		      // Ranges from 1 to numberOfRewards inclusive; with NumberOfRewards 3, nextInt gives
		      // 0 to 2 and test is 1 to 3, matching reward keys numbered from 1.
		      int test = 1 + random.nextInt(numberOfRewards);
		      // instanceof is false for null, so a death with no player killer, or of another mob
		      // type, gives nothing.
		      if ((killer instanceof Player) && (entity.getType().equals(EntityType.BLAZE))){			      
		    	  
		    	  if(test != 0){ 
		    	  
		    	  
		    	  
			    	   // Reward and material hold the same value, one for matchMaterial and one
			    	   // for the command placeholder. They are final so the anonymous task can
			    	   // read them.
			    	   final String Reward = config.getString("OnMonsterDeath.Reward." + test +".Give.Material");	
			    	   final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
			    	   final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
			    	   final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
		    		   // getInt returns 0 for a non-numeric Amount such as "false"; such an amount
		    		   // never reaches the item grant because of the check below.
		    		   int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
		    		   		    		   
		    	    // A drawn number with no section behind it grants nothing and, with Debug on,
		    	    // only logs the kill.
		    	    if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null){
		    	    	if (config.getBoolean("Debug") == true) {
		    	    	plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
		    	    	}
		    	    }
		    	    else if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null){
		    	    	
		    	    	// Each reward section needs Give.Material, Give.Amount and Command,
		    	    	// with "false" to turn one off. A message is sent only when it is set and
		    	    	// not "false", empty or "[]".
		    	    	if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))  && 
		    	    		 (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
		    	    		
		    	    		// A Give.Material of "false" blanks %item% and %amount%; otherwise
		    	    		// both take the raw config strings.
		    	    		if(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")){
		    	    			killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%",entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
		    	    		}
		    	    		else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")){
		    	    			killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test+ ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test+ ".Give.Amount")).replaceAll("_", " ")));
		    	    		}
		    	    	}
		    	    	
		    	    	if((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))  && 
		    	    	   (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) { 
		    	    		
		    	    		// matchMaterial turns the configured name into a material; for
		    	    		// example, BLAZE_ROD with Amount 2 adds one stack of two blaze rods.
		    	    		p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward), amount) });
		    	    	
		    	    	}
		    	    	
		    	    	if((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")  || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]") ) && 
		    	    	   (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
		    	    		
		    	    		// The command runs as the console on the next server tick. It uses the
		    	    		// same placeholders as the message but keeps its underscores, and a
		    	    		// custom mob name goes in as one cleaned argument.
		    	    		new BukkitRunnable() {
		    	                @Override
		    	                public void run() {
		    	    
		    	        			
		    	                	// Placeholders are substituted when the task runs, using
		    	                	// values captured when the kill happened.
		    	                	Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));	    	    			
		    	    			
		    	                }
		    	              }.runTask(plugin);
		    	    		
		    	    	}
		    	    	
		    	    	
		    	    	// The log strips "false" so disabled parts appear empty, and spaces are
		    	    	// removed from the give line.
		    	    	if (config.getBoolean("Debug") == true) {
		    	    		plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
		    	    		plugin.getLogger().info("Rewards Are: ");
		    	    		plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
		    	    		plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
		    	    	}
		    	    }
		    	    
		    	    
		    	    

		    } 
		      	}
		      }
	
		}
		else if(!config_normal.getBoolean("Mobs.Blaze")){
			// When Mobs.Blaze is off, no reward is drawn for the death.
			return;
		}
		
	}

}
