/*
 * Gives a randomly chosen configured reward when a player kills a slime, but only while the
 * Mobs.Slime switch in the main config is on. On each entity death, onDeath draws a reward number
 * from 1 to NumberOfRewards in the slime reward file and reads the OnMonsterDeath.Reward.<n>
 * section for it. If that section exists, the killer gets the optional chat message, then the
 * optional item stack, then the optional console command, in that order, and debug lines follow. A
 * number with no section gives nothing and only logs when Debug is on.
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
 * Listener that receives death events once registered with the server's plugin manager; it keeps
 * no state of its own beyond the plugin reference.
 */
public class OnPlayerKillSlime  implements Listener {

    /**
     * Plugin instance that supplies the slime reward file, the main config, the logger and the
     * owner of the scheduled command task.
     */
    public Main plugin;

    public OnPlayerKillSlime(final Main instance) {
        this.plugin = instance;
    }
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // The slime file holds the reward table, NumberOfRewards and the Debug flag, while the
        // main config only holds the per-mob on/off switch read below.
        final FileConfiguration config = this.plugin.SlimeFile;
        final FileConfiguration config_normal = this.plugin.getConfig();
        // Called on every death event, before the on/off switch is checked.
        this.plugin.SlimeIntCheck();
        // getBoolean reads a missing switch as false, so with Mobs.Slime unset or false no death
        // does anything further.
        if (config_normal.getBoolean("Mobs.Slime")) {
            final LivingEntity entity = e.getEntity();
            // getKiller is null when no player made the kill; the instanceof check below is false
            // for null, so those deaths get no reward.
            final Player killer =
                    e.getEntity().getKiller();
            // Same player as killer; this reference is the one whose inventory receives the item.
            Player p = e.getEntity().getKiller();

            // Must be at least 1, because Random.nextInt throws IllegalArgumentException for a
            // bound of zero or less, and getInt returns 0 for a missing or non-numeric value
            // unless a default is set.
            int numberOfRewards =
                    config.getInt("NumberOfRewards");

            // A new Random per death, so each kill draws independently.
            Random random = new Random();

            // Roll a die once to determine what reward they get
            for (int counter = 1; counter <=1; counter++) {
                // nextInt returns 0 to NumberOfRewards - 1, so test runs from 1 to
                // NumberOfRewards; with NumberOfRewards 3, a draw of 2 gives test 3 and the path
                // OnMonsterDeath.Reward.3.
                int test = 1 + random.nextInt(numberOfRewards);

                // Every death that is not a slime killed by a player leaves the handler here with
                // nothing sent, given, run or logged.
                if (killer instanceof Player && entity.getType().equals(EntityType.SLIME) && !(test == 0)) {

                    // Raw material name later passed to Material.matchMaterial; the chat message
                    // fills %item% with it and then turns each underscore into a space, so
                    // DIAMOND_SWORD reads as DIAMOND SWORD.
                    final String Reward =
                            config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");

                    // Message and Command are skipped when set to "false", empty or "[]", and a
                    // missing Message too. Each defined reward needs Command, Give.Material and
                    // Give.Amount keys, since their values are compared with equals.
                    final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");

                    // These final copies let the scheduled command task, an anonymous class, read
                    // the values after onDeath has returned.
                    final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    // Amount kept as text so %amount% in the command shows exactly what the file
                    // holds.
                    final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");

                    // Stack size for the item; it is only used when Give.Amount is not "false",
                    // since that check guards the item grant.
                    int amount =
                            config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");





// ************************ Terminal Messages ***********************************

                    // If the rolled reward is not defined in the config
                    if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null ) {
                        // It does not exist so no reward and log to the console if debug is enabled

                        if (config.getBoolean("Debug") == true) {
                            // With NumberOfRewards 5 but only sections 1 to 3 defined, draws of 4
                            // or 5 end here, so gaps in the table act as chances of no reward.
                            this.plugin.getLogger().info(killer.getName() + " kill " + entity.getName() +  " and get reward type " + test);
                        } else {
                            // Do Nothing
                        }
                    } else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null)  {

                        // Message

                                if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {

                                    // Check whether a material is set
                                    if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                        // No item reward, so the item placeholders are cleared
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                                    } else if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                        // An item reward is set
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));

                                    }
                                }
/////****************** Reward Items **************///
                                if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {



                                    // Give the player the config reward.

                                    p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));


                                } // End Check

/////****************** Command **************////


                                if ((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {


                                    // Run the command on the main server thread

                                    new BukkitRunnable() {
                                        // Runs on the main server thread on a later tick after
                                        // onDeath returns, and the console sender dispatches it,
                                        // so the killer's own permissions do not limit the
                                        // command; %mob% here comes from Main.commandMobName
                                        // rather than the entity name used in the chat message.
                                        @Override
                                        public void run() {




                                                    // This will run the command set in the config!
                                                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));



                                        }

                                    }.runTask(plugin);

                                } // End Check

                                              // Debug output for a defined reward comes after the
                                              // command is only scheduled, so these lines can
                                              // appear before the command actually runs.
                                              if (config.getBoolean("Debug") == true) {
                                                  // Matches the line logged for an undefined reward;
                                                  // only a defined one is followed by the reward
                                                  // details below.
                                                  this.plugin.getLogger().info(killer.getName() + " kill " + entity.getName() +  " and get reward type " + test);

                                                  this.plugin.getLogger().info("Rewards Are: ");

                                                  // Removing "false" turns a disabled command into an
                                                  // empty entry, so "false" logs as " Command: ".
                                                  this.plugin.getLogger().info(" Command: " + (config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", "")));

                                                  // Logs the amount and then the material with "false"
                                                  // and spaces removed; Amount 2 and Material DIAMOND
                                                  // log " Give: 2 DIAMOND", and both set to false log
                                                  // " Give:  ".
                                                  this.plugin.getLogger().info(" Give: " + (config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", "")));

                                        } else {
                        // Do Nothing
                    }

                }









         }




            }
        }
        else {
            //Don't do anything the config option is false



        }





    }
}
