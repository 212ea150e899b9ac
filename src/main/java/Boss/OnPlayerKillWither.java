/*
 * Listens for entity deaths and, when the main config's Mobs.Boss.Wither flag is on and a player
 * kills a Wither, picks one numbered reward entry at random from the plugin's Wither config and
 * applies it. The entry under OnBossDeath.Reward.<n> can send the killer a message, put an item
 * stack in their inventory and run a console command, and each of these is switched off by setting
 * its value to the string "false". The placeholders %player%, %mob%, %item% and %amount% are
 * filled in for each death, and the Debug flag adds log lines that describe the chosen reward.
 */
package Boss;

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

public class OnPlayerKillWither implements Listener {

    /**
     * Main instance that supplies the Wither config, the main config, the logger and the owner of
     * scheduled tasks.
     */
    public Main plugin;

    public OnPlayerKillWither(Main instance) {
        this.plugin = instance;
    }
    @EventHandler
    public void onDeath(final EntityDeathEvent e) {
        // Reward entries come from the separate Wither file, while the on/off toggle is read from
        // the main config.
        FileConfiguration config = plugin.WitherFile;
        FileConfiguration config_normal = plugin.getConfig();

        plugin.WitherIntCheck();

        if (config_normal.getBoolean("Mobs.Boss.Wither")) {

            final LivingEntity entity = e.getEntity();
            // getKiller gives the responsible player or null, and the instanceof test below is
            // false for null, so a death without a player killer gives nothing; it is final so the
            // scheduled command task can capture it.
            final Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();
            int numberOfRewards = config.getInt("NumberOfRewards");
            Random random = new Random();

            // The loop body runs exactly once, so a single reward entry is picked for each Wither
            // death.
            for (int counter = 1; counter <= 1; counter ++) {
                // Picks an entry number from 1 to NumberOfRewards inclusive, so with
                // NumberOfRewards 3 the result is 1, 2 or 3; Random.nextInt throws
                // IllegalArgumentException when that setting is zero or negative.
                int test = 1 + random.nextInt(numberOfRewards);
                if (!(killer instanceof Player)) {

                } else {
                    if (!entity.getType().equals(EntityType.WITHER)) {

                    } else {
                        // test is always 1 or more, so this branch runs whenever a player has
                        // killed a Wither.
                        if (test != 0) {

                            // These values are read up front and held in finals so the anonymous
                            // task below can capture them. Reward and amount build the item stack,
                            // while the text forms fill the command placeholders.
                            String Reward = config.getString("OnBossDeath.Reward." + test + ".Give.Material");
                            final String command = config.getString("OnBossDeath.Reward." +test + ".Command");
                            final String material = config.getString("OnBossDeath.Reward." +test + ".Give.Material");
                            final String amountText = config.getString("OnBossDeath.Reward." +test + ".Give.Amount");
                            int amount = config.getInt("OnBossDeath.Reward." + test + ".Give.Amount");

                            // A missing section means the rolled number has no entry, for example
                            // NumberOfRewards 5 with only entries 1 to 4. The kill then yields
                            // only a debug line.
                            if (config.getConfigurationSection("OnBossDeath.Reward." + test) == null) {
                                if (config.getBoolean("Debug")) {
                                    plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                                }
                            } else {
                                if (config.getConfigurationSection("OnBossDeath.Reward." + test) != null) {

                                    if (config.getString("OnBossDeath.Reward." +test + ".Message") != null && (!config.getString("OnBossDeath.Reward." +test + ".Message").equals("false") ||
                                            !config.getString("OnBossDeath.Reward." +test + ".Message").equals("") ||
                                            !config.getString("OnBossDeath.Reward." +test + ".Message").equals("[]"))) {

                                        // The message is sent only when it is not "false", empty
                                        // or "[]".
                                        if (!config.getString("OnBossDeath.Reward." +test + ".Message").equals("false") && !config.getString("OnBossDeath.Reward." +test + ".Message").equals("") && !config.getString("OnBossDeath.Reward." +test + ".Message").equals("[]")) {

                                            // With Give.Material set to "false", %item% and
                                            // %amount% are blanked; otherwise they show the
                                            // material and amount text. Every underscore becomes a
                                            // space, so DIAMOND_SWORD reads DIAMOND SWORD.
                                            if (config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false")) {
                                                killer.sendMessage(Colors.chat(config.getString("OnBossDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                                            } else if (!config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false")) {
                                                killer.sendMessage(Colors.chat(config.getString("OnBossDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnBossDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnBossDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                                            }
                                        }
                                    }

                                    if (!config.getString("OnBossDeath.Reward." +test + ".Give.Material").equals("false") || !config.getString("OnBossDeath.Reward." +test + ".Give.Amount").equals("false")) {
                                        // The item is given only when both Material and Amount
                                        // differ from "false"; Material "DIAMOND" with Amount 3
                                        // adds three diamonds, resolved by matchMaterial.
                                        if (!config.getString("OnBossDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnBossDeath.Reward." + test + ".Give.Amount").equals("false")) {
                                            p.getInventory().addItem(new ItemStack(Material.matchMaterial (Reward), amount) );
                                        }
                                    }

                                    if (!config.getString("OnBossDeath.Reward." +test + ".Command").equals("false") || !config.getString("OnBossDeath.Reward." +test + ".Command").equals("")  || !config.getString("OnBossDeath.Reward." +test + ".Command").equals("[]")) {

                                        // The same three disabling values as the message apply to
                                        // the command.
                                        if (!config.getString("OnBossDeath.Reward." +test + ".Command").equals("false") && !config.getString("OnBossDeath.Reward." +test + ".Command").equals("") && !config.getString("OnBossDeath.Reward." +test + ".Command").equals("[]")) {

                                            // runTask runs the command on the server's main thread
                                            // on a later tick, with the console as sender.
                                            new BukkitRunnable() {
                                                @Override
                                                public void run() {
                                                    // %mob% here is filled by Main.commandMobName,
                                                    // unlike the message, which uses the entity's name.
                                                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                                }
                                            }.runTask(plugin);
                                        }
                                    }

                                    if (config.getBoolean("Debug")) {
                                        plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                                        plugin.getLogger().info("Rewards Are: ");
                                        // Debug output strips "false" and spaces, so disabled
                                        // parts show as blanks.
                                        plugin.getLogger().info(" Command: " + config.getString("OnBossDeath.Reward." +test + ".Command").replaceAll("false", ""));
                                        plugin.getLogger().info(" Give: " + config.getString("OnBossDeath.Reward." +test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnBossDeath.Reward." +test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With the toggle off, no reward is processed for any death.
            if (config_normal.getBoolean("Mobs.Boss.Wither")) {

            }
        }

    }
}
