/*
 * Gives a random configured reward when a player kills a shulker. The listener reads an on/off
 * switch from the plugin's main config and the reward table from the plugin's ShulkerFile, then
 * rolls one reward number. For that reward section it can send a chat message, add an item stack
 * to the killer's inventory and schedule a console command, and each of these is skipped when its
 * key is set to "false". When Debug is true in the shulker file, the roll and the chosen rewards
 * are written to the plugin logger.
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

public class OnPlayerKillShulker
implements Listener {
    /**
     * Owning plugin; it supplies the shulker reward file, the main config, the logger and the
     * plugin passed to runTask.
     */
    public Main plugin;

    public OnPlayerKillShulker(Main instance) {
        this.plugin = instance;
    }

    /**
     * Runs for every entity death; the shulker type and the player killer are checked inside the
     * loop, after the config has been read.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        FileConfiguration config = this.plugin.ShulkerFile;
        FileConfiguration config_normal = this.plugin.getConfig();
        // Called on every death before any reward values are read, whatever mob died.
        this.plugin.ShulkerIntCheck();
        // Master switch from the main config; when it is false nothing else runs, not even the
        // random roll.
        if (config_normal.getBoolean("Mobs.Shulker")) {
        LivingEntity entity = e.getEntity();
        // getKiller is null unless a player made the kill, so the instanceof check below fails for
        // other deaths; killer and p hold the same player.
        Player killer = e.getEntity().getKiller();
        Player p = e.getEntity().getKiller();
        int numberOfRewards = config.getInt("NumberOfRewards");
        Random random = new Random();
        int counter = 1;
        // The body runs exactly once, because counter starts at 1 and is raised to 2 at its end.
        // NumberOfRewards must be at least 1, because Random.nextInt throws for a bound of zero or
        // less; with 3 the roll is 1, 2 or 3.
        while (counter <= 1) {
            // reward number is picked at random from 1 to NumberOfRewards
            int test = 1 + random.nextInt(numberOfRewards);
            if (killer instanceof Player && entity.getType().equals(EntityType.SHULKER) && test != 0) {
                String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
                String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
                // Amount is read twice: as text for the %amount% placeholder and as an int for the
                // stack size, where a non-numeric value gives getInt's default of 0.
                String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
                int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
                // A rolled number with no Reward section only produces a debug line, so gaps in
                // the numbering mean some kills give nothing.
                if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
                    if (config.getBoolean("Debug")) {
                        this.plugin.getLogger().info(String.valueOf(killer.getName()) + " kill " + entity.getName() + " and get reward type " + test);
                    } else if (config.getBoolean("Debug")) {
                    }
                } else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
                    // The message is sent only when it is set and not "false", empty or "[]".
                    // Every reward section needs Command, Give.Material and Give.Amount set,
                    // since each value is compared with equals.
                    if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && !(config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") && config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
                        // Material "false" marks a message-only reward, so %item% and %amount%
                        // become empty; otherwise the configured material and amount text are
                        // filled in. In both cases underscores turn into spaces, so DIAMOND_SWORD
                        // reads as DIAMOND SWORD.
                        if (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) {
                            killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                        } else if (!(config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
                            killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                        }
                    }
                    // Taken as a whole, the condition needs both Material and Amount to differ
                    // from "false". The item is then built from the material name through
                    // matchMaterial and the int amount, so DIAMOND with 2 gives two diamonds.
                    if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") || !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false") && !config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false")) {
                        p.getInventory().addItem(new ItemStack[]{new ItemStack(Material.matchMaterial(Reward), amount)});
                    }
                    // Uses the same skip values as the message: a command of "false", empty or
                    // "[]" dispatches nothing.
                    if (!(config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") && config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") && config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("") || config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
                        // runTask runs the command on the main server thread on a later tick, as
                        // the console sender, using the command, material and amountText strings
                        // captured above.
                        new BukkitRunnable(){

                            public void run() {
                                // Here %mob% comes from Main.commandMobName, not entity.getName as
                                // in the chat message, and underscores are left as they are.
                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", Main.commandMobName(entity)).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                            }
                        }.runTask(plugin);
                    }
                    // The debug output lists the command and the give with every "false" removed.
                    // Amount 2 and Material DIAMOND log as "Give: 2 DIAMOND", while a message-only
                    // reward logs an empty Give.
                    if (config.getBoolean("Debug")) {
                        this.plugin.getLogger().info(String.valueOf(killer.getName()) + " kill " + entity.getName() + " and get reward type " + test);
                        this.plugin.getLogger().info("Rewards Are: ");
                        this.plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false", ""));
                        this.plugin.getLogger().info(" Give: " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                    } else if (config.getBoolean("Debug")) {
                    }
                }
            }
            ++counter;
        }
		} else if (config_normal.getBoolean("Mobs.Shulker")) {
		}
    }
}
