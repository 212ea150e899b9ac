/*
 * Gives configured rewards to a player who kills an illusioner, reading a numbered reward table
 * from IllusionerFile, gated by Mobs.Illusioner in the main config. Each entity death draws one
 * entry at random. Depending on that entry's Message, Give and Command values, the killer may get
 * a chat message, an inventory item and a console command scheduled for the next tick.
 * commandArgument makes the mob name fit for command text, and Debug turns on logging of each
 * draw.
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

public class OnPlayerKillIllusioner implements Listener
{
    /**
     * Set once from the constructor; provides the two configurations, the logger and the plugin
     * handed to the scheduler.
     */
    public Main plugin;
    
    public OnPlayerKillIllusioner(Main instance)
    {
       plugin = instance;
    }   
    
    /**
     * Receives every entity death, not only illusioner deaths; the entity type is checked after
     * the random draw.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e)
    {
       FileConfiguration config = this.plugin.IllusionerFile;
       FileConfiguration config_normal = this.plugin.getConfig();
       // Runs on every death before Mobs.Illusioner is checked, whether or not the rewards are
       // enabled.
       this.plugin.IllusionerIntCheck();
       if(config_normal.getBoolean("Mobs.Illusioner")){
        LivingEntity entity = e.getEntity();
        Player killer = e.getEntity().getKiller();
        final Player p = e.getEntity().getKiller();
        // NumberOfRewards has to be positive, because Random.nextInt rejects a bound of zero or
        // less by throwing.
        int numberOfRewards = config.getInt("NumberOfRewards");
        Random random = new Random();
        // Loops a single time, drawing exactly one entry per death.
        for(int counter = 1; counter <= 1; counter++){
         // nextInt(N) returns 0 to N-1, so test lies in 1 to N; with N 2 it is 1 or 2, naming
         // OnMonsterDeath.Reward.1 or .2.
         int test = 1+ random.nextInt(numberOfRewards);
        // getKiller is null for deaths not caused by a player, and null fails instanceof, so such
        // deaths are ignored.
        if(killer instanceof Player)
         if(entity.getType().equals(EntityType.ILLUSIONER))
          if(test != 0)
        {
                String Reward = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                final String command = config.getString("OnMonsterDeath.Reward."+test+".Command");
                final String material = config.getString("OnMonsterDeath.Reward."+test+".Give.Material");
                final String amountText = config.getString("OnMonsterDeath.Reward."+test+".Give.Amount");
                // Amount text that is not an integer, including "false", reads as 0 here; the give
                // step checks the text for "false" first.
                int amount = config.getInt("OnMonsterDeath.Reward."+test+".Give.Amount");
                // When no section exists for the drawn index, the only effect is a debug log line.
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
               // Only a present Message that is not "false", "" or "[]" reaches the player.
               if(config.getString("OnMonsterDeath.Reward."+test+".Message") != null && (!config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]"))&&
                  !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("false")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Message").equals("[]"))
              if(config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")&&
                 config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")){
                // A Material of "false" empties %item% and %amount%; underscores are turned into
                // spaces last, after the placeholders are filled.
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
                // Only %mob% is replaced literally; the material and amount values are inserted by
                // replaceAll, where $ and \ carry regex meaning.
                killer.sendMessage(Colors.chat(config.getString("OnMonsterDeath.Reward."+test+".Message")
                                     .replaceAll("%player%",killer.getName())
                                     .replace("%mob%",entity.getName())
                                     .replaceAll("%item%",config.getString("OnMonsterDeath.Reward."+test+
                                                  ".Give.Material"))
                                     .replaceAll("%amount%",config.getString("OnMonsterDeath.Reward."+test+ 
                                                  ".Give.Amount"))
                                     .replaceAll("_"," ")));
              }
               // Gives the item only if both Material and Amount differ from "false"; Reward is
               // the same Material text, looked up with matchMaterial.
               if((!config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Give.Material").equals("false")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Give.Amount").equals("false"))
             p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward),amount));
               // A Command of "false", "" or "[]" means no command is scheduled.
               if((!config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("")||
                  !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]"))&&
                  !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("false")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("")&&
                   !config.getString("OnMonsterDeath.Reward."+test+".Command").equals("[]")) 
                   new BukkitRunnable() {
                    @Override
                    public void run() {
                // Dispatched as the console one tick later on the main thread; commandArgument
                // keeps spaces and $ or \ in the mob name from splitting the command or acting as
                // regex syntax.
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(
                 command.replaceAll("%player%",killer.getName())
                  .replaceAll("%mob%",commandArgument(entity.getName()))
                  .replaceAll("%item%",material)
                  .replaceAll("%amount%",amountText)));
            }
          }.runTask(plugin);
           // Debug output repeats the kill and chosen index, then lists the command and the amount
           // and material with "false" and spaces removed.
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
       config_normal.getBoolean("Mobs.Illusioner");
    }

    /**
     * Collapses whitespace runs to single underscores and quotes $ and \ so replaceAll inserts the
     * text as is; "Dark  Mage" gives "Dark_Mage".
     */
    private static String commandArgument(String value)
    {
       return Matcher.quoteReplacement(value.replaceAll("\\s+", "_"));
    }
}
