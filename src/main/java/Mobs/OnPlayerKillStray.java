/*
 * Gives a player one randomly chosen reward when they kill a stray. The main config's Mobs.Stray
 * switch turns this on or off, and plugin.StrayFile holds the numbered rewards. On each death the
 * handler draws a number from 1 to NumberOfRewards and reads OnMonsterDeath.Reward.<n>. From that
 * section it may send a chat message, add an item stack to the killer's inventory and schedule a
 * console command. A part is turned off by setting its value to "false", and a message or command
 * also by "" or "[]".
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
 * Registered as a Bukkit listener, it sees every entity death on the server and filters for strays
 * itself.
 */
public class OnPlayerKillStray implements Listener {
	public Main plugin;

    public OnPlayerKillStray(Main instance) {
        this.plugin = instance;
    }
    /**
     * The reward file and main config are fetched, and plugin.StrayIntCheck() is called, before
     * the Mobs.Stray switch is read, so these run on every death.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
    	FileConfiguration config = plugin.StrayFile;
    	FileConfiguration config_normal = plugin.getConfig();
    	plugin.StrayIntCheck();
    	
    	if(config_normal.getBoolean("Mobs." + "Stray")) {
        	
    	LivingEntity entity = e.getEntity();
        // getKiller is null unless a player landed the killing blow; killer and p hold the same
        // value, and the instanceof test below also rules out null.
        Player killer = e.getEntity().getKiller();
        Player p = e.getEntity().getKiller();

        // NumberOfRewards must be at least 1, because Random.nextInt throws
        // IllegalArgumentException for a zero or negative bound.
        final int numberOfRewards = config.getInt("NumberOfRewards");		
        Random random = new Random();
        // The body runs once, so each death draws one number; with NumberOfRewards = 3, nextInt
        // gives 0, 1 or 2, so test is 1, 2 or 3.
        for(int counter = 1; counter <= 1; counter++) {
        	
        	// Reward numbers in the config start at 1
        	final int test = 1 + random.nextInt(numberOfRewards);
        	
        	if (killer instanceof Player && entity.getType().equals(EntityType.STRAY) && test != 0) {
        		
        		String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
        		final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
        		final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
        		final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
        		// amount is the number used for the ItemStack, while amountText is the raw string
        		// put into command placeholders.
        		final int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");      		 
        		
        		// A drawn number with no matching section gives nothing; with Debug on, only the
        		// kill and the number are logged.
        		if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
    				
    				if(config.getBoolean("Debug")) {
    				plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
    				}else if(!config.getBoolean("Debug")) {
    					
    				}
    			}
        		else if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
        			
        			// Taken together, the message is sent only when Message is set and not "false",
        			// empty or "[]". Each other key read from here on must be set, or equals
        			// throws on the null.
        			if(config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && !(config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && 
        					config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) && !(config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") 
        							|| config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") 
        							|| config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
        				
        				// When Give.Material is "false" no item exists, so %item% and %amount% are
        				// blanked; otherwise they take the configured Material and Amount strings.
        				if(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
        					killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
            						.replaceAll("%player%", killer.getName())
            						.replace("%mob%", entity.getName())
            						.replaceAll("%item%", "") 
            						.replaceAll("%amount%", "")
            						.replaceAll("_", " ")
            						));
        				}
        				else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                			// Underscores become spaces after substitution, so Material
                			// DIAMOND_SWORD with Amount 2 shows as "DIAMOND SWORD" and "2".
                			killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
            						.replaceAll("%player%", killer.getName())
            						.replace("%mob%", entity.getName())
            						.replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")) 
            						.replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"))
            						.replaceAll("_", " ")
            						));
                		}          			        				
            				
            			}     			
        			
        			// The item is given only when neither Give.Material nor Give.Amount is
        			// "false".
        			if(!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) {
                		p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                	}
                	// The command runs only when Command is not "false", empty or "[]", the same
                	// rule the message follows.
                	if(!(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && 
                			config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) && !(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") 
                					|| config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") 
                					|| config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
                		// runTask defers the command to a later tick on the server thread, and it
                		// runs as the console sender.
                		new BukkitRunnable() {
                			@Override
                			public void run() {
                				// In commands %mob% comes from Main.commandMobName instead of
                				// getName, and underscores are kept.
                				Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), 
                						Colors.chat(command.replaceAll("%player%", killer.getName())
                						.replaceAll("%mob%", Main.commandMobName(entity))
                						.replaceAll("%item%", material)
                						.replaceAll("%amount%", amountText)));
                			}
                		}.runTask(plugin); 		
                	}					
        		
        		// With Debug on, each "false" is blanked so disabled parts print empty, and spaces
        		// are removed from Amount and Material.
        		if(config.getBoolean("Debug")) {
    				plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
    				plugin.getLogger().info("Rewards Are: ");
    				plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
    				plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
    				
    				}else if(!config.getBoolean("Debug")) {
    					//Nothing
    				}
        			
        		}
        	}	
		}
		        
		}else if(!config_normal.getBoolean("Mobs." + "Stray")) {
		}
    }

}
