/*
 * Grants a random configured reward when a player kills a dolphin, as long as dolphin rewards are
 * switched on in the main config. On each entity death the listener picks a reward number from 1
 * to NumberOfRewards in the dolphin reward config. It then reads that reward's section to send a
 * chat message, add items to the killer's inventory and queue a console command. Placeholders in
 * the message and command are filled with the killer, mob, item and amount. When Debug is on, the
 * chosen reward and its parts are written to the plugin log.
 */
package Mobs;

import Drop.Colors;
import Drop.Main;

import java.util.Locale;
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

public class OnPlayerKillDolphin implements Listener
{

    /**
     * Plugin instance that supplies both the main config and the dolphin reward config, and is
     * used to schedule the console command.
     */
    public Main plugin;

    public OnPlayerKillDolphin(Main instance)
    {
        this.plugin = instance;
    }

    /**
     * Builds the mob name used in commands: with no custom name it is the entity's own name, and
     * with a custom name it falls back to the type, so a renamed dolphin still yields the type
     * name rather than its tag.
     */
    private static String commandMobName(LivingEntity entity)
    {
        if(entity.getCustomName() == null)
        {
            return entity.getName();
        }
        String type = entity.getType().name();
        // Capitalises only the first letter of the enum name, so DOLPHIN becomes "Dolphin".
        return type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT);
    }
    
    /**
     * Receives every entity death, not just dolphins, so the type check below filters out the
     * rest.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent event)
    {
        // Rewards come from the dolphin-specific file, while the on/off switch lives in the main
        // config.
        FileConfiguration config = plugin.DolphinFile;
        FileConfiguration config_normal = plugin.getConfig();
        plugin.DolphinIntCheck();
        
        
        // Returns before any reward is rolled when Mobs.Dolphin is false or missing.
        if(!config_normal.getBoolean("Mobs.Dolphin"))
        {
            config_normal.getBoolean("Mobs.Dolphin");
            return;
        }
        
        
        final LivingEntity entity = event.getEntity();
        // getKiller is null unless a player caused the death; killer and p hold the same player.
        final Player killer = event.getEntity().getKiller();
        final Player p = event.getEntity().getKiller();
        int counter;
        // Must be at least 1, since Random.nextInt throws IllegalArgumentException for a zero or
        // negative bound.
        int numberOfRewards = config.getInt("NumberOfRewards");
        Random random = new Random();
        
        // Runs exactly once, so each kill rolls a single reward.
        for(counter=1;counter<=1;counter++)
        {
            // nextInt gives 0 to numberOfRewards - 1, shifted here to 1..numberOfRewards; with
            // NumberOfRewards 3, a roll of 2 selects reward 3.
            int test = 1 +  random.nextInt(numberOfRewards);
            
            // The instanceof test is false for a null killer, so non-player deaths and other mob
            // types get nothing.
            if(killer instanceof Player && entity.getType().equals(EntityType.DOLPHIN) && test != 0)
            {
                String Reward = config.getString("OnMonsterDeath.Reward." +test +".Give.Material");
                final String command = config.getString("OnMonsterDeath.Reward." +test +".Command");
                final String material = config.getString("OnMonsterDeath.Reward." +test +".Give.Material");
                final String amountText = config.getString("OnMonsterDeath.Reward." +test +".Give.Amount");
                
                // Parsed amount for the ItemStack; the string form in amountText is kept for
                // placeholder substitution.
                int amount = config.getInt("OnMonsterDeath.Reward." +test + ".Give.Amount");
                
                // A rolled number with no matching section gives no reward and only logs the roll
                // when Debug is on.
                if(config.getConfigurationSection("OnMonsterDeath.Reward." +test) == null) 
                {   
                    if(config.getBoolean("Debug") == true)
                    {
                        plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test );
                    }
                    else if(config.getBoolean("Debug") == false)
                    {
                        
                    }
                }
                else if(!(config.getConfigurationSection("OnMonsterDeath.Reward." +test) == null))
                {
                    if(config.getString("OnMonsterDeath.Reward." + test +".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test +".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test +".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test +".Message").equals("[]")))
                    {   
                        // A Message of "false", "" or "[]" sends nothing to the killer.
                        if(!config.getString("OnMonsterDeath.Reward." + test +".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test +".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test +".Message").equals("[]"))
                        {
                            // A material of "false" means the reward gives no item, so %item% and
                            // %amount% are blanked; underscores in the finished text become
                            // spaces.
                            if(config.getString("OnMonsterDeath.Reward." + test +".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test +".Give.Material").equals("false"))
                            {
                                killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test +".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                            }
                            else if(!config.getString("OnMonsterDeath.Reward." + test +".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test +".Give.Material").equals("false"))
                            {
                                // Fills %item% with the raw material string and %amount% with the
                                // Amount text exactly as written in the config.
                                killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test +".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", Reward).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test +".Give.Amount") ).replaceAll("_", " ")));
                            }
                        }
                    }
                    // An item is given only when neither Give.Material nor Give.Amount is "false".
                    if(!config.getString("OnMonsterDeath.Reward." + test +".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test +".Give.Amount").equals("false"))    
                    {
                        if(!config.getString("OnMonsterDeath.Reward." + test +".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test +".Give.Amount").equals("false"))
                        {   
                            // matchMaterial resolves the configured name to a Material, and the
                            // stack goes straight into the killer's inventory.
                            p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                        }
                    }
                    // A Command of "false", "" or "[]" means no command is run.
                    if(!config.getString("OnMonsterDeath.Reward." + test +".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test +".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test +".Command").equals("[]"))
                    {   
                        if(!config.getString("OnMonsterDeath.Reward." + test +".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test +".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test +".Command").equals("[]"))

                        {
                            // The command is deferred with runTask to the next server tick on the
                            // main thread, which is why the values it uses are held in final
                            // locals captured by the anonymous class.
                            new BukkitRunnable() 
                            {   
                                @Override
                                public void run() 
                                {
                                    // Runs as the console sender, so the command is not limited by
                                    // the killer's permissions; quoteReplacement keeps any $ or \
                                    // in the mob name literal.
                                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Matcher.quoteReplacement(commandMobName(entity))).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                }
                            }.runTask(plugin);
                        }                    
                    }
                    // Debug output lists the command and the give part with "false" stripped, so
                    // disabled parts show as empty.
                    if(config.getBoolean("Debug") == true)
                    {
                        plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test );

                        plugin.getLogger().info("Rewards Are: ");
                        plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." +test +".Command").replaceAll("false", ""));
                        // Spaces are also removed from the amount and the material before they are
                        // logged.
                        plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." +test +".Give.Amount").replaceAll("false", "").replaceAll(" ", "") +" " + config.getString("OnMonsterDeath.Reward." +test +".Give.Material").replaceAll("false", "").replaceAll(" ", ""));

                    }
                    else if(config.getBoolean("Debug") == false)
                    {

                    }
                }
            }
        }
    }
    
}
