/*
 * Gives a random configured reward when a player kills a mule, reading reward sections from the
 * plugin's MuleFile configuration. The handler checks Mobs.Mule in the main config, picks a reward
 * number from 1 to NumberOfRewards, and then may message the killer, give an item stack and queue
 * a console command for that reward, each one skipped by its own values. With Debug on in the mob
 * file, the kill and the reward parts are logged.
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

public class OnPlayerKillMule implements Listener{

	/**
	 * Holds the plugin passed to the constructor, used for configs, logging and scheduling.
	 */
	public Main plugin;
	public OnPlayerKillMule(Main instance){
	plugin = instance;
	}
	@EventHandler
	public void onDeath(EntityDeathEvent e){
				// MuleFile supplies rewards and Debug, and the main config only the enable switch.
				FileConfiguration config = plugin.MuleFile;
				FileConfiguration config_normal = plugin.getConfig();
				// Runs for each death of any entity, before the flag test.
				plugin.MuleIntCheck();
				if(config_normal.getBoolean("Mobs.Mule")){
				LivingEntity entity = e.getEntity();
				Player killer = e.getEntity().getKiller();
				Player p = e.getEntity().getKiller();
				int rewardAmount = 1;
				// Read fresh on every death, so edits to the loaded MuleFile apply to the next
				// kill.
				int numberOfRewards = config.getInt("NumberOfRewards");
				Random random = new Random();
				for (int counter = 1; counter<=rewardAmount; counter++) {
			    // Example: NumberOfRewards 4 gives 1 + (0..3), that is 1 to 4. Zero or a negative
			    // count makes nextInt throw.
			    int test = 1 + random.nextInt(numberOfRewards);
				 // A null killer fails instanceof, so deaths without a player killer and non-mule
				 // deaths give nothing.
				 if(killer instanceof Player && entity.getType().equals(EntityType.MULE) && test !=0){
					 final String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					 final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
					 final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
					 final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
					 int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
					 // For a number without a section, at most a debug line is written.
					 if(config.getConfigurationSection("OnMonsterDeath.Reward." + test)==null){
						 if(config.getBoolean("Debug")){
					plugin.getLogger().info(killer.getName() + " kill "+entity.getName() + " and get reward type " + test);
						 }else if(config.getBoolean("Debug")==false){
						 }
					 }else if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) !=null){
					// A reward section must define Give.Material, Give.Amount and Command,
					// because each is compared with equals directly. A missing Message, "false",
					// "" and "[]" each mean the message is skipped.
					if(config.getString("OnMonsterDeath.Reward." + test + ".Message") == null || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]") ){
					}
					else if(!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")){
						
						if(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")  && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")){
						// With Material "false" the placeholders for item and amount become empty
						// strings before underscores become spaces.
						killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
		    			}else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")  && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")){
		    			// Material and Amount text go in as regex replacements, so $ or a
		    			// backslash in them changes the output.
		    			killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
						    	}}
					// Either key set to "false" stops the item.
					if(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false" ) || config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")){
					}else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false" ) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")){
					 // A non-numeric Amount gives a getInt result of 0.
					 ItemStack item = new ItemStack(Material.matchMaterial(Reward),amount);
					p.getInventory().addItem(item);
				}
					 // The command is skipped for "false", "" or "[]".
					 if(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")){
					 } else if(!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")&& !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")){
					 // Scheduling with runTask moves the dispatch out of the event to a later tick
					 // on the main thread.
					 new BukkitRunnable() {
						 @Override
						 public void run() {
							 // %mob% here takes Main.commandMobName(entity), not the display name
							 // used in the chat message.
							 Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
						 }
					 }.runTask(this.plugin);}
		
		// Debug output for a chosen section is written whether or not its parts were given.
		if(config.getBoolean("Debug")){
			plugin.getLogger().info(killer.getName() + " kill "+entity.getName() + " and get reward type " + test);
			plugin.getLogger().info("Rewards Are: ");
			plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
			// Amount and material print with "false" and spaces removed.
			plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
		}else if(config.getBoolean("Debug")==false){
		}
			}}}
			}else if(config_normal.getBoolean("Mobs.Mule")==false){
				
			}
		
		}}
