/*
 * Rewards a player who kills a husk, using a numbered reward table from the plugin's HuskFile
 * configuration, switched on by Mobs.Husk in the main config. On each entity death one entry is
 * drawn at random. As that entry allows, the killer is messaged, given an item and has a console
 * command run for them on the next server tick. Debug mode logs the chosen entry, and
 * commandArgument prepares the mob name before it is put into the command text.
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

public class OnPlayerKillHusk implements Listener
{
    /**
     * Plugin instance set once by the constructor; it supplies both configurations, the logger and
     * the owner passed to runTask.
     */
    public Main plugin;
    
    public OnPlayerKillHusk(Main instance)
    {
       plugin = instance;
    }   
    
    /**
     * Fires for every entity death on the server; the husk and player checks only come after the
     * reward index has been drawn.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e)
    {
       FileConfiguration config = this.plugin.HuskFile;
       FileConfiguration config_normal = this.plugin.getConfig();
       // Called on every death before the Mobs.Husk switch is read, so it runs even while husk
       // rewards are turned off.
       this.plugin.HuskIntCheck();
       if(config_normal.getBoolean("Mobs.Husk")){
        LivingEntity entity = e.getEntity();
        Player killer = e.getEntity().getKiller();
        final Player p = e.getEntity().getKiller();
        // Must be at least 1, because Random.nextInt throws on a zero or negative bound.
        int numberOfRewards = config.getInt("NumberOfRewards");
        Random random = new Random();
        // The body runs exactly once, so one reward entry is drawn per death.
        for(int counter = 1; counter <= 1; counter++){
         // With NumberOfRewards 3, nextInt yields 0, 1 or 2, so test becomes 1, 2 or 3 and matches
         // the keys OnMonsterDeath.Reward.1 to .3.
         int test = 1+ random.nextInt(numberOfRewards);
        // A death with no player killer gives a null killer, which fails instanceof, so nothing is
        // given or logged.
        if(killer instanceof Player)
         if(entity.getType().equals(EntityType.HUSK))
          if(test != 0)
        {
                String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
                final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
                // getInt returns 0 when Amount is missing or not a number such as "false"; the
                // item step below only runs when Amount is not "false".
                int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");
                // A drawn index with no matching section gives nothing and is only logged in debug
                // mode.
                if(config.getConfigurationSection("OnMonsterDeath.Reward."+test) == null)
                {
                 if(config.getBoolean("Debug"))
                   plugin.getLogger().info(killer.getName()+" kill " + 
                    entity.getName() +" and get reward type " + test);
                 else
                   config.getBoolean("Debug");
                }
                else
                if(config.getConfigurationSection("OnMonsterDeath.Reward."+test) != null){
               // The message is sent only when it exists and is none of "false", "" or "[]".
               if(config.getString("OnMonsterDeath.Reward."+test+".Message") != null && (!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]"))&&
                  !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]"))
              if(config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")&&
                 config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")){
                // With Material set to "false", the %item% and %amount% placeholders are blanked;
                // underscores turn into spaces only after every substitution.
                killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message")
                                     .replaceAll("%player%",killer.getName())
                                     .replace("%mob%",entity.getName())
                                     .replaceAll("%item%","")
                                     .replaceAll("%amount%","")
                                     .replaceAll("_"," ")));
              }
              else 
              if(!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")&&
                 !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")){
                // %mob% uses literal replace, but material and amount go through replaceAll, so
                // any $ or \ in those config values follow regex replacement rules.
                killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message")
                                     .replaceAll("%player%",killer.getName())
                                     .replace("%mob%",entity.getName())
                                     .replaceAll("%item%",config.getString("OnMonsterDeath.Reward."+test+
                                                  ".Give.Material"))
                                     .replaceAll("%amount%",config.getString("OnMonsterDeath.Reward."+test+ 
                                                  ".Give.Amount"))
                                     .replaceAll("_"," ")));
              }
               // The item is added only when neither Material nor Amount is "false"; Reward holds
               // the same Material string, resolved through matchMaterial.
               if((!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
             p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward),amount));
               // The command is skipped when its text is "false", "" or "[]".
               if((!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]"))&&
                  !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]")) 
                   new BukkitRunnable() {
                    @Override
                    public void run() {
                // runTask runs this on the main thread on the next tick as the console sender; the
                // mob name passes through commandArgument so its spaces and $ or \ characters stay
                // literal.
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(
                 command.replaceAll("%player%",killer.getName())
                  .replaceAll("%mob%",commandArgument(entity.getName()))
                  .replaceAll("%item%",material)
                  .replaceAll("%amount%",amountText)));
            }
          }.runTask(plugin);
           // Logs the kill and index, then the command and the give line, with "false" removed and
           // spaces stripped from amount and material.
           if(config.getBoolean("Debug")){
                   plugin.getLogger().info(killer.getName()+" kill " + 
                   entity.getName() +" and get reward type " + test);
            plugin.getLogger().info("Rewards Are: ");
            plugin.getLogger().info(" Command: "+ config.getString("OnMonsterDeath.Reward."+test+".Command")
             .replaceAll("false",""));
            plugin.getLogger().info(" Give: "+ config.getString("OnMonsterDeath.Reward."+test+".Give.Amount")
             .replaceAll("false","").replaceAll(" ","")+" "+config.getString("OnMonsterDeath.Reward."+
              test+ ".Give.Material").replaceAll("false","").replaceAll(" ",""));
           }
         else
       config.getBoolean("Debug");
        }}}
}
       else
       config_normal.getBoolean("Mobs.Husk");
    }

    /**
     * Turns each run of whitespace into one underscore and escapes $ and \ for replaceAll; for
     * example "Zombie  Villager" becomes "Zombie_Villager".
     */
    private static String commandArgument(String value)
    {
       return Matcher.quoteReplacement(value.replaceAll("\\s+", "_"));
    }
}
