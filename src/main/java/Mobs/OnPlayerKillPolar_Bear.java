/*
 * Rewards a player who kills a polar bear with one randomly drawn entry from the plugin's polar
 * bear config, as long as "Mobs.Polar_Bear" is true in the main config. onDeath picks a number
 * from 1 to NumberOfRewards and reads OnMonsterDeath.Reward at that number. That section can
 * message the killer, add an item stack to their inventory and queue a console command, and each
 * part has its own off value. A Debug flag in the same file logs what was drawn.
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

public class OnPlayerKillPolar_Bear implements Listener {

    /**
     * Shared plugin instance, used to reach the polar bear and main configs, the logger and the
     * task scheduler.
     */
    public Main plugin;
    public OnPlayerKillPolar_Bear(Main instance) {
        this.plugin = instance;
    }

    /**
     * Receives every entity death, so filtering by polar bear type and player killer happens in
     * the body.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // Rewards come from the polar bear file; the main config only supplies the enable switch.
        final FileConfiguration config = plugin.Polar_BearFile;
        FileConfiguration config_normal = this.plugin.getConfig();
        // Runs on each death before the enable check, so it happens even while polar bear rewards
        // are disabled.
        plugin.Polar_BearIntCheck();
        if (config_normal.getBoolean("Mobs.Polar_Bear")) {
            LivingEntity entity = e.getEntity();
            final Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();
            int item = 1;
            // A value of 0 or below makes Random.nextInt throw IllegalArgumentException, for any
            // mob's death while the switch is on.
            int numberOfRewards = config.getInt("NumberOfRewards");
            Random random = new Random();
            // With item fixed at 1 the loop body runs once, drawing one reward per death.
            for (int counter = 1; counter <= item; counter++) {
                // The draw covers 1 to N inclusive; for NumberOfRewards 4, nextInt gives 0..3 and
                // test becomes 1..4.
                final int test = 1 + (random.nextInt(numberOfRewards));
                // A death with no player killer leaves getKiller null, which fails the instanceof
                // check.
                if (killer instanceof Player && entity.getType().equals(EntityType.POLAR_BEAR) && test != 0) {
                    String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                    final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
                    // A missing or non-integer Give.Amount reads as 0 here, while amountText keeps
                    // the original string.
                    int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
                    // A number without its own Reward section hands out nothing; Debug still
                    // records the draw.
                    if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                        }else if (config.getBoolean("Debug")){

                        }
                    } else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
                        // A missing Message, "false", "" and "[]" all mean no message. Each reward
                        // section is expected to define Command, Give.Material and Give.Amount,
                        // because equals is called on every one.
                        if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
                            if (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {
                                // A reward whose Give.Material is "false" gets empty %item% and
                                // %amount% in its message.
                                if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                    killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
                                                    .replaceAll("%player%", killer.getName())
                                                    .replace("%mob%", entity.getName())
                                                    .replaceAll("%item%", "")
                                                    .replaceAll("%amount%", "")
                                                    .replaceAll("_", " ")));
                                } else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")){
                                    // After filling in the raw Material and Amount text, all
                                    // underscores become spaces, so SNOW_BLOCK reads SNOW BLOCK,
                                    // and so do underscores in the message text.
                                    killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
                                            .replaceAll("%player%", killer.getName())
                                            .replace("%mob%", entity.getName())
                                            .replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material"))
                                            .replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"))
                                            .replaceAll("_", " ")));
                                }
                            }
                        }
                        // Both Give.Material and Give.Amount have to differ from "false" for an
                        // item to be added; the message above checks only Give.Material.
                        if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
                            // p and killer are the same player; Reward holds the Material name
                            // that matchMaterial resolves, and amount sets the stack size.
                            p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                        }
                        // A Command of "false", "" or "[]" means no command is run.
                        if ((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {
                            // The task reads locals fixed at this death, so later config reloads
                            // do not change the queued command.
                            BukkitRunnable runnable = new BukkitRunnable() {
                                public void run() {
                                    // Placeholders are filled with the killer's name,
                                    // Main.commandMobName for the mob, and the raw material and
                                    // amount text, then the command is dispatched as the console.
                                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName())
                                            .replaceAll("%mob%", Main.commandMobName(entity))
                                            .replaceAll("%item%", material)
                                            .replaceAll("%amount%", amountText)));
                                }
                            };
                            // Queued with the scheduler for a later tick rather than dispatched
                            // during the death event.
                            runnable.runTask(plugin);
                        }
                        // Disabled values print as blanks because "false" is stripped, so Amount
                        // "1" and Material "FISH" log " Give: 1 FISH".
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                            plugin.getLogger().info("Rewards Are: ");
                            plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
                            // Spaces are stripped from the amount and material before they are
                            // joined.
                            plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                        }else if (config.getBoolean("Debug")){

                        }
                    }
                }
            }
        }else if (config_normal.getBoolean("Mobs.Polar_Bear")){

        }
    }
}
