/*
 * Gives a player who breaks gold ore one reward entry, drawn at random from the numbered reward
 * list in the plugin config. When the "Blocks.Gold_Ore" toggle is on, the handler picks a number
 * from 1 to "NumberOfRewards" and reads that entry under "OnBlockDestroy.Reward". It then, in
 * order, sends the entry's chat message, adds its item stack to the player's inventory and
 * schedules its console command. The gravel listener reads the same reward entries, so only the
 * toggle and the block type belong to this class. Every setting is read from the config on each
 * break.
 */
package Blocks;

import Drop.Colors;
import Drop.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class OnPlayerDestroyGold_Ore implements Listener {

    /**
     * Set by the constructor; supplies the config and logger and owns the scheduled command task.
     */
    public Main plugin;

    public OnPlayerDestroyGold_Ore(Main instance) {
        this.plugin = instance;
    }

    /**
     * With ignoreCancelled set, breaks that another listener has already cancelled never reach
     * this handler, so no reward is paid for a block that stays in place.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBreak(BlockBreakEvent e) {

        FileConfiguration config = this.plugin.getConfig();
        FileConfiguration config_normal = this.plugin.getConfig();

        // Returns before any random draw when the toggle is off or missing, since getBoolean
        // yields false for an absent key.
        if (!config_normal.getBoolean("Blocks.Gold_Ore")) {
            boolean test = config_normal.getBoolean("Blocks.Gold_Ore");
            return;
        }

        final Block block = e.getBlock();
        final Player killer = e.getPlayer();
        final Player p = e.getPlayer();
        // Must be at least 1: nextInt throws for a zero or negative bound, and getInt returns 0
        // when the key is missing.
        int numberOfRewards = config.getInt("NumberOfRewards");

        Random random = new Random();

        for (int counter = 1; counter <= 1; counter++) {
            // Draws an entry number in 1..NumberOfRewards inclusive; with NumberOfRewards 3,
            // nextInt gives 0, 1 or 2, so test becomes 1, 2 or 3.
            int test = 1 + random.nextInt(numberOfRewards);
            // Every broken block reaches this handler, so the type check here limits rewards to
            // gold ore.
            if (((killer instanceof Player)) && (block.getType() == Material.GOLD_ORE) && (test != 0)) {

                final String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
                final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
                final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
                final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
                // The block is AIR by the time the command runs, so the command takes its name from here.
                final String blockName = block.getType().name();
                final int amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
                // A drawn number with no matching section gives nothing; with Debug on, only the
                // draw is logged.
                if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) {

                    if (config.getBoolean("Debug")) {
                        this.plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
                    } else if (!config.getBoolean("Debug")) {
                    }
                } else if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null) {

                    // The message is sent only when the key exists and its text is not "false",
                    // empty or "[]".
                    if (config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && ((!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) {
                        // A Material of "false" means the entry has no item, so %item% and
                        // %amount% are blanked; otherwise they take the configured material and
                        // amount text. Underscores become spaces last, so a material of GOLD_INGOT
                        // shows as "GOLD INGOT".
                        if ((config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && (config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
                            killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                        } else if ((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
                            killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name()).replaceAll("%item%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                        }
                    }
                    // An item is given only when neither Material nor Amount is "false"; the stack
                    // size comes from getInt, so a non-numeric Amount gives 0.
                    if (((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))) && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))) {
                        p.getInventory().addItem(new ItemStack[]{new ItemStack(Material.matchMaterial(Reward), amount)});
                    }

                    // The command runs only when it is set and is not "false", empty or "[]".
                    if (((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals(""))
                            && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) {
                        BukkitRunnable runnable = new BukkitRunnable() {
                            @Override
                            public void run() {
                                // Runs as the console, so the command is not limited by the
                                // player's permissions. Unlike the message, underscores are kept,
                                // so "give %player% %item% %amount%" with player Alex, material
                                // DIAMOND and amount 2 becomes "give Alex DIAMOND 2".
                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                            }
                        };
                        // runTask queues the dispatch for the next server tick on the main thread
                        // instead of running it inside the break event.
                        runnable.runTask(this.plugin);
                    }

                    // Debug output strips the word "false" so that disabled parts print blank; the
                    // Give line also removes spaces from the amount and material.
                    if (config.getBoolean("Debug")) {
                        this.plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
                        this.plugin.getLogger().info("Rewards Are: ");
                        this.plugin.getLogger().info(" Command: " + config.getString("OnBlockDestroy.Reward." + test + ".Command").replaceAll("false", ""));
                        this.plugin.getLogger().info(" Give: " + config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "") + " " + config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" ", ""));
                    } else if (!config.getBoolean("Debug")) {
                    }
                }
            }
        }
    }

}
