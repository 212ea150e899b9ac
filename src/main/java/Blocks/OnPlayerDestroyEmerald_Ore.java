/*
 * Gives a player a random configured reward when they break an emerald ore block, as long as
 * Blocks.Emerald_Ore is true in the config. A number from 1 to NumberOfRewards selects the section
 * OnBlockDestroy.Reward.<number>, the same reward table that other block listeners in this package
 * read. That section's Message is sent to the player, its Give.Material and Give.Amount become an
 * item added to the inventory, and its Command is queued to run as the console on a later tick.
 * When Debug is true the chosen reward is also written to the plugin log.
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

/**
 * This class holds no state besides the plugin reference, so each break event is handled on its
 * own.
 */
public class OnPlayerDestroyEmerald_Ore implements Listener {

    /**
     * The config is read from this plugin, and the command task is scheduled under it.
     */
    public Main plugin;

    public OnPlayerDestroyEmerald_Ore(final Main instance) {
        this.plugin = instance;
    }

    /**
     * With ignoreCancelled set, the handler skips breaks already cancelled by earlier listeners,
     * so a protected block yields nothing.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBreak(BlockBreakEvent e) {

        // config and config_normal are the same object returned by getConfig and read identical
        // values.
        FileConfiguration config = this.plugin.getConfig();

        FileConfiguration config_normal = plugin.getConfig();
        // Rewards apply only while Blocks.Emerald_Ore is true, and a missing key counts as false.
        if (config_normal.getBoolean("Blocks.Emerald_Ore")) {
            Block block = e.getBlock();
            Player killer = e.getPlayer();
            Player p = e.getPlayer();
            // A value of 0 or below, including a missing key, makes nextInt throw
            // IllegalArgumentException, so NumberOfRewards must be positive.
            int numberOfRewards = config.getInt("NumberOfRewards");

            // The counter goes from 1 to 1, so the body runs once and one reward is drawn per
            // break.
            for (int counter = 1; counter <= 1; counter++) {
                Random random = new Random();
                // 1 + nextInt(n) spans 1 to n. For example, NumberOfRewards 4 yields 1, 2, 3 or 4
                // with equal odds.
                final int test = 1 + random.nextInt(numberOfRewards);
                // e.getPlayer() is typed as Player, so this passes for any non-null breaker.
                if ((killer instanceof Player)) {
                    // Only EMERALD_ORE continues past this point, and other block types pay
                    // nothing here.
                    if ((block.getType() == Material.EMERALD_ORE)) {
                        if (test != 0) {
                            // Every reward section must define Command, Give.Material and
                            // Give.Amount. A missing key makes getString return null, and the
                            // equals calls below would then throw; a missing Message only sends
                            // none.
                            String Reward = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
                            final String command = config.getString("OnBlockDestroy.Reward." + test + ".Command");
                            final String material = config.getString("OnBlockDestroy.Reward." + test + ".Give.Material");
                            final String amountText = config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount");
                            // The block is AIR by the time the command runs, so the command takes its name from here.
                            final String blockName = block.getType().name();
                            // Give.Amount is read a second time, here as an int for the item stack
                            // size, while amountText keeps the raw text for placeholders.
                            int amount = config.getInt("OnBlockDestroy.Reward." + test + ".Give.Amount");
                            // If the drawn section is absent, no reward is paid and only a Debug
                            // line is logged. For example, NumberOfRewards 4 with sections 1 and 2
                            // defined leaves draws 3 and 4, half of all breaks, empty.
                            if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) == null) {
                                if (config.getBoolean("Debug")) {
                                    plugin.getLogger().info(
                                            killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
                                } else if (config.getBoolean("Debug")) {
                                }
                            } else if (config.getConfigurationSection("OnBlockDestroy.Reward." + test) != null) {
                                // The combined test passes only when Message is present and is
                                // none of "false", "" or "[]", so those values silence the
                                // message.
                                if (config.getString("OnBlockDestroy.Reward." + test + ".Message") != null && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false")
                                        || !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("")
                                        || !config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))
                                        && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("false"))
                                        && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals(""))
                                        && (!config.getString("OnBlockDestroy.Reward." + test + ".Message").equals("[]"))) {
                                    // A Give.Material of "false" means no item, so %item% and
                                    // %amount% are replaced with empty text.
                                    if ((config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))
                                            && (config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
                                        // Underscores are turned into spaces last, so %block% for
                                        // this listener shows as "EMERALD ORE".
                                        killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message")
                                                .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                                                .replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
                                    } else if ((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))
                                            && (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))) {
                                        killer.sendMessage(Colors.chat(config.getString("OnBlockDestroy.Reward." + test + ".Message")
                                                .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                                                .replaceAll("%item%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Material"))
                                                .replaceAll("%amount%", config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount"))
                                                .replaceAll("_", " ")));
                                    }
                                }

                                // The item is given only if neither Give.Material nor Give.Amount
                                // is "false", and either one set to "false" disables the item.
                                if (((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false")
                                        || (!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))))) {
                                    if (((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Material").equals("false"))
                                            && ((!config.getString("OnBlockDestroy.Reward." + test + ".Give.Amount").equals("false"))))) {
                                        // matchMaterial maps the configured name to a Material,
                                        // for example "emerald" to EMERALD, and amount sets the
                                        // stack size.
                                        p.getInventory().addItem(new ItemStack[]{new ItemStack(Material.matchMaterial(Reward), amount)});
                                    }
                                }
                                if (((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
                                        || (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("")))
                                        || (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) {
                                    // Command values "false", "" and "[]" disable the command, and
                                    // any other text is dispatched.
                                    if ((!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("false"))
                                            && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals(""))
                                            && (!config.getString("OnBlockDestroy.Reward." + test + ".Command").equals("[]"))) {
                                        // The command is dispatched through runTask on the main
                                        // server thread at a later tick, after the handler has
                                        // returned, using only the final locals captured above.
                                        new BukkitRunnable() {
                                            @Override
                                            public void run() {
                                                // The console runs the command with placeholders
                                                // filled in but underscores kept, so %block% becomes
                                                // "EMERALD_ORE" here, not "EMERALD ORE".
                                                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),
                                                        Colors.chat(command.replaceAll("%player%", killer.getName())
                                                                .replaceAll("%block%", blockName)
                                                                .replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                            }
                                        }.runTask(plugin);
                                    }
                                }
                                // In debug mode, the player, block and reward number are logged,
                                // followed by the command and item with any "false" removed.
                                if (config.getBoolean("Debug")) {
                                    plugin.getLogger().info(
                                            killer.getName() + " destroy " + block.getType().name() + " and get reward type " + test);
                                    plugin.getLogger().info("Rewards Are: ");
                                    plugin.getLogger().info(" Command: " + config.getString("OnBlockDestroy.Reward." + test + ".Command")
                                            .replaceAll("false", ""));
                                    // Spaces are stripped from both values, so Amount "3" and
                                    // Material "emerald" produce " Give: 3 emerald".
                                    plugin.getLogger().info(" Give: " + config
                                            .getString("OnBlockDestroy.Reward." + test + ".Give" + ".Amount").replaceAll("false", "")
                                            .replaceAll(" ", "") + " " + config
                                            .getString("OnBlockDestroy.Reward." + test + ".Give" + ".Material").replaceAll("false", "")
                                            .replaceAll(" ", ""));
                                } else if (config.getBoolean("Debug")) {
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With the flag off, the handler just reads it once more and ignores the result, so
            // the break gives no reward.
            config_normal.getBoolean("Blocks.Emerald_Ore");
        }
    }
}
