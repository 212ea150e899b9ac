/*
 * Rewards a player for killing a sheep, but only when the main config's Mobs.Sheep switch is on.
 * The handler draws one numbered reward at random from the sheep reward file and reads that
 * section's Message, Give.Material, Give.Amount and Command keys. It then messages the killer,
 * adds an item to the killer's inventory and schedules a console command, in that order. Any step
 * whose value is "false" is skipped. When Debug is set in the reward file, the draw is logged, and
 * commandArgument readies the mob name for insertion into the command.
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

public class OnPlayerKillSheep implements Listener{

    /**
     * Assigned by the constructor; provides the sheep reward file, the main config, the logger and
     * the owner of the scheduled command task.
     */
    public Main plugin;
    public OnPlayerKillSheep(Main instance) {
        plugin = instance;
    }

    /**
     * Strips all whitespace and escapes backslashes and dollar signs, so the name is one command
     * argument and replaceAll copies it literally; for example "Jeb $Sheep" turns into
     * "Jeb$Sheep".
     */
    private static String commandArgument(String value) {
        return Matcher.quoteReplacement(value.replaceAll("\\s+", ""));
    }

    @EventHandler
    public void onDeath(EntityDeathEvent e){
        // Reward entries are read from the sheep-specific file, but whether sheep rewards are
        // active is decided by the main config.
        FileConfiguration config = plugin.SheepFile;
        FileConfiguration config_normal = plugin.getConfig();
        plugin.SheepIntCheck();
        if(config_normal.getBoolean("Mobs.Sheep")) {

            LivingEntity entity = e.getEntity();
            // getKiller gives null when the death has no player killer; the instanceof check below
            // then fails and the handler does nothing.
            Player killer = e.getEntity().getKiller();
            Player p = e.getEntity().getKiller();
            int numberOfRewards = config.getInt("NumberOfRewards");

            // nextInt requires a positive bound, so NumberOfRewards must be 1 or more, and an
            // absent key reads as 0 and throws. With 4, test is 1 to 4, each equally likely, and
            // the loop runs once.
            Random random = new Random();
            for (int i=1;i<=1;i++){
                //Getting Reward
                int test = 1 + random.nextInt(numberOfRewards);

                // All entity deaths arrive here, so the type check keeps rewards to sheep that a
                // player killed.
                if(((killer instanceof Player)) && (entity.getType().equals(EntityType.SHEEP) && test != 0)) {
                    String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                    final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
                    final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                    final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
                    // The parsed int is used for the ItemStack, and amountText keeps the original
                    // text for placeholders; a non-numeric value parses to 0.
                    int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");

                    // If the drawn number has no Reward section, no reward is given and only the
                    // debug line is written.
                    if(config.getConfigurationSection("OnMonsterDeath.Reward."+test) == null){
                        if (config.getBoolean("Debug")) { plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type "+ test) ;
                        } else if (!config.getBoolean("Debug")){}}

                    else if (config.getConfigurationSection("OnMonsterDeath.Reward."+test) != null){

                        if (config.getString("OnMonsterDeath.Reward."+ test + ".Message") != null && (!(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("false") || !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("") || !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("[]"))){
                            // The message is skipped when it is missing, "false", empty or "[]".
                            // Give.Material, Give.Amount and Command are read with no null check,
                            // so each reward section should contain all three.
                            if (!(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("false") && !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("") && !(config.getString("OnMonsterDeath.Reward."+ test + ".Message")).equals("[]")){

                                // A Give.Material of "false" empties %item% and %amount%;
                                // otherwise both take their config strings. Underscores are turned
                                // into spaces at the end, so WHITE_WOOL reads "WHITE WOOL".
                                if ((config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){
                                    if ((config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){


                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%",killer.getName()).replace("%mob%",entity.getName()).replaceAll("%item%","").replaceAll("%amount%","").replaceAll("_"," ")));
                                    }}
                                else if (!(config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){
                                    if (!(config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false")){
                                        killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message").replaceAll("%player%",killer.getName()).replace("%mob%",entity.getName()).replaceAll("%item%",config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).replaceAll("%amount%",config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).replaceAll("_"," ")));
                                    }}}}

                        // The item is added only if Give.Material and Give.Amount are both not
                        // "false"; for example, Material "WHITE_WOOL" with Amount 3 gives three
                        // white wool via matchMaterial.
                        if((config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false") || (config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).equals("false")){}
                        else if (!(config.getString("OnMonsterDeath.Reward."+test+".Give.Material")).equals("false") && !(config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")).equals("false")){
                            p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));

                        }

                        if (!(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("false") || !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("") || !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("[]")) {
                            // The command is skipped when it is "false", empty or "[]".
                            if (!(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("false") && !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("") && !(config.getString("OnMonsterDeath.Reward."+ test +".Command")).equals("[]")) {

                                // runTask runs the command on the main server thread at the next
                                // tick, once this death event has finished.
                                BukkitRunnable runnable = new BukkitRunnable() {
                                    @Override
                                    public void run() {

                                        // Sent from the console; %mob% alone goes through
                                        // commandArgument, while %player%, %item% and %amount% are
                                        // substituted unchanged.
                                        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(command.replaceAll("%player%", killer.getName()).replaceAll("%mob%", commandArgument(entity.getName())).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
                                    }

                                };
                                runnable.runTask(plugin);
                            }
                        }
                        // In debug output "false" is removed, so a disabled command or item shows
                        // as blank, and Give prints the amount and then the material with spaces
                        // stripped.
                        if (config.getBoolean("Debug")) {
                            plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type "+ test);
                            plugin.getLogger().info("Rewards Are: ");
                            plugin.getLogger().info(" Command: "+config.getString("OnMonsterDeath.Reward."+test+".Command").replaceAll("false",""));
                            plugin.getLogger().info(" Give: "+config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").replaceAll("false","").replaceAll(" ","") + " " +config.getString("OnMonsterDeath.Reward."+test+".Give.Material").replaceAll("false","").replaceAll(" ","") );
                        } else if (!config.getBoolean("Debug")){}
                    }}}
        }else if(!config_normal.getBoolean("Mobs.Sheep")){}

    }}
