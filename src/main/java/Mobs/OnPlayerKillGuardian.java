/*
 * Gives a player a randomly chosen reward when they kill a guardian, using a separate guardian
 * reward file and an on/off switch in the main config. onDeath runs for every entity death and
 * checks the switch. It then rolls one reward number from 1 to NumberOfRewards, and only after
 * that checks that a player killed a guardian. The chosen OnMonsterDeath.Reward.<n> section can
 * send a chat message, add an item stack to the killer's inventory and run a console command on
 * the next tick, each skipped when its value is "false". With Debug on, the roll and its rewards
 * are written to the plugin log.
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

public class OnPlayerKillGuardian implements Listener {
    public Main plugin;
    /**
     * Keeps the plugin instance, from which onDeath reads the reward file, the main config and the
     * logger.
     */
    public OnPlayerKillGuardian(Main instance) {
        plugin = instance;
    }

    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // Rewards come from the guardian file, while the switch checked below lives in the
        // plugin's main config.
        FileConfiguration config = plugin.GuardianFile;
        FileConfiguration config_normal = plugin.getConfig();
        // Runs on every entity death, before the Mobs.Guardian switch or the mob type is checked.
        plugin.GuardianIntCheck();
        if (config_normal.getBoolean("Mobs.Guardian")) {
            LivingEntity entity = e.getEntity();
            // getKiller returns null when no player made the kill; the instanceof test below
            // rejects that case, so killer and its copy p are only dereferenced after it.
            Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();

            int numberOfRewards = config.getInt("NumberOfRewards");
            // Random.nextInt throws for a bound of zero or less, so NumberOfRewards must be at
            // least 1 whenever the switch is on, because the roll happens for every death.
            Random random = new Random();

            for(int counter = 1; counter<= 1; counter++) {
            // pick a reward index between 1 and NumberOfRewards
            int test = 1 + random.nextInt(numberOfRewards);

                // The roll is only used for a player's kill of a guardian, and test is always at
                // least 1 here.
                if (killer instanceof Player && entity.getType().equals(EntityType.GUARDIAN) && test != 0) {


                    // Reward and material hold the same value; Reward feeds
                    // Material.matchMaterial, while material fills the %item% placeholder of the
                    // command.
                    String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");


                    // These locals are final because the anonymous BukkitRunnable below reads them
                    // after onDeath has returned.
                    final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                    final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
                    // The amount is read twice: as an int for the stack size and as text for the
                    // %amount% placeholder.
                    int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");


                    // A missing section gives no reward; with NumberOfRewards 3 and only sections
                    // 1 and 2 defined, a roll of 3 only logs in Debug mode.
                    if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);

                        } else {
                            if (config.getBoolean("Debug")) {
                            }
                        }
                    } else {
                        if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {

                            if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
                                // The message is skipped when missing or set to "false", "" or "[]".
                                // Give.Material, Give.Amount and Command are all compared by
                                // value, so each must be present in a reward section.
                                if (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {
                                    // When Give.Material is "false" no item is named, so %item%
                                    // and %amount% become empty strings.
                                    if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                                    } else if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                        // Placeholders are filled before underscores become
                                        // spaces, so a Material of DIAMOND_SWORD shows as DIAMOND
                                        // SWORD, and underscores in the player name change too.
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));

                                    }
                                }
                            }


                            if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) {
                                if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {

                                    // With Give.Material DIAMOND and Give.Amount 3 the killer
                                    // receives a stack of 3 diamonds, the name being resolved by
                                    // Material.matchMaterial.
                                    p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));

                                }
                            }


                            if ((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
                                if (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {

                                    // runTask runs the command on the server's main thread on the
                                    // next tick, sent as the console.
                                    new BukkitRunnable() {
                                        @Override
                                        public void run() {
                                            // Unlike the message, the command keeps underscores,
                                            // and %mob% is filled by Main.commandMobName rather
                                            // than entity.getName().
                                            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                                                    Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                        }
                                    }.runTask(plugin);
                                }
                            }

                            // Debug output strips the word "false" from logged values, so a reward
                            // with Command "false" logs an empty Command entry.
                            if (config.getBoolean("Debug")) {
                                plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                                plugin.getLogger().info("Rewards Are: ");
                                plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
                                // Spaces are removed from amount and material; Amount 3 and
                                // Material DIAMOND log as " Give: 3 DIAMOND".
                                plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                            } else {
                                if (config.getBoolean("Debug")) {
                                }
                            }
                        }
                    }
                }
            }
        }else
        {if (config_normal.getBoolean("Mobs.Guardian")) {}}



    }

}
