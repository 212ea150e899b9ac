/*
 * Gives a random configured reward when a player kills a pig, as long as the main config enables
 * "Mobs.Pig". On each entity death, onDeath draws one reward number from 1 to NumberOfRewards in
 * the plugin's pig config. It then reads that OnMonsterDeath.Reward section to send the killer a
 * chat message, add an item stack to their inventory and schedule a console command. Each of these
 * parts can be switched off in its own setting. With Debug on, the drawn reward is written to the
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
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class OnPlayerKillPig implements Listener {

    /**
     * Plugin instance that supplies the pig and main configs and the logger, and owns the
     * scheduled command task.
     */
    public Main plugin;
    public OnPlayerKillPig(Main instance) {
        this.plugin = instance;
    }

    /**
     * Runs for every entity death, not only pigs, so the mob type and killer are checked inside
     * the method.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // The reward table comes from the pig file, while the on/off switch comes from the
        // plugin's main config.
        final FileConfiguration config = plugin.PigFile;
        FileConfiguration config_normal = this.plugin.getConfig();
        // Called on every death before the enable check, so it runs even while pig rewards are
        // off.
        plugin.PigIntCheck();
        if (config_normal.getBoolean("Mobs.Pig")) {
            LivingEntity entity = e.getEntity();
            final Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();
            int item = 1;
            // Must be at least 1, because Random.nextInt throws IllegalArgumentException for a
            // bound of zero or less, and this line runs for any mob's death while pig rewards are
            // on.
            int numberOfRewards = config.getInt("NumberOfRewards");
            Random random = new Random();
            // item is fixed at 1, so the body runs once and one reward is drawn per death.
            for (int counter = 1; counter <= item; counter++) {
                // nextInt returns 0 to N-1, so adding 1 gives 1 to N; with NumberOfRewards 3 the
                // draw picks Reward.1, Reward.2 or Reward.3.
                final int test = 1 + (random.nextInt(numberOfRewards));
                // getKiller is null when no player made the kill, so the instanceof test also
                // rules out those deaths.
                if (killer instanceof Player && entity.getType().equals(EntityType.PIG) && test != 0) {
                    String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                    final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                    final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
                    // getInt yields 0 when Give.Amount is absent or not a whole number; amountText
                    // keeps the raw text for messages and commands.
                    int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
                    // A drawn number with no matching section gives nothing, and is only logged
                    // when Debug is on.
                    if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                        }else if (config.getBoolean("Debug")){

                        }
                    } else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
                        // A missing Message and the strings "false", "" and "[]" mean the reward
                        // sends no message. Each reward section is expected to hold Command,
                        // Give.Material and Give.Amount, since equals is called on each value.
                        if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
                            if (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]")) {
                                // When the reward gives no item, %item% and %amount% are blanked
                                // out of the message.
                                if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                                    killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
                                                    .replaceAll("%player%", killer.getName())
                                                    .replace("%mob%", entity.getName())
                                                    .replaceAll("%item%", "")
                                                    .replaceAll("%amount%", "")
                                                    .replaceAll("_", " ")));
                                } else if(!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")){
                                    // Placeholders get the raw Material and Amount text, then
                                    // every underscore becomes a space, so DIAMOND_SWORD shows as
                                    // DIAMOND SWORD, and underscores written in the message itself
                                    // turn into spaces as well.
                                    killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message")
                                            .replaceAll("%player%", killer.getName())
                                            .replace("%mob%", entity.getName())
                                            .replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material"))
                                            .replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount"))
                                            .replaceAll("_", " ")));
                                }
                            }
                        }
                        // An item is given only when neither Give.Material nor Give.Amount is
                        // "false"; the message choice above looks only at Give.Material.
                        if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
                            // p holds the same player as killer; the stack is built from the
                            // Material name stored in Reward and the whole-number amount.
                            p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
                        }
                        // The command runs only when it is not "false", "" or "[]".
                        if ((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && !config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]")) {
                            // The command text, material, amount text, killer and entity are
                            // captured as locals here, so the task uses the values from this death
                            // even though it runs later.
                            BukkitRunnable runnable = new BukkitRunnable() {
                                public void run() {
                                    // Sent through the console sender; %mob% is filled by
                                    // Main.commandMobName rather than the name used in chat, and
                                    // underscores are left as written.
                                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName())
                                            .replaceAll("%mob%", Main.commandMobName(entity))
                                            .replaceAll("%item%", material)
                                            .replaceAll("%amount%", amountText)));
                                }
                            };
                            // runTask hands the command to the server scheduler to run on a later
                            // tick, not inside the death event.
                            runnable.runTask(plugin);
                        }
                        // Debug output removes the word "false" from disabled settings, so Command
                        // "false", Amount "2" and Material "DIAMOND" log an empty Command line and
                        // " Give: 2 DIAMOND".
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
                            plugin.getLogger().info("Rewards Are: ");
                            plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
                            // Spaces inside each value are removed before the two are joined with
                            // a single space.
                            plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                        }else if (config.getBoolean("Debug")){

                        }
                    }
                }
            }
        }else if (config_normal.getBoolean("Mobs.Pig")){

        }
    }
}
