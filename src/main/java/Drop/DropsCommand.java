/*
 * Handles the plugin's drops command and its tab completion. With no arguments it prints the
 * configured rewards for mobs, bosses and blocks, building each line from the translations file
 * plus values read from the plugin config. With Reload it reloads the config and then runs a long
 * chain of per-entity load and save calls on the shared Main instance. With Version it shows the
 * plugin's version. Every path checks a RandomDrops.Commands permission node before doing
 * anything. Tab completion offers only the subcommands the player holds permission for.
 */
package Drop;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/**
 * Registered both as executor and tab completer, so one instance serves both the command itself
 * and its suggestions.
 */
public class DropsCommand implements CommandExecutor, TabCompleter{
    /**
     * Shared plugin instance; every message is looked up through its TranslationsFile and every
     * reward value through its getConfig, so both must be loaded before the command first runs.
     */
    public Main plugin;
    /**
     * The caller supplies the running Main; nothing here checks it for null, and a null value
     * would only fail at the first message lookup.
     */
    public DropsCommand(Main instance){
        plugin = instance;
    }

    /**
     * Returns true on every path reached in practice, so the server never falls back to printing
     * the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        // No arguments: show the full list of rewards.
        if(args.length == 0){
            // Without this node the sender sees only the no-permission text, and none of the
            // config values below are read.
            if(!s.hasPermission("RandomDrops.Commands.Drops")) {
                // Unlike the other no-permission messages, this one places ChatColor.YELLOW
                // between the prefix and the space.
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + ChatColor.YELLOW + " " + plugin.TranslationsFile.getString("NoPermissions")));
                return true;
            }
            // Only the else branch does work here, because the sender already passed the check
            // above.
            if(!(s.hasPermission("RandomDrops.Commands.Drops"))) {

            }else{
                // Ten empty messages push earlier chat lines up, so the list that follows starts
                // on a clear view.
                for(int i = 0; i < 10; i++){
                    s.sendMessage("");
                }
                // Every line is built as the Prefix text, one space and the message text, and is
                // then passed through Colors.chat before it is sent.
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops_Commands")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Help.Version")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Help.Reload")));
                // Monster section: a heading, a prefix line, then rewards 1 to 3 from
                // OnMonsterDeath.Reward. For example, a Drop1 text of "%amount%x %item%" with
                // Material DIAMOND and Amount 3 prints "3x DIAMOND".
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops_Mobs")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Prefix")));
                // Each reward takes two lines: the item and amount, then the command it runs. The
                // placeholders are filled literally, so a config value may hold "$" or "\". A
                // missing config key gives null from getString, and replace then throws a
                // NullPointerException.
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Drop1").replace("%item%", plugin.getConfig().getString("OnMonsterDeath.Reward.1.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnMonsterDeath.Reward.1.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Drop1_Command").replace("%command%", plugin.getConfig().getString("OnMonsterDeath.Reward.1.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Drop2").replace("%item%", plugin.getConfig().getString("OnMonsterDeath.Reward.2.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnMonsterDeath.Reward.2.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Drop2_Command").replace("%command%", plugin.getConfig().getString("OnMonsterDeath.Reward.2.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Drop3").replace("%item%", plugin.getConfig().getString("OnMonsterDeath.Reward.3.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnMonsterDeath.Reward.3.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsMobsAre.Drop3_Command").replace("%command%", plugin.getConfig().getString("OnMonsterDeath.Reward.3.Command"))));
                // Boss section, with the same two-line layout, reading OnBossDeath.Reward entries
                // 1 to 3.
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops_Bosses")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Prefix")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Drop1").replace("%item%", plugin.getConfig().getString("OnBossDeath.Reward.1.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBossDeath.Reward.1.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Drop1_Command").replace("%command%", plugin.getConfig().getString("OnBossDeath.Reward.1.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Drop2").replace("%item%", plugin.getConfig().getString("OnBossDeath.Reward.2.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBossDeath.Reward.2.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Drop2_Command").replace("%command%", plugin.getConfig().getString("OnBossDeath.Reward.2.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Drop3").replace("%item%", plugin.getConfig().getString("OnBossDeath.Reward.3.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBossDeath.Reward.3.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBossAre.Drop3_Command").replace("%command%", plugin.getConfig().getString("OnBossDeath.Reward.3.Command"))));
                // Block section, reading OnBlockDestroy.Reward entries 1 to 9. Translation key
                // DropN is always paired with reward N, so adding a reward needs both a new config
                // entry and a new pair of translation keys.
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops_Blocks")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Prefix")));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop1").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.1.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop1_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.1.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop2").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.2.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop2_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.2.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop3").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.3.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop3_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.3.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop4").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.4.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop4_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.4.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop5").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.5.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop5_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.5.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop6").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.6.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop6_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.6.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop7").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.7.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop7_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.7.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop8").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.8.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop8_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.8.Command"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop9").replace("%item%", plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Material")).replace("%amount%", plugin.getConfig().getString("OnBlockDestroy.Reward.9.Give.Amount"))));
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops.DropsBlocksAre.Drop9_Command").replace("%command%", plugin.getConfig().getString("OnBlockDestroy.Reward.9.Command"))));
                // Closing line of the list; any reward the config holds beyond the indexes named
                // above is not shown.
                s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Drops_End")));
                return true;
            }
            return true;
        }else if(args.length == 1){
            if(args[0].equalsIgnoreCase("Reload")){
                // This needs its own node, separate from the one for the plain list.
                if(!(s.hasPermission("RandomDrops.Commands.Reload"))) {
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("NoPermissions")));
                    return true;
                }
                if(!(s.hasPermission("RandomDrops.Commands.Reload"))) {

                }else{
                    if(args[0].equalsIgnoreCase("Reload")){

                    }

                    for(int i = 0; i < 10; i++){
                        s.sendMessage("");
                    }
                    // These three lines go out before anything is reloaded, so they use the
                    // translation texts that were loaded before this command ran.
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Line")));
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Config.Reloaded")));
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Line")));
                    // The plugin is looked up by the name RandomDrops; if no plugin is registered
                    // under that exact name, getPlugin gives null and this line throws.
                    plugin.getServer().getPluginManager().getPlugin("RandomDrops").reloadConfig();
                    // Writes the just-reloaded config straight back to disk. After it, each entity
                    // file is handled as a pair: its Loading call first and its matching save call
                    // second, always in that order, and one pair for each file.
                    plugin.saveConfig();


                    //FILE RELOADERS
                    plugin.BatsLoading();
                    plugin.saveBats();

                    plugin.BlazeLoading();
                    plugin.saveBlaze();

                    plugin.CowLoading();
                    plugin.saveCow();

                    // Translations are reloaded here, in the middle of the chain, so a changed
                    // Config.Reloaded text appears only on the next reload and not in the messages
                    // already sent.
                    plugin.TranslationsLoading();
                    plugin.saveTranslations();

                    plugin.DolphinLoading();
                    plugin.saveDolphin();

                    plugin.CreeperLoading();
                    plugin.saveCreeper();

                    plugin.PhantomLoading();
                    plugin.savePhantom();

                    plugin.DonkeyLoading();
                    plugin.saveDonkey();

                    plugin.Cave_SpiderLoading();
                    plugin.saveCave_Spider();

                    plugin.DrownedLoading();
                    plugin.saveDrowned();

                    plugin.Elder_GuardianLoading();
                    plugin.saveElder_Guardian();

                    plugin.EndermanLoading();
                    plugin.saveEnderman();

                    plugin.EndermiteLoading();
                    plugin.saveEndermite();

                    plugin.GhastLoading();
                    plugin.saveGhast();

                    plugin.EvokerLoading();
                    plugin.saveEvoker();

                    plugin.GiantLoading();
                    plugin.saveGiant();

                    plugin.GuardianLoading();
                    plugin.saveGuardian();

                    plugin.HorseLoading();
                    plugin.saveHorse();

                    plugin.HuskLoading();
                    plugin.saveHusk();

                    plugin.ChickenLoading();
                    plugin.saveChicken();

                    plugin.IllusionerLoading();
                    plugin.saveIllusioner();

                    plugin.Iron_GolemLoading();
                    plugin.saveIron_Golem();

                    plugin.LlamaLoading();
                    plugin.saveLlama();

                    plugin.MuleLoading();
                    plugin.saveMule();

                    plugin.OcelotLoading();
                    plugin.saveOcelot();

                    plugin.Magma_CubeLoading();
                    plugin.saveMagma_Cube();

                    plugin.Mushroom_CowLoading();
                    plugin.saveMushroom_Cow();

                    plugin.ParrotLoading();
                    plugin.saveParrot();

                    plugin.RabbitLoading();
                    plugin.saveRabbit();

                    plugin.SalmonLoading();
                    plugin.saveSalmon();

                    plugin.SheepLoading();
                    plugin.saveSheep();

                    plugin.ShulkerLoading();
                    plugin.saveShulker();

                    plugin.SilverfishLoading();
                    plugin.saveSilverfish();

                    plugin.Skeleton_HorseLoading();
                    plugin.saveSkeleton_Horse();

                    plugin.SkeletonLoading();
                    plugin.saveSkeleton();

                    plugin.SlimeLoading();
                    plugin.saveSlime();

                    plugin.SnowmanLoading();
                    plugin.saveSnowman();

                    plugin.SpiderLoading();
                    plugin.saveSpider();

                    plugin.SquidLoading();
                    plugin.saveSquid();

                    plugin.StrayLoading();
                    plugin.saveStray();

                    plugin.PufferfishLoading();
                    plugin.savePufferfish();

                    plugin.Tropical_FishLoading();
                    plugin.saveTropical_Fish();

                    plugin.TurtleLoading();
                    plugin.saveTurtle();

                    plugin.VexLoading();
                    plugin.saveVex();

                    plugin.VillagerLoading();
                    plugin.saveVillager();

                    plugin.VindicatorLoading();
                    plugin.saveVindicator();

                    plugin.Wither_SkeletonLoading();
                    plugin.saveWither_Skeleton();

                    plugin.WitchLoading();
                    plugin.saveWitch();

                    plugin.WolfLoading();
                    plugin.saveWolf();

                    plugin.ZombieLoading();
                    plugin.saveZombie();

                    // The boss entries shown in the list come from the main config, not from these
                    // per-entity files.
                    plugin.WitherLoading();
                    plugin.saveWither();

                    plugin.Ender_DragonLoading();
                    plugin.saveEnder_Dragon();

                    plugin.Zombie_HorseLoading();
                    plugin.saveZombie_Horse();

                    plugin.Zombie_VillagerLoading();
                    plugin.saveZombie_Villager();

                    plugin.Zombie_PigmanLoading();
                    plugin.saveZombie_Pigman();

                    plugin.PigLoading();
                    plugin.savePig();

                    plugin.Polar_BearLoading();
                    plugin.savePolar_Bear();

                    // Only reached after every pair has run; an exception in any pair stops the
                    // chain, and the files after it are not reloaded.
                    return true;
                }
            }
            // Reached only when the word is not Reload, because every Reload path has already
            // returned.
            if(args[0].equalsIgnoreCase("Version")){
                // This needs its own node, separate from the ones for the list and for Reload.
                if(!(s.hasPermission("RandomDrops.Commands.Version"))) {
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("NoPermissions")));
                    return true;
                }
                if(!(s.hasPermission("RandomDrops.Commands.Version"))) {

                }else{
                    if(args[0].equalsIgnoreCase("Version")){

                    }

                    for(int i = 0; i < 10; i++){
                        s.sendMessage("");
                    }
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Line")));
                    // replaceAll reads "%version%" as a regex, which has no special characters
                    // here and so matches literally. The version text, however, is used as a regex
                    // replacement, so a "$" or "\" in it is treated specially.
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Version").replaceAll("%version%", plugin.getDescription().getVersion())));
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("Line")));
                    return true;
                }
            }
        }else{
            // Two or more arguments end the command silently, with no message at all.
            return true;
        }
        // Control gets here only with exactly one argument that is neither Reload nor Version,
        // since every other case has returned above.
        switch (args.length) {
            case 0:
            case 1:
                // Reload and Version, in any case, leave this block empty. Every other word falls
                // to the unknown-command message.
                if (args[0].equalsIgnoreCase("Reload") || (args[0].equalsIgnoreCase("Version"))) {

                } else {
                    // The translation key is spelled UknownCommand, so the translations file must
                    // use that exact spelling or getString gives null.
                    s.sendMessage(Colors.chat(plugin.TranslationsFile.getString("Prefix") + " " + plugin.TranslationsFile.getString("UknownCommand")));
                    return true;
                }
            default:

        }
        // Reached only if the switch ends without returning; a false result tells the server to
        // show the command's usage text.
        return false;
    }

    /**
     * Builds the suggestion list fresh on each call and never keeps it between calls.
     */
    @Override
    public List<String> onTabComplete(CommandSender s, Command command, String label, String[] args) {
        // The console and command blocks always get an empty list; only players can receive
        // suggestions.
        if ((s instanceof Player)) {
            Player player = (Player)s;

            // A player needs the RandomDrops.Commands node in addition to the node for each
            // subcommand, or gets no suggestions at all.
            if(!player.hasPermission("RandomDrops.Commands")){
                return new ArrayList<>();
            }
        }else{
            return new ArrayList<>();
        }

        // Filled only by the switch below and returned as is; it may be empty.
        List<String> options = new ArrayList<>();



        // The cast cannot fail, because every sender that is not a player returned above.
        Player player = (Player)s;

        String lastArg = "";

        if(args.length != 0) {
            lastArg = args[args.length-1];
        }

        // Suggestions are given only for the first argument. With two or more arguments the switch
        // adds nothing and the list stays empty.
        switch(args.length){
            case 0:
            case 1:
                // Each name is added only when the player holds the node that onCommand checks for
                // that subcommand, so a player is never offered a subcommand that would refuse
                // them.
                if(player.hasPermission("RandomDrops.Commands.Reload")){
                    options.add("Reload");
                }
                if(player.hasPermission("RandomDrops.Commands.Version")){
                    options.add("Version");
                }

        }
        // Both names are offered regardless of the partial text already typed, in the fixed order
        // Reload then Version.
        return options;
    }
}
