/*
 * Hands out a configurable reward when a player kills a giant, following the same flow as the
 * ghast listener but reading the giant reward file and the Mobs.Giant switch. For each kill it
 * picks one numbered reward section at random. If that section exists, it may send a message, add
 * an item stack and schedule a console command, with any part disabled by "false". Placeholders
 * %player%, %mob%, %item% and %amount% are filled from the kill, and Debug in the reward file adds
 * log lines.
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

public class OnPlayerKillGiant implements Listener {

    /**
     * Plugin instance that supplies the giant reward file, the main config, the logger and the
     * owner of the scheduled command task.
     */
    public Main plugin;

    public OnPlayerKillGiant(Main instance) { this.plugin = instance; }

    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // Reward sections and Debug live in this file, while the Mobs.Giant switch lives in the
        // main config.
        FileConfiguration config = plugin.GiantFile;
        FileConfiguration config_normal = plugin.getConfig();
        // Runs for every entity death, before the switch and the entity type are checked.
        plugin.GiantIntCheck();

        if (config_normal.getBoolean("Mobs.Giant")) {

            final LivingEntity entity = e.getEntity();
            final Player killer = e.getEntity().getKiller();
            final Player p = e.getEntity().getKiller();

            // Must be at least 1, because Random.nextInt throws for a bound of zero or less.
            int numberOfRewards = config.getInt("NumberOfRewards");

            Random random = new Random();

            // Pick one random reward type for this kill.
            for (int counter = 1; counter <= 1; counter++) {
                // With NumberOfRewards 4 the pick is 1, 2, 3 or 4 with equal chance, selecting
                // section OnMonsterDeath.Reward.<pick>.
                final int test = 1 + random.nextInt(numberOfRewards);
                // A null killer fails instanceof, so only deaths of giants caused by a player
                // continue.
                if (killer instanceof Player && entity.getType().equals(EntityType.GIANT) && test != 0) {
                    String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                    String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");

                    // Falls back to 0 when Give.Amount is absent or not an integer; amountText
                    // keeps the raw text for placeholders.
                    int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
                    // A missing section ends the handler with no reward, at most a Debug log of
                    // the pick.
                    if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
                        if(config.getBoolean("Debug")){
                            plugin.getLogger().info("" + killer.getName() + " kill " + entity.getName() + " and get reward type " + test + "");
                        }else if(config.getBoolean("Debug")){
                            ;
                        }
                        continue;
                    }else{
                        // The checks below call equals on Give.Material, Give.Amount and Command,
                        // so sections are expected to set each one, with "false" meaning off.
                        if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
                            // A message is sent only when present and not "false", "" or "[]".
                            if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {
                                // A material of "false" blanks %item% and %amount%; otherwise both
                                // are filled from config, and underscores turn into spaces across
                                // the whole message.
                                if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                    killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%",killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%","").replaceAll("%amount%","").replaceAll("_", " ")));
                                } else if (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                    killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%",killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%",config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%",config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                                }
                            }
                            // The stack is added only when neither Give.Material nor Give.Amount
                            // is "false", with its size taken from the getInt value.
                            if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
                                p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                            }
                            // A command is dispatched only when it is not "false", "" or "[]".
                            if ((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {
                                BukkitRunnable runnable = new BukkitRunnable() {
                                    @Override
                                    public void run() {
                                        // %mob% uses Main.commandMobName here, while the chat
                                        // message uses the entity name.
                                        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%",killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%",material).replaceAll("%amount%",amountText)));

                                    }
                                };

                                // The console command is queued for the next server tick on the
                                // main thread instead of running during the death event.
                                runnable.runTask(plugin);
                            }
                            if(config.getBoolean("Debug")){
                                plugin.getLogger().info("" + killer.getName() + " kill " + entity.getName() + " and get reward type " + test + "");
                                plugin.getLogger().info("Rewards Are: ");
                                plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false",""));
                                // Removing "false" and spaces makes a disabled part log as empty
                                // text.
                                plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false","").replaceAll(" ","") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false","").replaceAll(" ","") + "");
                            }else if(config.getBoolean("Debug")){
                                ;
                            }
                            continue;
                        }
                    }
                }
            }
        } else if (!config_normal.getBoolean("Mobs.Giant")) {
            ;
        }
    }
}
