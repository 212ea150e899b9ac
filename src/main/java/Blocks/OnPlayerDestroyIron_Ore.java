/*
 * Grants a random reward when a player breaks iron ore, provided the Blocks.Iron_Ore setting is
 * on. One of nine reward slots under OnBlockDestroy.Reward.N is chosen uniformly. The chosen slot
 * can send the breaker a chat message through Colors.chat, add an item stack to their inventory,
 * and queue a console command for the next server tick; each part is switched off by its own
 * config values. The Blocks_DisableDropOfMaterial setting selects one of two copies of the same
 * nine-way logic. One lets the break go ahead with its normal drops; the other cancels the event
 * and sets the block to air itself. Values are read from the plugin's configuration on every
 * event, and nothing is cached between breaks.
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
 * A Bukkit Listener whose only field is the plugin reference, so each block break is handled on
 * its own with no state carried between events.
 */
public class OnPlayerDestroyIron_Ore implements Listener {
  /**
   * The plugin whose configuration, logger and scheduler every step uses; the constructor sets it
   * once.
   */
  public Main plugin;
  
  /**
   * Stores the plugin instance; onBreak dereferences it on every event before any other check, so
   * it must not be null.
   */
  public OnPlayerDestroyIron_Ore(Main instance) {
    this.plugin = instance;
  }
  
