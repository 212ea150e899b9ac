/*
 * Hands out a configurable reward when a player kills an Elder Guardian, as long as the main
 * config switch Mobs.Elder_Guardian is true. On each entity death the handler takes this mob's
 * reward file from the plugin, draws one reward number between 1 and NumberOfRewards, and reads
 * the section OnMonsterDeath.Reward.<number>. From that section it may send the killer a chat
 * message, add an item stack to their inventory and schedule a console command, each part switched
 * off by sentinel values such as "false". With Debug on, the chosen reward is written to the
 * plugin log.
 */
package Mobs;

import Drop.Colors;
import Drop.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class OnPlayerKillElder_Guardian implements Listener
{
    /**
     * Plugin instance that supplies both this mob's reward file and the main config; set once in
     * the constructor and read on every death event.
     */
    public Main plugin;
    public OnPlayerKillElder_Guardian(Main instance)
    {
        this.plugin = instance;
    }
    @EventHandler
    public void onDeath(EntityDeathEvent e)
    {
        // Two configs are in play: the Elder Guardian reward file held on the plugin, and the main
        // plugin config, which here only supplies the on/off switch for this mob.
        final FileConfiguration config = plugin.Elder_GuardianFile;
        final FileConfiguration config_normal = plugin.getConfig();
        // Called on every entity death of any type, before the switch is read.
        plugin.Elder_GuardianIntCheck();
        if(config_normal.getBoolean("Mobs.Elder_Guardian"))
        {
            final Player killer = e.getEntity().getKiller();//Player who kills the mob
            final Player p = e.getEntity().getKiller();;
            //Getting the number of rewards from the config
            int numberOfRewards = config.getInt("NumberOfRewards");
            Random random = new Random();
            //gets a random number from 1 to NumberOfRewards from this mob's config
            for(int counter = 1; counter <= 1; counter++)
            {
                // nextInt(n) returns 0 to n-1, so adding 1 gives 1 to n; with NumberOfRewards 3
                // the key becomes OnMonsterDeath.Reward.1, .2 or .3. NumberOfRewards must be at
                // least 1, because nextInt throws IllegalArgumentException for a bound of zero or
                // less, and the draw happens before the mob type is checked.
                int test = 1 + random.nextInt(numberOfRewards);
                // The handler receives deaths of all entity types, and getKiller is null when no
                // player caused the death, so this check keeps every use of killer below safe from
                // null.
                if(killer instanceof Player && e.getEntity().getType().equals(EntityType.ELDER_GUARDIAN)) //Checks if the mob was killed by a player
                {
                    //if the random nummber is not 0 the code will run
                    if(test != 0)
                    {
                        //Getting the reward too give the player
                        final String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                        // These values are final locals because the scheduled command task below
                        // captures them and runs after this method has returned.
                        final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                        final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                        // Amount is kept twice: as raw text for the %amount% placeholder and as an
                        // int for the item stack, where getInt yields 0 if the value is not an
                        // integer.
                        final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
                        int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
                        //Checks to see if the Reward Type from Config is valid
                        if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null)
                        {
                            //If not, the kill is only logged when Debug is on
                            if(config.getBoolean("Debug"))
                            {
                                plugin.getLogger().info(killer.getName() + " kill " + e.getEntity().getName() + " and get reward type " + test);
                            }
                            else if(!config.getBoolean("Debug"))
                            {
                                //Do Nothing
                            }
                        }
                        else if(config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null)
                        {
                            //Send Message
                            if(config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")))
                            {
                                // A message of "false", empty text or "[]" counts as no message;
                                // any other value is sent.
                                if(!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))
                                {
                                    // When Give.Material is "false" the %item% and %amount%
                                    // placeholders are blanked, otherwise they take the configured
                                    // material and amount text. Underscores become spaces
                                    // afterwards, so a material such as DIAMOND_SWORD reads
                                    // DIAMOND SWORD in chat.
                                    if(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))
                                    {
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", e.getEntity().getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                                    }
                                    else if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))
                                    {
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%",killer.getName()).replace("%mob%", e.getEntity().getName()).replaceAll("%item%",config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                                    }
                                }
                            }
                            //Give Items
                            if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))
                            {
                                // A stack is added only when neither Material nor Amount is
                                // "false"; the material is matched by name, so DIAMOND with Amount
                                // 3 gives three diamonds.
                                if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))
                                    p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                            }
                            //Command
                            if(!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))
                            {
                                // A command of "false", empty text or "[]" is skipped, as for the
                                // message.
                                if (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))
                                {
                                    // runTask runs the command on the main server thread on a
                                    // later tick, after this event has been handled; unlike the
                                    // message, underscores in it are left as they are.
                                    new BukkitRunnable(){
                                        public void run()
                                        {
                                            // The command runs as the console, and the same
                                            // placeholders are filled as in the message; a custom
                                            // mob name goes in as one cleaned argument.
                                            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat((command.replaceAll("%player%",killer.getName()).replaceAll("%mob%", Main.commandMobName(e.getEntity())).replaceAll("%item%",material).replaceAll("%amount%", amountText))));
                                        }
                                    }.runTask(plugin);

                                }
                            }
                            // For a found section the log lists the command and the item; "false"
                            // is removed so a disabled part prints blank, and spaces are stripped
                            // from amount and material.
                            if(config.getBoolean("Debug"))
                            {
                                plugin.getLogger().info(killer.getName() + " kill " + e.getEntity().getName() + " and get reward type " + test);
                                plugin.getLogger().info("Rewards Are: ");
                                plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false",""));
                                plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false","").replaceAll(" ","") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false","").replaceAll(" ",""));
                            }
                            else if(!config.getBoolean("Debug"))
                            {
                                //Do Nothing
                            }
                        }
                    }
                }
            }
        }
        else if (!config_normal.getBoolean("Mobs.Elder_Guardian"))
        {
            //Do nothing
        }
    }
}
