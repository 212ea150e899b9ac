/*
 * Grants one randomly drawn reward, configured in a separate mob file, to a player who kills a
 * zombie pigman, as long as the main config's "Mobs.Pigman" flag is on. The handler reads
 * NumberOfRewards, picks an index from 1 up to it, and uses the section
 * OnMonsterDeath.Reward.<index>. That section can send the killer a chat message, put an item
 * stack in the killer's inventory and queue a console command, and any of these is disabled by the
 * literal "false". When Debug is true in the mob file, the pick is logged too.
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

public class OnPlayerKillZombie_Pigman implements Listener
{ 
	
  /**
   * Stores the plugin instance that supplies the mob file, the main config, the logger and the
   * scheduler owner.
   */
  public OnPlayerKillZombie_Pigman(Main instance)
  {
    this.plugin = instance;
  }
  
  /**
   * Has to be assigned before deaths are handled, because onDeath reaches Zombie_PigmanFile and
   * getConfig through it each time.
   */
  public Main plugin;
  
  /**
   * Receives every entity death, so filtering by entity type and killer happens in the body.
   */
  @EventHandler
  public void onDeath(EntityDeathEvent e)
  {
	    final FileConfiguration config = this.plugin.Zombie_PigmanFile;
	    final FileConfiguration config_normal = this.plugin.getConfig();
	         
	// Called on every death event, ahead of the enable check and regardless of which entity died.
	plugin.Zombie_PigmanIntCheck();
	    
    // The main config's "Mobs.Pigman" flag gates the whole reward path; false makes the handler
    // return immediately.
    if ( config_normal.getBoolean("Mobs.Pigman"))
    {
    	final LivingEntity entity = e.getEntity();
    	// getKiller gives null for deaths with no player killer, which the instanceof check later
    	// excludes; killer and p are the same player.
    	final Player killer = e.getEntity().getKiller();
    	final Player p = e.getEntity().getKiller();
    	// Random.nextInt throws IllegalArgumentException unless its bound is positive, so
    	// NumberOfRewards must be at least 1.
    	int numberOfRewards = config.getInt("NumberOfRewards");
        // min and max are both 1, so the loop runs once and one reward index is drawn per death.
        int max = 1;
        int min = 1;
        Random random = new Random();
        for(int counter = 1; counter <= max; counter++)
        {
          // Yields a value from 1 through numberOfRewards; with NumberOfRewards 4 the draws are 1
          // to 4, selecting Reward.1 to Reward.4.
          int test = min +
                            random.nextInt(numberOfRewards);
          // Restricts rewards to player kills of PIG_ZOMBIE entities; test is never below 1 at
          // this point.
          if ((killer instanceof Player &&(entity.getType().equals(EntityType.PIG_ZOMBIE)) && (test !=0)))
          {
        	  // A reward section is expected to contain Give.Material, Give.Amount and Command,
        	  // because later checks call equals on them; command, material and amountText are
        	  // captured by the scheduled task and so are never reassigned.
        	  String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
        	  String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
        	  String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
        	  String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
        	  int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
        	  
        	  
        	  
        		// When no section exists for the drawn index nothing is granted, and Debug only
        		// logs the kill and the index.
        		if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null)
        		{
        			if (config.getBoolean("Debug"))
        			{
        				plugin.getLogger().info("" + killer.getName() + " kill " + entity.getName() + " and get reward type " + test + "");
        			}
        			else
        				if (config.getBoolean("Debug"))
                		{
        				}
        		}
        		else 
            	if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null)
        		{
            		// The message goes out only if Message is present and not "false", "" or "[]".
            		if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null &&     ( !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") 
                			|| !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") 
                			|| !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) 
                			&&
                			!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")
                			&& !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")
                			&& !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))
            		{
            			// If Material is "false", %item% and %amount% are replaced by nothing;
            			// otherwise by the raw Material and Amount text, with underscores turned
            			// into spaces, so Material IRON_SWORD and Amount 1 make "%amount% %item%"
            			// read "1 IRON SWORD".
            			if (	(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") 
            					&& config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")))
            			{
            				killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%",  killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
            			}
            			else 
            				if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) 
            					    		&& (!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")))
            			{
            				killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%",  killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).replaceAll("_", " ")));
            			}
            		}
        	
        	
        				  // The combined test passes only when neither Material nor Amount is
        				  // "false"; Material "EMERALD" with Amount "3" adds three emeralds, and
        				  // either field set to "false" gives no item.
        				  if (!(((config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")) && config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
              					  |config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")) && !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
        				  {
        					  	// The stack uses the material found by Material.matchMaterial and
        					  	// the integer Amount read above.
        					  	p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.matchMaterial(Reward), amount)});
        				  }
    		
    		
        	
    		// Queued only if Command is not "false", "" or "[]".
    		if (    ( !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") 
        			|| !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") 
        			|| !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) 
        			&&
        			!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")
        			&& !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")
        			&& !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))
    		{
    			// runTask hands the dispatch to a later tick on the main server thread, outside
    			// the death event.
    			new BukkitRunnable() 
        		{
        			public void run() 
        			{
        				// Executed by the console sender; %mob% is filled from
        				// Main.commandMobName, not the entity name the chat message uses, and
        				// %item% and %amount% get the raw config strings.
        				Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), (Colors.chat(command.replaceAll("%player%",  killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText))));
        			}
   			 	}.runTask(plugin);
        	}
    		
    		// Debug lines remove "false" so disabled fields show blank, and the Give line also
    		// loses its spaces.
    		if (config.getBoolean("Debug"))
			{
				plugin.getLogger().info("" + killer.getName() + " kill " + entity.getName() + " and get reward type " + test + "");
				plugin.getLogger().info("Rewards Are: ");
				plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
				plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
			}
			else
				if (config.getBoolean("Debug"))
        		{
				}
        	}
          		
          }
        }
        return;
    }
    else if(!config_normal.getBoolean("Mobs.Pigman"))
    {
    	return;
    }
  }
}
