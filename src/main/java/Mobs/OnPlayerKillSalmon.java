/*
 * Rewards a player for killing a salmon, but only when the main config's Mobs.Salmon switch is on.
 * The handler picks one numbered reward at random from the salmon reward file and reads that
 * section's Message, Give.Material, Give.Amount and Command keys. It then sends the killer a
 * message, adds an item to the killer's inventory and schedules a console command, in that order.
 * Each of these steps is skipped when its value is "false". When the reward file's Debug flag is
 * set, the chosen reward is also logged, and commandArgument prepares the mob name for use inside
 * the command.
 */
package Mobs;

import Drop.Colors;
import Drop.Main;

import java.util.Random;
import java.util.regex.Matcher;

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

public class OnPlayerKillSalmon implements Listener{

    /**
     * Set once by the constructor; supplies the salmon reward file, the main config, the logger
     * and the plugin that owns the scheduled command task.
     */
    public Main plugin;
    public OnPlayerKillSalmon(Main instance) {
        plugin = instance;
    }

    /**
     * Removes every run of whitespace and escapes backslashes and dollar signs, so the name stays
     * a single command argument and replaceAll inserts it literally; for example "Big $Fish"
     * becomes "Big$Fish".
     */
    private static String commandArgument(String value) {
        return Matcher.quoteReplacement(value.replaceAll("\\s+", ""));
    }

    @EventHandler
    public void onDeath(EntityDeathEvent e){
        // Reward definitions come from the salmon-specific file, while the on/off switch lives in
        // the main plugin config.
        FileConfiguration config = plugin.SalmonFile;
        FileConfiguration config_normal = plugin.getConfig();
        plugin.SalmonIntCheck();
        if(config_normal.getBoolean("Mobs.Salmon")) {

            LivingEntity entity = e.getEntity();
            // getKiller returns null when no player is credited with the kill; the instanceof test
            // below is then false, so nothing is rewarded.
            Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();
            int numberOfRewards = config.getInt("NumberOfRewards");

            // nextInt needs a positive bound, so NumberOfRewards must be at least 1, and a missing
            // key reads as 0 and throws. With 3, test is 1, 2 or 3 with equal chance, and the loop
            // body runs once per death.
            Random random = new Random();
            for (int i=1;i<=1;i++){
                //Getting Reward
                int test = 1 + random.nextInt(numberOfRewards);

                // Every entity death reaches this handler, so the type check limits rewards to
                // salmon killed by a player.
                if(((killer instanceof Player)) && (entity.getType().equals(EntityType.SALMON) && test != 0)) {
                    String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                    final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
                    final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                    final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
                    // The int amount feeds the ItemStack, while amountText keeps the raw string
                    // for placeholders; getInt yields 0 when the value is not a number.
                    int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");

                    // A drawn number with no matching Reward section gives nothing and only writes
                    // the debug line.
                    if(config.getConfigurationSection("OnMonsterDeath.Reward."+test) == null){
                        if (config.getBoolean("Debug")) { plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type "+ test) ;
                        } else if (!config.getBoolean("Debug")){}}

                    else if (config.getConfigurationSection("OnMonsterDeath.Reward."+test) != null){

                        if (config.getString("OnMonsterDeath.Reward."+ test + ".Message") != null && (!(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("false") || !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("") || !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("[]"))){
                            // A message is sent only when it is set and not "false", empty or "[]".
                            // Give.Material, Give.Amount and Command are read without a null
                            // check, so every reward section should define them.
                            if (!(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("false") && !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("") && !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("[]")){

                                // With Give.Material set to "false", %item% and %amount% are
                                // blanked; otherwise they are filled from the config strings.
                                // Underscores become spaces last, so DIAMOND_SWORD shows as
                                // "DIAMOND SWORD".
                                if ((config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){
                                    if ((config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){


                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%",killer.getName()).replace("%mob%",entity.getName()).replaceAll("%item%","").replaceAll("%amount%","").replaceAll("_"," ")));
                                    }}
                                else if (!(config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){
                                    if (!(config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%",killer.getName()).replace("%mob%",entity.getName()).replaceAll("%item%",config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).replaceAll("%amount%",config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).replaceAll("_"," ")));
                                    }}}}

                        // The item is given only when neither Give.Material nor Give.Amount is
                        // "false"; for example, Material "COD" with Amount 2 adds two cod through
                        // matchMaterial.
                        if((config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false") || (config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).equals("false")){}
                        else if (!(config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false") && !(config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).equals("false")){
                            p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));

                        }

                        if (!(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("false") || !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("") || !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("[]")) {
                            // The command runs only when it is not "false", empty or "[]".
                            if (!(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("false") && !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("") && !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("[]")) {

                                // runTask schedules the command on the server's main thread for
                                // the next tick, after this death event has been handled.
                                BukkitRunnable runnable = new BukkitRunnable() {
                                    @Override
                                    public void run() {

                                        // Dispatched as the console; only %mob% passes through
                                        // commandArgument, while %player%, %item% and %amount% are
                                        // inserted as read.
                                        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", commandArgument(entity.getName())).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                    }

                                };
                                runnable.runTask(plugin);
                            }
                        }
                        // Debug output replaces "false" with nothing, so a disabled command or
                        // item prints as an empty field, and Give lists the amount before the
                        // material with spaces removed.
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type "+ test);
                            plugin.getLogger().info("Rewards Are: ");
                            plugin.getLogger().info(" Command: "+config.getString("OnMonsterDeath.Reward."+test+".Command").replaceAll("false",""));
                            plugin.getLogger().info(" Give: "+config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").replaceAll("false","").replaceAll(" ","") + " " +config.getString("OnMonsterDeath.Reward."+test+".Give.Material").replaceAll("false","").replaceAll(" ","") );
                        } else if (!config.getBoolean("Debug")){}
                    }}}
        }else if(!config_normal.getBoolean("Mobs.Salmon")){}

    }}
