/*
 * Grants a random reward when a player kills a rabbit, gated by the Mobs.Rabbit switch in the main
 * config. A reward number is drawn per kill, and its Message, Give and Command entries are read
 * from the plugin's RabbitFile. The killer is then sent a message, given an item stack and a
 * console command is scheduled for the next tick. With Debug on, the choice is logged.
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

public class OnPlayerKillRabbit implements Listener {
	public Main plugin;
	public OnPlayerKillRabbit(Main instance){
		plugin = instance;
	}
	
	/**
	 * Called for every entity death on the server. Only the killer and type checks below restrict
	 * it to rabbits killed by a player.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e){
		FileConfiguration config = plugin.RabbitFile;
		FileConfiguration config_normal = plugin.getConfig();
		plugin.RabbitIntCheck();
		// If Mobs.Rabbit is false, the handler does nothing at all.
		if(config_normal.getBoolean("Mobs.Rabbit")){
		LivingEntity entity = e.getEntity();
		Player killer = e.getEntity().getKiller();
		Player p = e.getEntity().getKiller();
		
		// NumberOfRewards bounds the draw: a value of 4 gives nextInt results 0 to 3, shifted to
		// rewards 1 to 4. nextInt throws unless the bound is positive, so it must be at least 1.
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		for(int counter=1 ; counter <= 1; counter++){
		// pick one of the configured rewards at random
		int test = 1+random.nextInt(numberOfRewards);
		
		// Deaths without a player killer leave getKiller null, which fails instanceof and skips
		// the reward.
		if(killer instanceof Player){
			if(entity.getType().equals(EntityType.RABBIT)){
			if(test != 0){
		// The Material and Amount strings feed placeholders and the debug log. The int Amount sets
		// the stack size and is 0 when the entry is absent or non-numeric.
		final String Reward = config.getString("OnMonsterDeath.Reward." + test +".Give.Material");
		final String command = config.getString("OnMonsterDeath.Reward." + test +".Command");	
		final String material = config.getString("OnMonsterDeath.Reward." + test +".Give.Material");
		final String amountText = config.getString("OnMonsterDeath.Reward." + test +".Give.Amount");
	    int amount = config.getInt("OnMonsterDeath.Reward." + test +".Give.Amount");

	    if(config.getConfigurationSection("OnMonsterDeath.Reward." + test)==null){
	    	if(config.getBoolean("Debug")){
	    		plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
	    	}else if(!config.getBoolean("Debug")){
	    		
	    	}
	    }else if(config.getConfigurationSection("OnMonsterDeath.Reward." + test)!=null){
	    	
	    	// With the nested check, only a present message other than "false", "" or "[]" reaches
	    	// the killer.
	    	if(config.getString("OnMonsterDeath.Reward." + test +".Message") != null && ((!(config.getString("OnMonsterDeath.Reward." + test +".Message")).equals("false"))
	    			|| !(config.getString("OnMonsterDeath.Reward." + test +".Message")).equals("")
	    			|| !(config.getString("OnMonsterDeath.Reward." + test +".Message")).equals("[]"))){
	    		if(!(config.getString("OnMonsterDeath.Reward." + test +".Message")).equals("false")
	    		&& !(config.getString("OnMonsterDeath.Reward." + test +".Message")).equals("")
	    		&& !(config.getString("OnMonsterDeath.Reward." + test +".Message")).equals("[]")){
	    		
	    		// When Material is "false", the item and amount placeholders are replaced with
	    		// nothing. Otherwise the configured text fills them.
	    		if ((config.getString("OnMonsterDeath.Reward." + test +".Give.Material")).equals("false")
	    				&& (config.getString("OnMonsterDeath.Reward." + test +".Give.Material")).equals("false")){
	    			killer.sendMessage(Colors.chat((config.getString("OnMonsterDeath.Reward." + test +".Message"))
					.replaceAll("%player%", killer.getName())
					.replace("%mob%", entity.getName())
					.replaceAll("%item%", "")
					.replaceAll("%amount%", "")
					.replaceAll("_", " ")
					));
	    		}else if ((!(config.getString("OnMonsterDeath.Reward." + test +".Give.Material")).equals("false"))
	    				&& (!(config.getString("OnMonsterDeath.Reward." + test +".Give.Material")).equals("false"))){
	    			// Underscore-to-space conversion runs after filling, so Amount "3" and
	    			// Material "RABBIT_HIDE" in "You got %amount% %item%" give "You got 3 RABBIT
	    			// HIDE".
	    			killer.sendMessage(Colors.chat((config.getString("OnMonsterDeath.Reward." + test +".Message"))
	    					.replaceAll("%player%", killer.getName())
	    					.replace("%mob%", entity.getName())
	    					.replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test +".Give.Material"))
	    					.replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test +".Give.Amount"))
	    					.replaceAll("_", " ")
	    					));
	    		}
	    		}
	    	}
	    	if(((!(config.getString("OnMonsterDeath.Reward." + test +".Give.Material")).equals("false"))
	    			|| !(config.getString("OnMonsterDeath.Reward." + test +".Give.Amount")).equals("false"))
	    			&& !(config.getString("OnMonsterDeath.Reward." + test +".Give.Material")).equals("false")
	    			&& !(config.getString("OnMonsterDeath.Reward." + test +".Give.Amount")).equals("false")){
				p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
		    	}
	    	if((!(config.getString("OnMonsterDeath.Reward." + test +".Command")).equals("false"))
	    			|| !(config.getString("OnMonsterDeath.Reward." + test +".Command")).equals("")
	    			|| !(config.getString("OnMonsterDeath.Reward." + test +".Command")).equals("[]")
	    			){
	    		if((!(config.getString("OnMonsterDeath.Reward." + test +".Command")).equals("false"))
	    		&& !(config.getString("OnMonsterDeath.Reward." + test +".Command")).equals("")
	    		&& !(config.getString("OnMonsterDeath.Reward." + test +".Command")).equals("[]")
	    		){
		    
			// The command is queued with runTask for the next server tick on the main thread,
			// using the final locals captured above.
			new BukkitRunnable()
			{
			  @Override
			  public void run()
			  {
				  
				 // Sent from the console, not the player. %mob% uses Main.commandMobName(entity)
				 // rather than the chat message's entity name.
				 Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),Colors.chat(command.replaceAll("%player%", killer.getName())
					 .replaceAll("%mob%", Main.commandMobName(entity))
					 .replaceAll("%item%", material)
					 .replaceAll("%amount%", amountText)));
					 
			  }
			    
	    }.runTask(this.plugin);
	    }
			
	    	}
	    // Logged values have "false" removed, so Amount "1" with Material "false" appears as "
	    // Give: 1 ".
	    if(config.getBoolean("Debug")){
    		plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
    		plugin.getLogger().info("Rewards Are: ");
    		plugin.getLogger().info(" " + "Command" + ": "+config.getString("OnMonsterDeath.Reward." + test +".Command").replaceAll("false", ""));
    		plugin.getLogger().info(" " + "Give" + ": "+config.getString("OnMonsterDeath.Reward." + test +".Give.Amount").replaceAll("false", "").replaceAll(" ", "")+" "+config.getString("OnMonsterDeath.Reward." + test +".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
   	 	}else if(!config.getBoolean("Debug")){
    		
    	}
	    }
	}
}
}
			}
			
		}else
        if(!config_normal.getBoolean("Mobs.Rabbit")){
        	
        }
		
	}
}
