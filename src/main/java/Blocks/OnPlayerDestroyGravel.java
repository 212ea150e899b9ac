/*
 * Gives a player who breaks gravel one randomly chosen reward entry from the plugin config's
 * numbered list. When the "Blocks.Gravel" toggle is on, the handler draws a number from 1 to
 * "NumberOfRewards" and looks up "OnBlockDestroy.Reward.<number>". The entry's message, item and
 * console command are then handled in that order, each only if configured. The entries are shared
 * with the gold ore listener; this class adds only its own toggle and the gravel type check.
 * Config values are fetched fresh on every break.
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

public class OnPlayerDestroyGravel implements Listener {

    /**
     * Assigned once in the constructor; used for config access, logging and as the owner of the
     * delayed command task.
     */
    public Main plugin;

    public OnPlayerDestroyGravel(Main instance) {
        this.plugin = instance;
    }

    /**
     * ignoreCancelled keeps this handler from running for breaks already cancelled elsewhere, so
     * gravel that is not removed earns nothing.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBreak(BlockBreakEvent e) {

        FileConfiguration config = this.plugin.getConfig();
        FileConfiguration config_normal = this.plugin.getConfig();

        // A false or absent toggle stops the handler before anything else is read; getBoolean
        // returns false for a missing key.
        if (!config_normal.getBoolean("Blocks.Gravel")) {
            boolean test = config_normal.getBoolean("Blocks.Gravel");
            return;
        }

        final Block block = e.getBlock();
        final Player killer = e.getPlayer();
        final Player p = e.getPlayer();
        // nextInt needs a positive bound, so this value must be 1 or more; a missing key reads as
        // 0 and makes nextInt throw.
        int numberOfRewards = config.getInt("NumberOfRewards");

        Random random = new Random();

        for (int counter = 1; counter <= 1; counter++) {
            // Gives a value from 1 to NumberOfRewards inclusive; with NumberOfRewards 5, nextInt
            // yields 0..4 and test yields 1..5.
            int test = 1 + random.nextInt(numberOfRewards);
            // This listener receives breaks of every block type, so rewards are paid here only
            // when the block is gravel.
            if (((killer instanceof Player)) && (block.getType() == Material.GRAVEL) && (test != 0)) {

                final String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
                final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
                final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
                final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
                // The block is AIR by the time the command runs, so the command takes its name from here.
                final String blockName = block.getType().name();
                final int amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
                // A number with no configured section yields no reward; the Debug setting controls
                // only whether the draw is logged.
                if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) {

                    if (config.getBoolean("Debug")) {
                        this.plugin.getLogger().info(killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
                    } else if (!config.getBoolean("Debug")) {
                    }
                } else if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null) {

                    // Sends the message only when the key is present and its text is not "false",
                    // empty or "[]".
                    if (config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && ((!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) {
                        // With Material set to "false" there is no item, so %item% and %amount%
                        // are replaced with nothing; otherwise they become the material and amount
                        // strings. All underscores then turn into spaces, so IRON_NUGGET reads as
                        // "IRON NUGGET".
                        if ((config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && (config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
                            killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                        } else if ((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
                            killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message").replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name()).replaceAll("%item%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
                        }
                    }
                    // Adds a stack only when both Material and Amount differ from "false"; the
                    // count is read with getInt, which gives 0 for a value that is not a number.
                    if (((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))) && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))) {
                        p.getInventory().addItem(new ItemStack[]{new ItemStack(Material.matchMaterial(Reward), amount)});
                    }

                    // Skips the command when it is missing, "false", empty or "[]".
                    if (((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("")) || (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false")) && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals(""))
                            && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) {
                        BukkitRunnable runnable = new BukkitRunnable() {
                            @Override
                            public void run() {
                                // The console sender runs the command, so the player's own
                                // permissions do not apply. Underscores are not replaced here, so
                                // "give %player% %item% %amount%" with player Alex, material FLINT
                                // and amount 4 becomes "give Alex FLINT 4".
                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                            }
                        };
                        // Schedules the dispatch on the main thread for the next tick rather than
                        // running it during the break event.
                        runnable.runTask(this.plugin);
                    }

                    // Replaces "false" with nothing so disabled parts log as blank; spaces are
                    // also removed from the logged amount and material.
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
