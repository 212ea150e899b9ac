/*
 * Hands out a randomly chosen reward when a player kills a mooshroom, using a per-mob
 * configuration file held on the plugin and gated by the Mobs.Mushroom_Cow toggle in the main
 * config. The death handler picks one numbered entry under OnMonsterDeath.Reward. It then handles
 * three things independently: it sends a chat message, adds an item stack to the killer's
 * inventory, and schedules a console command. It finishes with optional debug logging. Both
 * configs are read on every death event and nothing is written back.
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

public class OnPlayerKillMushroom_Cow implements Listener {
	/**
	 * Plugin instance that supplies the per-mob config, the main config, the scheduler owner and
	 * the logger.
	 */
	public Main plugin;
	public OnPlayerKillMushroom_Cow(Main instance) {
		plugin = instance;
	}
	/**
	 * Runs for every entity death on the server; the type and killer checks below narrow it to
	 * mooshrooms killed by a player.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		final FileConfiguration config = plugin.Mushroom_CowFile;
		final FileConfiguration config_normal = plugin.getConfig();
		// Called on every death event before the toggle is read, so it runs even when rewards for
		// this mob are switched off.
		plugin.Mushroom_CowIntCheck();
		if (config_normal.getBoolean("Mobs.Mushroom_Cow")) {
		final LivingEntity entity = e.getEntity();
		// Null when the death had no player killer; killer and p hold the same reference.
		final Player killer = e.getEntity().getKiller();
		final Player p = e.getEntity().getKiller();
		int numberOfRewards = config.getInt("NumberOfRewards");
		Random random = new Random();
		for (int counter = 1; counter <= 1; counter++) {
		// Picks an entry number from 1 to NumberOfRewards inclusive, so 3 gives 1, 2 or 3; a value
		// of zero or below makes nextInt throw IllegalArgumentException.
		int test = 1 + random.nextInt(numberOfRewards);
		// instanceof is false for a null killer, so deaths without a player killer give nothing.
		if ((killer instanceof Player) && ((entity).getType().equals(EntityType.MUSHROOM_COW)) && (test != 0)) {
		String Reward = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
		final String command = config.getString("OnMonsterDeath.Reward." + test + ".Command");
		final String material = config.getString("OnMonsterDeath.Reward." + test + ".Give.Material");
		final String amountText = config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount");
		// Amount is read twice: as text for placeholder substitution and as an int for the item
		// stack.
		int amount = config.getInt("OnMonsterDeath.Reward." + test + ".Give.Amount");
		// A missing entry section gives no reward; with Debug on, only the chosen number is
		// logged.
		if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) == null) {
		if (config.getBoolean("Debug")) {
		plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
		} else {
		config.getBoolean("Debug");
		}
		} else if (config.getConfigurationSection("OnMonsterDeath.Reward." + test) != null) {
		// Taken together, the message is sent only when it exists and is not "false", empty or
		// "[]".
		if (config.getString("OnMonsterDeath.Reward." + test + ".Message") != null && ((!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Message").equals("[]"))) {
		// A Material of "false" means no item, so %item% and %amount% are blanked. Otherwise they
		// get the raw config text, and underscores then become spaces, so DIAMOND_SWORD shows as
		// DIAMOND SWORD.
		if ((config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
		killer.sendMessage(Colors.chat((config.getString("OnMonsterDeath.Reward." + test + ".Message")).replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", "").replaceAll("%amount%", "").replaceAll("_", " ")));
		} else if ((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false"))) {
		killer.sendMessage(Colors.chat((config.getString("OnMonsterDeath.Reward." + test + ".Message")).replaceAll("%player%", killer.getName()).replace("%mob%", entity.getName()).replaceAll("%item%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Material")).replaceAll("%amount%", config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount")).replaceAll("_", " ")));
		}
	} if (((!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").equals("false"))) {
		// Material.matchMaterial resolves the configured name; the item is given only when neither
		// Material nor Amount is "false".
		p.getInventory().addItem(new ItemStack(Material.matchMaterial(Reward), amount));
		}
		 // The command runs only when it is not "false", empty or "[]".
		 if (((!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) || (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("false")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("")) && (!config.getString("OnMonsterDeath.Reward." + test + ".Command").equals("[]"))) {
			 // runTask dispatches the command on the main server thread on a later tick rather
			 // than inside the event call; the final locals carry the values into the task.
			 new BukkitRunnable() {
		        public void run() {
		     		// Here %mob% comes from Main.commandMobName, whereas the chat message uses the
		     		// entity's name.
		     		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Colors.chat(((command.replaceAll("%player%", killer.getName())).replaceAll("%mob%", Main.commandMobName(entity))).replaceAll("%item%", material).replaceAll("%amount%", amountText)));
		        }
			 }.runTask(plugin);
		 }
		// Debug output strips "false" from the logged values, so disabled parts show as blank.
		if (config.getBoolean("Debug")) {
		plugin.getLogger().info(killer.getName() + " kill " + entity.getName() + " and get reward type " + test);
		plugin.getLogger().info("Rewards Are: ");
		plugin.getLogger().info(" Command: " + config.getString("OnMonsterDeath.Reward." + test + ".Command").replaceAll("false" , ""));
		plugin.getLogger().info(" Give: " + (config.getString("OnMonsterDeath.Reward." + test + ".Give.Amount").replaceAll("false", "").replaceAll(" ", "")) + " " + (config.getString("OnMonsterDeath.Reward." + test + ".Give.Material").replaceAll("false", "").replaceAll(" " , "")));
	} else {
		config.getBoolean("Debug");
		}
		}
		}
		}
		} else {
		config_normal.getBoolean("Mobs.Mushroom_Cow");
		}
} 
}
