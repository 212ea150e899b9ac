/*
 * Grants a randomly chosen vex-kill reward from the vex reward configuration when a player kills a
 * vex. The main config switch "Mobs.Vex" gates the whole handler. One numbered reward section is
 * drawn, and its message, item and console command are each applied if not disabled. Debug logging
 * reports the choice.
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

public class OnPlayerKillVex implements Listener {
    /**
     * Source of both configurations, the logger and the scheduler owner for the command task.
     */
    public Main plugin;
    public OnPlayerKillVex(Main instance){
        plugin = instance;
    }
    /**
     * Receives every entity death, so only vex deaths with a player killer proceed past the checks
     * below.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        FileConfiguration config = plugin.VexFile;
        FileConfiguration config_normal = plugin.getConfig();
        // Invoked on every death, before the switch is read.
        plugin.VexIntCheck();
        if (config_normal.getBoolean("Mobs.Vex")) {
            LivingEntity entity = e.getEntity();
            Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();

            // NumberOfRewards must be at least 1, or nextInt throws. The draw happens before the
            // killer and type filters, so every death triggers it while the switch is on.
            int numberOfRewards = config.getInt("NumberOfRewards");
            Random random = new Random();

            for (int counter = 1; counter <= 1; counter++) {
                // With NumberOfRewards 4, nextInt returns 0..3 and test becomes 1..4. A draw of 3
                // reads "OnMonsterDeath.Reward.4".
                int test = 1 + random.nextInt(numberOfRewards);

                // A null killer, such as a vex dying to the environment, fails this instanceof
                // test.
                if (killer instanceof Player) {
                    if (entity.getType().equals(EntityType.VEX)) {
                        if (test != 0) {
                            // Values are captured up front for the deferred command task. The int
                            // form of Amount sets the stack size, while the string form fills
                            // %amount%.
                            String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                            final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                            final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                            final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
                            int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
                            // A drawn number with no matching section yields only a debug line.
                            if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
                                if (config.getBoolean("Debug") == true) {
                                    plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                                }
                                if (config.getBoolean("Debug") == false) {
                                }
                            } else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
                                // Only Message is null-checked. The other keys are compared
                                // directly, so sections are expected to define Give.Material,
                                // Give.Amount and Command. The values "false", "" and "[]"
                                // suppress the message.
                                if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")))) {
                                    if (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
                                        // When Material is "false", %item% and %amount% become
                                        // empty and underscores turn into spaces. With Material
                                        // IRON_INGOT and Amount 5, "%amount%_%item%" reads "5 IRON
                                        // INGOT".
                                        if ((config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
                                            killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                                        } else if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
                                            killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                                        }
                                    }
                                }
                                // Both Material and Amount must be something other than "false"
                                // for an item to be added. The name is resolved through
                                // Material.matchMaterial.
                                if (((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) {
                                    p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                                }
                                if (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
                                    // "false", "" or "[]" in Command skips dispatch.
                                    if (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
                                        // The command runs on the main thread on a later tick,
                                        // issued by the console sender rather than by the killer.
                                        new BukkitRunnable() {
                                            public void run() {
                                                // %mob% comes from Main.commandMobName, not from the
                                                // entity's display name.
                                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                            }
                                        }.runTask(plugin);
                                    }
                                }
                                // Debug lines blank out the literal "false" so that disabled parts
                                // show as empty.
                                if (config.getBoolean("Debug") == true) {
                                    plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                                    plugin.getLogger().info("Rewards Are: ");
                                    plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
                                    // Spaces are stripped from Amount and Material before logging.
                                    plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                                }
                                if (config.getBoolean("Debug") == false) {
                                }
                            }
                        }
                    }
                }
            }
        }else if (config_normal.getBoolean("Mobs.Vex") == false) {
        }
    }
}