  /**
   * With ignoreCancelled set, Bukkit skips this handler when an earlier listener has already
   * cancelled the break, so a block another plugin refused to break never pays out. The handler
   * runs on the main server thread, which is why it touches inventories and blocks directly.
   */
  @EventHandler(ignoreCancelled = true)
  public void onBreak(BlockBreakEvent e) {
    // Master switch: when Blocks.Iron_Ore is false or absent, getBoolean yields false and nothing
    // else runs, not even the random pick. The switch is tested before the block type, so with it
    // on, the setup below runs for every broken block of any type.
    if (this.plugin.getConfig().getBoolean("Blocks.Iron_Ore")) {
      // This block reference is read again later for %block%. The scheduled command tasks run
      // when the block is AIR, so they take its name as it was at the break.
      Block block = e.getBlock();
      // Kept as a final local so the anonymous command tasks may read it; for an iron ore break it
      // holds IRON_ORE.
      final String blockName = block.getType().name();
      // killer and p both hold the breaking player; messages and commands use killer while the
      // item grant uses p, so both must be changed together.
      Player killer = e.getPlayer();
      Player p = e.getPlayer();
      // A fresh Random is created per event, and only one nextInt call is drawn from it per break.
      Random random = new Random();
      // The loop body runs exactly once, with counter taking only the value 1. Each reward block
      // ends with continue, which only finishes that single pass, so at most one of the nine
      // reward blocks runs per break.
      for (int counter = 1; counter <= 1; counter++) {
        // Picks one of the nine configured rewards at random
        int test = 1 + random.nextInt(9);
        // This handle is used for the drop-mode switch; the other reads go through
        // this.plugin.getConfig() directly.
        FileConfiguration config = this.plugin.getConfig();
        // All nine material names are read up front, although only the chosen slot's name is later
        // passed to Material.matchMaterial to build the item.
        String Reward1 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material");
        String Reward2 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material");
        String Reward3 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material");
        String Reward4 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material");
        String Reward5 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material");
        String Reward6 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material");
        String Reward7 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material");
        String Reward8 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material");
        String Reward9 = this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material");
        // Drop-mode switch: false or missing keeps the normal break with its vanilla drops plus
        // the reward; true goes to the else branch, which cancels the break and removes the block
        // by hand.
        if (!config.getBoolean("Blocks_DisableDropOfMaterial")) {
          // Only iron ore pays out; any other block type matches no reward slot, so it gets no
          // message, item, command or log line, and its break proceeds unchanged.
          if (e.getBlock().getType() == Material.IRON_ORE) {
            // Example: nextInt(9) returned 0, so test is 1 and every key used in this block sits
            // under OnBlockDestroy.Reward.1.
            if (test == 1) {
              // Stack size for the item grant, read as an int, with a missing key giving 0. The
              // %amount% placeholder uses the text form of the same key instead.
              int amount1 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.1.Give.Amount");
              // The grouped OR clause holds whenever the three trailing AND clauses hold, so the
              // message is sent exactly when the Message text is none of "false", "" and "[]".
              // Those three texts are the ways to switch the slot's message off.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false")) {
                  // Material is exactly "false", so this slot grants no item and %item% and
                  // %amount% are erased. A message "You got %amount% %item%!" reaches the player
                  // as "You got  !". The final replaceAll turns every underscore into a space,
                  // including any in the player name.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false")) {
                  // Item variant: %item% receives the raw material text and %amount% the amount's
                  // text, then underscores become spaces, so IRON_INGOT is shown as "IRON INGOT".
                  // This else-if tests the negation of the preceding if, so whenever the message
                  // check passes exactly one of the two messages is sent.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount"))
                        .replaceAll("_", " ")));
                }  
              // The item is given only when neither Material nor Amount reads "false"; the grouped
              // OR is implied by the AND clauses. Example: Material DIAMOND with Amount 3 puts
              // three diamonds into the breaker's inventory. addItem returns a map of what did not
              // fit, and that map is not used here.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward1), amount1) });  
              // Same three switch-off texts as the message: a Command of "false", "" or "[]"
              // schedules nothing for slot 1.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("[]")) {
                // The command text is built inside the task. The config entry and the item
                // placeholders are therefore read when the task runs, not when the block broke.
                BukkitRunnable run = new BukkitRunnable() {
                    // Runs once. %player% is taken from the Player object captured when the block
                    // broke, so the command names the breaker even though it runs a tick later.
                    public void run() {
                      // Dispatched as the console sender, so the command is not limited by the
                      // breaking player's permissions. Placeholders are filled, underscores are
                      // kept, and the result goes through Colors.chat.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount"))));
                    }
                    
                  };  
                // Ties the task to this plugin's scheduler. The returned task handle is not kept,
                // so nothing here can cancel the pending command.
                run.runTask(this.plugin);
              } 
              // With Debug on, each payout writes one line to the plugin logger, for example
              // "<name> destroy IRON_ORE and get reward type 1". In this drop mode the block still
              // reports its ore type at this point.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 1");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // test cannot match any other slot, so continue only closes the single loop pass and
              // the handler returns.
              continue;
            } 
            // Reached when nextInt(9) returned 1; every slot has the same one-in-nine chance,
            // about 11 percent of iron ore breaks.
            if (test == 2) {
              // Read before any check, even when the item is switched off; the value is then
              // unused because the give check below fails.
              int amount2 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.2.Give.Amount");
              // Slot 2's message goes out only when OnBlockDestroy.Reward.2.Message is none of the
              // three switch-off texts "false", "" and "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false")) {
                  // %block% here reads the live block type, which is still IRON_ORE during the
                  // event, whereas the command task relies on the saved blockName.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false")) {
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Both Material and Amount must differ from "false" for slot 2 to add items; setting
              // either to "false" keeps the message and command but grants nothing.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward2), amount2) });  
              // A Command of "false", "" or "[]" skips scheduling altogether, so no task object is
              // created for slot 2.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // The %item% and %amount% placeholders are filled from the raw config text
                      // with underscores intact, so a command template "give %player% %item%
                      // %amount%" receives the material in its config spelling.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount"))));
                    }
                    
                  };  
                run.runTask(this.plugin);
              } 
              // Debug line for slot 2, for example "<name> destroy IRON_ORE and get reward type
              // 2"; nothing is logged when Debug is false or missing.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 2");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Leaves the single loop pass; with test equal to 2 no later slot check could match.
              continue;
            } 
            // test equals 3 when nextInt(9) gave 2. Slots are checked in order 1 to 9, but only
            // one can match the single value drawn.
            if (test == 3) {
              int amount3 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.3.Give.Amount");
              // Comparisons use equals, so the switch-off texts are case-sensitive: "False" or "
              // false" count as real message text and are sent as written.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false")) {
                  // Placeholders are replaced in the order %player%, %block%, %item%, %amount%,
                  // then underscores. Because underscores go last, they are also turned to spaces
                  // in what the earlier steps inserted, so IRON_ORE is shown as IRON ORE.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false")) {
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Material.matchMaterial looks up the Reward3 text by name; the stack size is
              // amount3, the int form of the same Amount key that the message shows as text.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward3), amount3) });  
              // Slot 3's command is scheduled only when its text is none of "false", "" and "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("[]")) {
                // Each scheduled reward builds its own anonymous task, which reaches the plugin
                // through the enclosing instance as OnPlayerDestroyIron_Ore.this.plugin.
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount"))));
                    }
                    
                  };  
                // runTask queues the task for the next tick on the main thread, so the command
                // never runs inside this event call.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 3 names the breaker and "reward type 3".
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 3");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Closes slot 3; control reaches the loop's end and the handler returns.
              continue;
            } 
            // Slot 4 is used when nextInt(9) returned 3.
            if (test == 4) {
              // amount4 is only used in the ItemStack below; the messages take the Amount text
              // instead, so an Amount of 5 shows as "5" and stacks five items.
              int amount4 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.4.Give.Amount");
              // Slot 4's message is skipped when its text is "false", "" or "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false")) {
                  // Used only when OnBlockDestroy.Reward.4.Give.Material is exactly "false"; any
                  // other text, including a name that is not a material, takes the next branch and
                  // appears in %item%.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false")) {
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Items go straight into the inventory through addItem rather than being dropped at
              // the block. With Reward4 set to GOLD_INGOT and Amount 2, two gold ingots are added.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward4), amount4) });  
              // Slot 4's command is scheduled only when its text is none of "false", "" and "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // The command string is assembled when the task runs, so a Material or
                      // Amount edited in the loaded config within that tick is used in place of
                      // the values the message showed.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount"))));
                    }
                    
                  };  
                // Queued for the next tick against this plugin; the handler does not wait for it.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 4, for example "<name> destroy IRON_ORE and get reward type
              // 4".
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 4");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Ends slot 4 and the single loop pass.
              continue;
            } 
            // Slot 5 matches when nextInt(9) returned 4, the middle of the 0 to 8 range.
            if (test == 5) {
              int amount5 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.5.Give.Amount");
              // Slot 5's message is skipped when its text is "false", "" or "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false")) {
                  // No-item message for slot 5: %item% and %amount% become empty strings, and the
                  // remaining text keeps its spacing.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false")) {
                  // Slot 5's message with the item filled in; the Amount key is read as text here,
                  // so it shows exactly as stored.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 5 grants items only if neither Material nor Amount is "false"; the grant
              // happens in the same tick as the message, before any command runs.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward5), amount5) });  
              // Command check for slot 5, using the same three switch-off texts.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // The name in %block% comes from blockName, captured when the block broke,
                      // rather than from the block itself.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount"))));
                    }
                    
                  };  
                // Schedules slot 5's command for the next tick.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 5 reports "reward type 5" with the breaker's name and the
              // block type.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 5");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Leaves the pass; slots 6 to 9 are not tested.
              continue;
            } 
            // Slot 6 when nextInt(9) returned 5.
            if (test == 6) {
              int amount6 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.6.Give.Amount");
              // Slot 6's message is sent only when its text is none of "false", "" and "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false")) {
                  // Slot 6 with Material "false": a message-only reward, possibly paired with a
                  // command.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false")) {
                  // Slot 6 with an item: placeholders are filled, then underscores become spaces
                  // across the whole message, so any underscores in the message text are turned to
                  // spaces as well.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 6's item needs both Material and Amount to differ from "false".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward6), amount6) });  
              // Slot 6's command is scheduled only when its text is none of the switch-off values.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // %amount% in the command is the Amount key's text form read at run time, so
                      // Amount 4 is inserted as "4".
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount"))));
                    }
                    
                  };  
                // Next-tick dispatch for slot 6.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 6: "<name> destroy IRON_ORE and get reward type 6".
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 6");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Ends slot 6.
              continue;
            } 
            // Slot 7 when nextInt(9) returned 6.
            if (test == 7) {
              int amount7 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.7.Give.Amount");
              // Slot 7's message is skipped for "false", "" or "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false")) {
                  // Slot 7 without an item; the two item placeholders are erased.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false")) {
                  // Slot 7 with an item. A message containing none of the placeholders is sent
                  // unchanged apart from underscores turning into spaces.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 7's item is granted when neither Material nor Amount is "false". With Amount
              // 64 and a stackable material, a full stack is added.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward7), amount7) });  
              // Slot 7's command check, same three switch-off texts.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Filled placeholders are passed through Colors.chat before dispatch, just
                      // as chat messages are.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 7's command.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 7.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 7");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Ends slot 7.
              continue;
            } 
            // Slot 8 when nextInt(9) returned 7.
            if (test == 8) {
              int amount8 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.8.Give.Amount");
              // Slot 8's message is sent only when its text is none of "false", "" and "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false")) {
                  // Message-only form for slot 8.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false")) {
                  // Item form for slot 8; the amount shown is the config text, not the int read
                  // earlier.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 8's item grant requires both Material and Amount to differ from "false".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward8), amount8) });  
              // Slot 8's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Builds slot 8's command from the Command, Material and Amount keys as they
                      // stand when the task runs.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 8's command for the next tick.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 8.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 8");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Ends slot 8.
              continue;
            } 
            // Slot 9, the last, when nextInt(9) returned 8; test can never exceed 9, so no tenth
            // slot exists.
            if (test == 9) {
              int amount9 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.9.Give.Amount");
              // Slot 9's message is skipped for "false", "" or "[]".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false")) {
                  // Message-only form for slot 9.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false")) {
                  // Item form for slot 9.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 9's item grant, needing both Material and Amount to differ from "false".
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward9), amount9) });  
              // Slot 9's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Builds slot 9's console command with the breaker's name, the saved block
                      // name and the item placeholders.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 9's command.
                run.runTask(this.plugin);
              } 
              // Debug output for slot 9, written as a single unbraced statement; it logs one line,
              // the same as the other slots.
              if (this.plugin.getConfig().getBoolean("Debug"))
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 9"); 
              // Ends slot 9 and the loop pass.
              continue;
            } 
            if (this.plugin
              .getConfig().getBoolean("Blocks.Iron_Ore")) {}
          }
        
        } else if (this.plugin
          .getConfig().getBoolean("Blocks.Iron_Ore") && config
          
          .getBoolean("Blocks_DisableDropOfMaterial")) {
          // Reached whenever Blocks_DisableDropOfMaterial is true, because Blocks.Iron_Ore already
          // held at the top. The same type filter applies: a non-iron block is not cancelled and
          // breaks normally with its drops.
          if (e.getBlock().getType() == Material.IRON_ORE) {
            // Slot 1 of the no-drop mode, chosen when nextInt(9) returned 0; it mirrors slot 1
            // above, plus the cancel and the manual removal.
            if (test == 1) {
              // Cancelling first means the server neither breaks the block nor spawns its normal
              // drops when the handler returns. The ore is removed further down by setting it to
              // AIR, after the message, item and log steps have read its type.
              e.setCancelled(true);
              // Stack size for slot 1 in this mode, read as an int as in the first mode.
              int amount1 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.1.Give.Amount");
              // Slot 1's message is sent only when its text is none of "false", "" and "[]", as in
              // the other mode.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false")) {
                  // The block has not been changed yet, so %block% still reads IRON_ORE here.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false")) {
                  // Item form of slot 1's message; underscores become spaces after all
                  // placeholders are filled.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // The reward item is added even though the ore's own drop is suppressed, so in this
              // mode the configured item replaces the normal drop.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward1), amount1) });  
              // Slot 1's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.1.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // %block% uses blockName because the block is already AIR when this task
                      // runs.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount"))));
                    }
                    
                  };  
                // Scheduled for the next tick, so it runs after the block-clearing step below. The
                // task therefore takes the block's name kept before that change.
                run.runTask(this.plugin);
              } 
              // Debug line written before the block is cleared, so it names IRON_ORE, for example
              // "<name> destroy IRON_ORE and get reward type 1".
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 1");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Setting the block to air stands in for the cancelled vanilla break. It must stay
              // after the message and log steps, because those read block.getType() and would
              // report AIR instead of IRON_ORE if this ran first.
              e.getBlock().setType(Material.AIR);
              // Ends the no-drop slot 1 and the single pass.
              continue;
            } 
            // No-drop slot 2, when nextInt(9) returned 1.
            if (test == 2) {
              // Cancel before anything else so the ore yields no vanilla drop, whichever parts of
              // the reward are switched off.
              e.setCancelled(true);
              int amount2 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.2.Give.Amount");
              // Slot 2's message check in no-drop mode.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false")) {
                  // Message without an item for slot 2.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false")) {
                  // Message with the item for slot 2.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 2's item grant; a Material or Amount of "false" means this break yields no
              // item at all.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward2), amount2) });  
              // Slot 2's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.2.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 2, assembled at run time.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount"))));
                    }
                    
                  };  
                // Queued after the cancel; it runs once the block has been set to air below.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 2.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 2");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Removes the ore now that slot 2's message, item and log are done.
              e.getBlock().setType(Material.AIR);
              // Ends slot 2.
              continue;
            } 
            // No-drop slot 3, when nextInt(9) returned 2.
            if (test == 3) {
              // Cancels the vanilla break for slot 3.
              e.setCancelled(true);
              int amount3 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.3.Give.Amount");
              // Slot 3's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false")) {
                  // Message without an item for slot 3.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false")) {
                  // Message with the item for slot 3.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 3's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward3), amount3) });  
              // Slot 3's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.3.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 3.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 3's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 3.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 3");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 3 after the type-reading steps.
              e.getBlock().setType(Material.AIR);
              // Ends slot 3.
              continue;
            } 
            // No-drop slot 4, when nextInt(9) returned 3.
            if (test == 4) {
              // Cancels the vanilla break for slot 4.
              e.setCancelled(true);
              int amount4 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.4.Give.Amount");
              // Slot 4's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false")) {
                  // Message without an item for slot 4.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false")) {
                  // Message with the item for slot 4.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 4's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward4), amount4) });  
              // Slot 4's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.4.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 4.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 4's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 4.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 4");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 4.
              e.getBlock().setType(Material.AIR);
              // Ends slot 4.
              continue;
            } 
            // No-drop slot 5, when nextInt(9) returned 4.
            if (test == 5) {
              // Cancels the vanilla break for slot 5.
              e.setCancelled(true);
              int amount5 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.5.Give.Amount");
              // Slot 5's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false")) {
                  // Message without an item for slot 5.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false")) {
                  // Message with the item for slot 5.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 5's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward5), amount5) });  
              // Slot 5's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.5.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 5.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 5's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 5.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 5");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 5.
              e.getBlock().setType(Material.AIR);
              // Ends slot 5.
              continue;
            } 
            // No-drop slot 6, when nextInt(9) returned 5.
            if (test == 6) {
              // Cancels the vanilla break for slot 6.
              e.setCancelled(true);
              int amount6 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.6.Give.Amount");
              // Slot 6's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false")) {
                  // Message without an item for slot 6.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false")) {
                  // Message with the item for slot 6.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 6's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward6), amount6) });  
              // Slot 6's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.6.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 6.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 6's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 6.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 6");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 6.
              e.getBlock().setType(Material.AIR);
              // Ends slot 6.
              continue;
            } 
            // No-drop slot 7, when nextInt(9) returned 6.
            if (test == 7) {
              // Cancels the vanilla break for slot 7.
              e.setCancelled(true);
              int amount7 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.7.Give.Amount");
              // Slot 7's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false")) {
                  // Message without an item for slot 7.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false")) {
                  // Message with the item for slot 7.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 7's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward7), amount7) });  
              // Slot 7's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.7.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 7.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 7's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 7.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 7");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 7.
              e.getBlock().setType(Material.AIR);
              // Ends slot 7.
              continue;
            } 
            // No-drop slot 8, when nextInt(9) returned 7.
            if (test == 8) {
              // Cancels the vanilla break for slot 8.
              e.setCancelled(true);
              int amount8 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.8.Give.Amount");
              // Slot 8's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false")) {
                  // Message without an item for slot 8.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false")) {
                  // Message with the item for slot 8.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 8's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward8), amount8) });  
              // Slot 8's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.8.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 8.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 8's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 8.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 8");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 8.
              e.getBlock().setType(Material.AIR);
              // Ends slot 8.
              continue;
            } 
            // No-drop slot 9, when nextInt(9) returned 8, the last possible value.
            if (test == 9) {
              // Cancels the vanilla break for slot 9.
              e.setCancelled(true);
              int amount9 = this.plugin.getConfig().getInt("OnBlockDestroy.Reward.9.Give.Amount");
              // Slot 9's message check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Message").equals("[]"))
                if (this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false")) {
                  // Message without an item for slot 9.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", "")
                        .replaceAll("%amount%", "")
                        .replaceAll("_", " ")));
                } else if (!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false")) {
                  // Message with the item for slot 9.
                  killer.sendMessage(Colors.chat(
                        this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Message")
                        .replaceAll("%player%", killer.getName()).replaceAll("%block%", block.getType().name())
                        .replaceAll("%item%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material"))
                        .replaceAll("%amount%", this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount"))
                        .replaceAll("_", " ")));
                } 
              // Slot 9's item grant.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount").equals("false")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Give.Material").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount").equals("false"))
                p.getInventory().addItem(new ItemStack[] {
                      new ItemStack(Material.matchMaterial(Reward9), amount9) });  
              // Slot 9's command check.
              if ((!this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("false") || !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("") || !this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("[]")) && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("false") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("") && !this.plugin
                .getConfig().getString("OnBlockDestroy.Reward.9.Command").equals("[]")) {
                BukkitRunnable run = new BukkitRunnable() {
                    public void run() {
                      // Command text for slot 9.
                      Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors
                          .chat(OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command")
                            .replaceAll("%player%", killer.getName()).replaceAll("%block%", blockName)
                            .replaceAll("%item%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material"))
                            .replaceAll("%amount%", OnPlayerDestroyIron_Ore.this.plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount"))));
                    }
                    
                  };  
                // Queues slot 9's command.
                run.runTask(this.plugin);
              } 
              // Debug output for no-drop slot 9.
              if (this.plugin.getConfig().getBoolean("Debug")) {
                this.plugin.getLogger().info(String.valueOf(killer.getName()) + " destroy " + 
                    block.getType().name() + " and get reward type 9");
              } else if (this.plugin
                .getConfig().getBoolean("Debug")) {}
              // Clears the ore for slot 9. No continue follows, but the loop ends anyway because
              // counter has used its only value.
              e.getBlock().setType(Material.AIR);
            } 
          } else if (this.plugin
            .getConfig().getBoolean("Blocks.Iron_Ore")) {}
        } 
      } 
    } 
  }
}
