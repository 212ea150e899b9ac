/*
 * Loads and maintains reward configuration for a Bukkit plugin, one YAML file per mob plus a
 * translations file, and registers the listeners and the Drops command that go with it. onEnable
 * turns on default copying, registers 12 block listeners and 56 kill listeners, each built with
 * this instance, binds the command, and then runs Loader. Loader reloads and saves the main
 * config. It then rebuilds every File/FileConfiguration pair by reading the file, adding defaults
 * only for missing keys and writing it back. Loader finishes with Checker, which must come after
 * the loads because each check reads a loaded field and resets a NumberOfRewards outside 1 to
 * 999999999 to 6. onDisable runs the same Loader pass.
 */
package Drop;

import Blocks.OnPlayerDestroyCoal_Ore;
import Blocks.OnPlayerDestroyDiamond_Ore;
import Blocks.OnPlayerDestroyDirt;
import Blocks.OnPlayerDestroyEmerald_Ore;
import Blocks.OnPlayerDestroyGold_Ore;
import Blocks.OnPlayerDestroyGravel;
import Blocks.OnPlayerDestroyIron_Ore;
import Blocks.OnPlayerDestroyLapis_Ore;
import Blocks.OnPlayerDestroyRed_Sand;
import Blocks.OnPlayerDestroyRedstone_Ore;
import Blocks.OnPlayerDestroySand;
import Blocks.OnPlayerDestroyStone;

import Boss.OnPlayerKillEnder_Dragon;
import Boss.OnPlayerKillWither;

import Mobs.OnPlayerKillBat;
import Mobs.OnPlayerKillBlaze;
import Mobs.OnPlayerKillCave_Spider;
import Mobs.OnPlayerKillChicken;
import Mobs.OnPlayerKillCow;
import Mobs.OnPlayerKillCreeper;
import Mobs.OnPlayerKillDolphin;
import Mobs.OnPlayerKillDonkey;
import Mobs.OnPlayerKillDrowned;
import Mobs.OnPlayerKillElder_Guardian;
import Mobs.OnPlayerKillEnderman;
import Mobs.OnPlayerKillEndermite;
import Mobs.OnPlayerKillEvoker;
import Mobs.OnPlayerKillGhast;
import Mobs.OnPlayerKillGiant;
import Mobs.OnPlayerKillGuardian;
import Mobs.OnPlayerKillHorse;
import Mobs.OnPlayerKillHusk;
import Mobs.OnPlayerKillIllusioner;
import Mobs.OnPlayerKillIron_Golem;
import Mobs.OnPlayerKillLlama;
import Mobs.OnPlayerKillMagma_Cube;
import Mobs.OnPlayerKillMule;
import Mobs.OnPlayerKillMushroom_Cow;
import Mobs.OnPlayerKillOcelot;
import Mobs.OnPlayerKillParrot;
import Mobs.OnPlayerKillPhantom;
import Mobs.OnPlayerKillPig;
import Mobs.OnPlayerKillPolar_Bear;
import Mobs.OnPlayerKillPufferfish;
import Mobs.OnPlayerKillRabbit;
import Mobs.OnPlayerKillSalmon;
import Mobs.OnPlayerKillSheep;
import Mobs.OnPlayerKillShulker;
import Mobs.OnPlayerKillSilverfish;
import Mobs.OnPlayerKillSkeleton;
import Mobs.OnPlayerKillSkeleton_Horse;
import Mobs.OnPlayerKillSlime;
import Mobs.OnPlayerKillSnow_Golem;
import Mobs.OnPlayerKillSpider;
import Mobs.OnPlayerKillSquid;
import Mobs.OnPlayerKillStray;
import Mobs.OnPlayerKillTropical_Fish;
import Mobs.OnPlayerKillTurtle;
import Mobs.OnPlayerKillVex;
import Mobs.OnPlayerKillVillager;
import Mobs.OnPlayerKillVindicator;
import Mobs.OnPlayerKillWitch;
import Mobs.OnPlayerKillWither_Skeleton;
import Mobs.OnPlayerKillWolf;
import Mobs.OnPlayerKillZombie;
import Mobs.OnPlayerKillZombie_Horse;
import Mobs.OnPlayerKillZombie_Pigman;
import Mobs.OnPlayerKillZombie_Villager;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Location of Translations.yml inside the plugin's data folder. It stays null until
     * TranslationsLoading runs, and each later call assigns an equal path again.
     */
    File Translations;
    /**
     * In-memory translation strings plus their defaults. It is package-private, while the mob
     * configurations below are public. A reload replaces this object instead of updating it, so a
     * reference taken earlier keeps the old values.
     */
    FileConfiguration TranslationsFile;
    /**
     * Both fields of this pair belong to Mobs/Bat.yml.
     */
    File Bats;
    public FileConfiguration BatsFile;
    /**
     * Every pair from here down follows the Bats pattern. The File names one YAML file under the
     * data folder. The FileConfiguration is swapped for a fresh read by that mob's Loading method.
     * Both fields are null until Loader first runs, and each field is assigned only inside its own
     * Loading method.
     */
    File Blaze;
    public FileConfiguration BlazeFile;
    File Cave_Spider;
    public FileConfiguration Cave_SpiderFile;
    File Cow;
    public FileConfiguration CowFile;
    File Creeper;
    public FileConfiguration CreeperFile;
    File Dolphin;
    public FileConfiguration DolphinFile;
    File Donkey;
    public FileConfiguration DonkeyFile;
    File Drowned;
    public FileConfiguration DrownedFile;
    File Elder_Guardian;
    public FileConfiguration Elder_GuardianFile;
    File Enderman;
    public FileConfiguration EndermanFile;
    File Endermite;
    public FileConfiguration EndermiteFile;
    File Evoker;
    public FileConfiguration EvokerFile;
    File Ghast;
    public FileConfiguration GhastFile;
    File Giant;
    public FileConfiguration GiantFile;
    File Guardian;
    public FileConfiguration GuardianFile;
    File Horse;
    public FileConfiguration HorseFile;
    File Husk;
    public FileConfiguration HuskFile;
    File Chicken;
    public FileConfiguration ChickenFile;
    File Illusioner;
    public FileConfiguration IllusionerFile;
    File Iron_Golem;
    public FileConfiguration Iron_GolemFile;
    File Mushroom_Cow;
    public FileConfiguration Mushroom_CowFile;
    File Mule;
    public FileConfiguration MuleFile;
    File Ocelot;
    public FileConfiguration OcelotFile;
    File Llama;
    public FileConfiguration LlamaFile;
    File Magma_Cube;
    public FileConfiguration Magma_CubeFile;
    File Parrot;
    public FileConfiguration ParrotFile;
    File Phantom;
    public FileConfiguration PhantomFile;
    File Pig;
    public FileConfiguration PigFile;
    File Polar_Bear;
    public FileConfiguration Polar_BearFile;
    File Pufferfish;
    public FileConfiguration PufferfishFile;
    File Rabbit;
    public FileConfiguration RabbitFile;
    File Salmon;
    public FileConfiguration SalmonFile;
    File Sheep;
    public FileConfiguration SheepFile;
    File Shulker;
    public FileConfiguration ShulkerFile;
    File Silverfish;
    public FileConfiguration SilverfishFile;
    File Skeleton_Horse;
    public FileConfiguration Skeleton_HorseFile;
    File Skeleton;
    public FileConfiguration SkeletonFile;
    File Slime;
    public FileConfiguration SlimeFile;
    /**
     * This pair's file is Mobs/Snowman.yml. That path is a string literal inside SnowmanLoading,
     * so renaming the field would leave the file name unchanged.
     */
    File Snowman;
    public FileConfiguration SnowmanFile;
    File Spider;
    public FileConfiguration SpiderFile;
    File Squid;
    public FileConfiguration SquidFile;
    File Stray;
    public FileConfiguration StrayFile;
    File Tropical_Fish;
    public FileConfiguration Tropical_FishFile;
    File Turtle;
    public FileConfiguration TurtleFile;
    File Vex;
    public FileConfiguration VexFile;
    File Villager;
    public FileConfiguration VillagerFile;
    File Vindicator;
    public FileConfiguration VindicatorFile;
    File Wither_Skeleton;
    public FileConfiguration Wither_SkeletonFile;
    File Witch;
    public FileConfiguration WitchFile;
    File Wolf;
    public FileConfiguration WolfFile;
    File Zombie;
    public FileConfiguration ZombieFile;
    File Zombie_Horse;
    public FileConfiguration Zombie_HorseFile;
    File Zombie_Pigman;
    public FileConfiguration Zombie_PigmanFile;
    File Zombie_Villager;
    public FileConfiguration Zombie_VillagerFile;
    /**
     * The last two pairs differ from the rest: their files live in Mobs/Bosses/, and their reward
     * entries are keyed under OnBossDeath instead of OnMonsterDeath.
     */
    File Wither;
    public FileConfiguration WitherFile;
    File Ender_Dragon;
    public FileConfiguration Ender_DragonFile;

	@Override
    public void onEnable(){
		// Makes the main config write default values for missing keys when it is saved. Loader
		// sets this again after its reload step.
		getConfig().options().copyDefaults(true);
		// Listeners are registered while every mob FileConfiguration field is still null; each
		// listener is constructed with this plugin instance.
		MonsterKillEvent();
		// Block listeners follow. Running either registration method a second time within one
		// enable would register duplicate listeners, and each event would then be handled twice.
		BlockDestroysEvent();
		// Binds the executor for the Drops command, which also receives this instance.
		CommandsRegister();
		// Runs last, so the per-mob files are created or refreshed, and then range-checked, only
		// after the listeners and the command are in place.
		Loader();
    }


    @Override
    public void onDisable(){
        // Shutdown reruns the whole load pass. Each file is re-read from disk, topped up with
        // missing defaults and written back. A change that was held only in a FileConfiguration
        // object and never saved is therefore dropped when that object is replaced by the fresh
        // read.
        Loader();
    }

    /**
     * The mob's name as it goes into a reward's console command. A custom name, which a player
     * chooses with a name tag, loses its colour codes and every character but letters, digits and
     * underscores, so it stays one argument: "§cBig Bob!" becomes "BigBob". A mob without one
     * keeps its own name.
     */
    public static String commandMobName(LivingEntity entity) {
        // Both branches return this getName value, one raw and one cleaned; only getCustomName
        // decides which.
        String name = entity.getName();
        // A null custom name means none is set, so the name goes back without any cleaning,
        // whatever characters it has.
        if (entity.getCustomName() == null) {
            return name;
        }
        // stripColor removes only § colour codes, so an & code loses just its ampersand to the
        // regex and its letter stays: "&cBob" becomes "cBob". A custom name made only of removed
        // characters, such as "§a!!", comes back as an empty string.
        return ChatColor.stripColor(name).replaceAll("[^A-Za-z0-9_]", "");
    }
	
	/**
	 * Registers the 12 block listeners with the server's plugin manager, each built with this
	 * plugin and registered under it. Bukkit drops a plugin's listeners when the plugin is
	 * disabled. A second call within one enable would add duplicates that fire alongside the first
	 * set.
	 */
	public void BlockDestroysEvent(){
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyIron_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyGold_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyCoal_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyDiamond_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyEmerald_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyRedstone_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyLapis_Ore(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyStone(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroySand(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyRed_Sand(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyGravel(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerDestroyDirt(this), this);
	}

	/**
	 * Registers 56 kill listeners, 54 from the Mobs package and two from Boss. The block method's
	 * rules apply here too: call it once per enable, and every listener is owned by this plugin.
	 */
	public void MonsterKillEvent(){
		getServer().getPluginManager().registerEvents(new OnPlayerKillSpider(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillZombie(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillCreeper(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillGuardian(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillElder_Guardian(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillCave_Spider(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillZombie_Villager(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillBlaze(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSkeleton(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillHusk(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillDrowned(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSlime(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillStray(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillWitch(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillCow(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillChicken(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSheep(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillRabbit(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillPig(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillGiant(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillIllusioner(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillZombie_Horse(this), this);
		// The Wither and Ender_Dragon listeners come from the Boss package. The config files with
		// the same names sit in Mobs/Bosses/ and use OnBossDeath keys.
		getServer().getPluginManager().registerEvents(new OnPlayerKillWither(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillEnder_Dragon(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillVillager(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillEnderman(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillWolf(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillParrot(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillOcelot(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillPufferfish(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillTropical_Fish(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillTurtle(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSquid(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSalmon(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSkeleton_Horse(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillMushroom_Cow(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillBat(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillIron_Golem(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSnow_Golem(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillMule(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillLlama(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillHorse(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillPhantom(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillZombie_Pigman(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillPolar_Bear(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillDolphin(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillDonkey(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillVindicator(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillVex(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillEvoker(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillShulker(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillEndermite(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillWither_Skeleton(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillMagma_Cube(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillGhast(this), this);
		getServer().getPluginManager().registerEvents(new OnPlayerKillSilverfish(this), this);
    }

	/**
	 * getCommand returns null when the plugin description declares no command named Drops.
	 * setExecutor would then throw a NullPointerException out of onEnable, and Bukkit would
	 * disable the plugin.
	 */
	private void CommandsRegister(){
		getCommand("Drops").setExecutor(new DropsCommand(this));
    }
	
	
	/**
	 * Rebuilds the translation configuration from disk on every call. A missing Translations.yml
	 * loads as an empty configuration, addDefault fills only keys the file lacks, and the save
	 * writes the merged result. Text already edited in the file survives, while newly added keys
	 * appear with their default text.
	 */
	public void TranslationsLoading() {
		// The same path is rebuilt on each call, so the field never points at any other file.
		Translations = new File(getDataFolder(), "Translations.yml");
		// The previous TranslationsFile object is discarded here; code still holding the old
		// reference keeps reading the old values.
		TranslationsFile = YamlConfiguration.loadConfiguration(Translations);
		// Without copyDefaults, save would write only keys set explicitly, and a first-run file
		// would come out with none of the strings below.
		TranslationsFile.options().copyDefaults(true);
		
		// Values carry & colour codes and %...% placeholders such as %version%. Nothing in this
		// class converts the codes or fills the placeholders.
		TranslationsFile.addDefault("Prefix", "&5Drops &e>>>");
		TranslationsFile.addDefault("Line", "&2+-----------------------------+");
		// The key keeps the spelling UknownCommand, so any lookup must use that exact string to
		// get this text.
		TranslationsFile.addDefault("UknownCommand", "&4Uknown command");
        TranslationsFile.addDefault("NoPermissions", "&4You do not have permissions for that !");
        TranslationsFile.addDefault("Version", "&2| Version of plugin: &c%version% &2|");
		// A dot in a key nests it. Config.Reloaded is written as Reloaded inside a Config section,
		// and the Help and Drops keys below nest the same way.
		TranslationsFile.addDefault("Config.Reloaded", "&2| Configurations are reloaded |");
		TranslationsFile.addDefault("Drops_Commands", "&2----------- &e&lCommands &2-----------");
		TranslationsFile.addDefault("Drops_Mobs", "&2------------- &e&lMobs &2-------------");
		TranslationsFile.addDefault("Drops_Bosses", "&2------------ &e&lBosses &2------------");
		TranslationsFile.addDefault("Drops_Blocks", "&2------------ &e&lBlocks &2------------");
		TranslationsFile.addDefault("Drops_End", "&2---------------------------------");
		TranslationsFile.addDefault("Help.Version", "&c/Drops Version &7- &6View version of plugin.");
		TranslationsFile.addDefault("Help.Reload", "&c/Drops Reload &7- &6Reload all configurations.");
		// The mob and boss listings offer three drop slots. Each slot has an item form using
		// %amount% and %item%, and a _Command form using %command%.
		TranslationsFile.addDefault("Drops.DropsMobsAre.Prefix", "&7(Mobs) &6Drops are:");
		TranslationsFile.addDefault("Drops.DropsMobsAre.Drop1", "&6Drop 1: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsMobsAre.Drop1_Command", "&6Drop 1: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsMobsAre.Drop2", "&6Drop 2: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsMobsAre.Drop2_Command", "&6Drop 2: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsMobsAre.Drop3", "&6Drop 3: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsMobsAre.Drop3_Command", "&6Drop 3: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBossAre.Prefix", "&7(Bosses) &6Drops are:");
		TranslationsFile.addDefault("Drops.DropsBossAre.Drop1", "&6Drop 1: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBossAre.Drop1_Command", "&6Drop 1: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBossAre.Drop2", "&6Drop 2: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBossAre.Drop2_Command", "&6Drop 2: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBossAre.Drop3", "&6Drop 3: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBossAre.Drop3_Command", "&6Drop 3: (Command): &a%command%");
		// The block listing goes up to Drop9, with the same two forms for each slot.
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Prefix", "&7(Blocks) &6Drops are:");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop1", "&6Drop 1: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop1_Command", "&6Drop 1: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop2", "&6Drop 2: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop2_Command", "&6Drop 2: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop3", "&6Drop 3: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop3_Command", "&6Drop 3: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop4", "&6Drop 4: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop4_Command", "&6Drop 4: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop5", "&6Drop 5: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop5_Command", "&6Drop 5: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop6", "&6Drop 6: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop6_Command", "&6Drop 6: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop7", "&6Drop 7: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop7_Command", "&6Drop 7: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop8", "&6Drop 8: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop8_Command", "&6Drop 8: (Command): &a%command%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop9", "&6Drop 9: &a%amount%x %item%");
		TranslationsFile.addDefault("Drops.DropsBlocksAre.Drop9_Command", "&6Drop 9: (Command): &a%command%");

        // The save comes before the existence check, so that check finds the file missing only
        // when this write failed and its exception was printed.
        saveTranslations();
		if (!Translations.exists()) {
			// Copies the Translations.yml bundled in the plugin jar, with replace set to false so
			// nothing on disk is overwritten. saveResource throws if the jar has no such entry.
			saveResource("Translations.yml", false);
        }
	}
	
    /**
     * Writes TranslationsFile to Translations. Every exception is printed and swallowed, including
     * the NullPointerException from a call made before TranslationsLoading has set the fields, so
     * a failed write never interrupts Loader.
     */
    public void saveTranslations() {
        try {
            TranslationsFile.save(Translations);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the Bat configuration from Mobs/Bat.yml: values on disk are read first, defaults
     * fill only missing keys, and the merged tree is saved. Its single default reward uses the
     * material stick, while every other mob and boss file defaults to blaze_rod.
     */
    public void BatsLoading() {
        Bats = new File(getDataFolder(), "Mobs/Bat.yml");
        // A missing file loads as an empty configuration, so on a first run every value below
        // comes from the defaults.
        BatsFile = YamlConfiguration.loadConfiguration(Bats);
        BatsFile.options().copyDefaults(true);
        // Values already on disk win over these defaults. A file holding NumberOfRewards: 3 still
        // gives 3 after this method, because addDefault never overwrites a key that is set.
        BatsFile.addDefault("Debug", true);
        BatsFile.addDefault("NumberOfRewards", 20);
        // Reward entries nest under OnMonsterDeath.Reward.<index>, and only index 1 gets defaults,
        // whatever NumberOfRewards says. The template uses %player%, %mob%, %amount% and %item%;
        // the $1 is literal text.
        BatsFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        BatsFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        BatsFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "stick");
        BatsFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        // Because the save comes first, saveResource runs only when this write failed to create
        // the file.
        saveBats();
        if (!Bats.exists()) {
            saveResource("Mobs/Bat.yml", false);
        }
    }

    /**
     * Writes BatsFile to Bats. A failed write, or a call made before BatsLoading has set the
     * fields, is printed and swallowed.
     */
    public void saveBats() {
        try {
            BatsFile.save(Bats);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read, merge and write cycle for Mobs/Blaze.yml into the Blaze pair. Its reward defaults
     * match every other mob file except Bat, whose material is stick.
     */
    public void BlazeLoading() {
        Blaze = new File(getDataFolder(), "Mobs/Blaze.yml");
        BlazeFile = YamlConfiguration.loadConfiguration(Blaze);
        BlazeFile.options().copyDefaults(true);
        BlazeFile.addDefault("Debug", true);
        BlazeFile.addDefault("NumberOfRewards", 20);
        BlazeFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        BlazeFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        // The material is stored as a lowercase string; nothing in this class checks that it names
        // a real item.
        BlazeFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        BlazeFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveBlaze();
        // After the save above this test normally fails, so the bundled Blaze.yml is copied only
        // when writing the file did not succeed.
        if (!Blaze.exists()) {
            saveResource("Mobs/Blaze.yml", false);
        }
    }

    /**
     * Persists BlazeFile. BlazeIntCheck also calls this, before and after reloading, when it
     * changes NumberOfRewards.
     */
    public void saveBlaze() {
        try {
            BlazeFile.save(Blaze);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Elder_Guardian.yml with the shared mob defaults. After this call
     * Elder_GuardianFile is a new object, so a reference taken earlier still sees the old values.
     */
    public void Elder_GuardianLoading() {
        Elder_Guardian = new File(getDataFolder(), "Mobs/Elder_Guardian.yml");
        Elder_GuardianFile = YamlConfiguration.loadConfiguration(Elder_Guardian);
        Elder_GuardianFile.options().copyDefaults(true);
        Elder_GuardianFile.addDefault("Debug", true);
        Elder_GuardianFile.addDefault("NumberOfRewards", 20);
        Elder_GuardianFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Elder_GuardianFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Elder_GuardianFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Elder_GuardianFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveElder_Guardian();
        if (!Elder_Guardian.exists()) {
            saveResource("Mobs/Elder_Guardian.yml", false);
        }
    }

    /**
     * Writes Elder_GuardianFile out. Exceptions are printed and never rethrown.
     */
    public void saveElder_Guardian() {
        try {
            Elder_GuardianFile.save(Elder_Guardian);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Cave_Spider.yml into the Cave_Spider pair with Debug true, NumberOfRewards 20 and
     * one blaze_rod reward at index 1, then writes the merged result.
     */
    public void Cave_SpiderLoading() {
        Cave_Spider = new File(getDataFolder(), "Mobs/Cave_Spider.yml");
        Cave_SpiderFile = YamlConfiguration.loadConfiguration(Cave_Spider);
        Cave_SpiderFile.options().copyDefaults(true);
        Cave_SpiderFile.addDefault("Debug", true);
        Cave_SpiderFile.addDefault("NumberOfRewards", 20);
        Cave_SpiderFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Cave_SpiderFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Cave_SpiderFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Cave_SpiderFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveCave_Spider();
        if (!Cave_Spider.exists()) {
            saveResource("Mobs/Cave_Spider.yml", false);
        }
    }

    /**
     * Persist step for the Cave_Spider pair. Loader and Cave_SpiderIntCheck both call it right
     * after Cave_SpiderLoading, which has already saved once.
     */
    public void saveCave_Spider() {
        try {
            Cave_SpiderFile.save(Cave_Spider);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boss counterpart of the mob loaders. The file is Mobs/Bosses/Wither.yml and the reward keys
     * sit under OnBossDeath.Reward, so a reader using the OnMonsterDeath prefix would find none
     * here. Debug and NumberOfRewards stay at the top level, where WitherIntCheck reads them.
     */
    public void WitherLoading() {
        Wither = new File(getDataFolder(), "Mobs/Bosses/Wither.yml");
        WitherFile = YamlConfiguration.loadConfiguration(Wither);
        WitherFile.options().copyDefaults(true);
        WitherFile.addDefault("Debug", true);
        WitherFile.addDefault("NumberOfRewards", 20);
        // Same message template as the mob files, still using %mob%, under the boss prefix.
        WitherFile.addDefault("OnBossDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        WitherFile.addDefault("OnBossDeath.Reward.1.Command", "eco give %player% 1");
        WitherFile.addDefault("OnBossDeath.Reward.1.Give.Material", "blaze_rod");
        WitherFile.addDefault("OnBossDeath.Reward.1.Give.Amount", 1);

        saveWither();
        if (!Wither.exists()) {
            // The bundled resource path includes the Bosses folder, matching the File built above.
            saveResource("Mobs/Bosses/Wither.yml", false);
        }
    }

    /**
     * Writes WitherFile to Wither. Failures are printed and swallowed.
     */
    public void saveWither() {
        try {
            WitherFile.save(Wither);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second boss file, Mobs/Bosses/Ender_Dragon.yml, built exactly like the Wither one with
     * OnBossDeath reward keys and the same numeric defaults.
     */
    public void Ender_DragonLoading() {
        Ender_Dragon = new File(getDataFolder(), "Mobs/Bosses/Ender_Dragon.yml");
        Ender_DragonFile = YamlConfiguration.loadConfiguration(Ender_Dragon);
        Ender_DragonFile.options().copyDefaults(true);
        Ender_DragonFile.addDefault("Debug", true);
        Ender_DragonFile.addDefault("NumberOfRewards", 20);
        Ender_DragonFile.addDefault("OnBossDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Ender_DragonFile.addDefault("OnBossDeath.Reward.1.Command", "eco give %player% 1");
        Ender_DragonFile.addDefault("OnBossDeath.Reward.1.Give.Material", "blaze_rod");
        Ender_DragonFile.addDefault("OnBossDeath.Reward.1.Give.Amount", 1);

        saveEnder_Dragon();
        if (!Ender_Dragon.exists()) {
            saveResource("Mobs/Bosses/Ender_Dragon.yml", false);
        }
    }

    /**
     * Saves Ender_DragonFile. If the write fails, the in-memory values stay as they are but the
     * copy on disk is not updated.
     */
    public void saveEnder_Dragon() {
        try {
            Ender_DragonFile.save(Ender_Dragon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Cow.yml with the usual reward defaults.
     */
    public void CowLoading() {
        // Both Cow fields are replaced on every call. CowIntCheck calls this again after its
        // reset, so it ends up with a fresh object read back from disk.
        Cow = new File(getDataFolder(), "Mobs/Cow.yml");
        CowFile = YamlConfiguration.loadConfiguration(Cow);
        CowFile.options().copyDefaults(true);
        CowFile.addDefault("Debug", true);
        CowFile.addDefault("NumberOfRewards", 20);
        CowFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        CowFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        CowFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        CowFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        // Writes first, then falls back to the bundled Cow.yml only if the write left no file
        // behind.
        saveCow();
        if (!Cow.exists()) {
            saveResource("Mobs/Cow.yml", false);
        }
    }

    /**
     * Writes CowFile to Cow, printing any exception instead of passing it on.
     */
    public void saveCow() {
        try {
            CowFile.save(Cow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Endermite.yml with the usual reward defaults.
     */
    public void EndermiteLoading() {
        // The stored path is used beyond this method: saveEndermite writes to it, and the fallback
        // copy below uses the same relative name.
        Endermite = new File(getDataFolder(), "Mobs/Endermite.yml");
        EndermiteFile = YamlConfiguration.loadConfiguration(Endermite);
        EndermiteFile.options().copyDefaults(true);
        EndermiteFile.addDefault("Debug", true);
        EndermiteFile.addDefault("NumberOfRewards", 20);
        EndermiteFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        EndermiteFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        EndermiteFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        EndermiteFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveEndermite();
        if (!Endermite.exists()) {
            saveResource("Mobs/Endermite.yml", false);
        }
    }

    /**
     * Persists EndermiteFile. EndermiteIntCheck calls it twice, around its reload of the file.
     */
    public void saveEndermite() {
        try {
            EndermiteFile.save(Endermite);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Creeper.yml with the shared defaults. NumberOfRewards 20 lies inside the range
     * that is kept, so a fresh file passes CreeperIntCheck untouched.
     */
    public void CreeperLoading() {
        Creeper = new File(getDataFolder(), "Mobs/Creeper.yml");
        CreeperFile = YamlConfiguration.loadConfiguration(Creeper);
        CreeperFile.options().copyDefaults(true);
        CreeperFile.addDefault("Debug", true);
        CreeperFile.addDefault("NumberOfRewards", 20);
        CreeperFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        CreeperFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        CreeperFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        CreeperFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveCreeper();
        if (!Creeper.exists()) {
            saveResource("Mobs/Creeper.yml", false);
        }
    }

    /**
     * Writes CreeperFile to disk, printing any exception and then swallowing it.
     */
    public void saveCreeper() {
        try {
            CreeperFile.save(Creeper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Dolphin.yml. If the data folder already holds a Dolphin.yml with only some keys,
     * just the missing ones are added from the defaults and the rest keep their values.
     */
    public void DolphinLoading() {
        Dolphin = new File(getDataFolder(), "Mobs/Dolphin.yml");
        DolphinFile = YamlConfiguration.loadConfiguration(Dolphin);
        DolphinFile.options().copyDefaults(true);
        DolphinFile.addDefault("Debug", true);
        DolphinFile.addDefault("NumberOfRewards", 20);
        DolphinFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        DolphinFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        DolphinFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        DolphinFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveDolphin();
        if (!Dolphin.exists()) {
            saveResource("Mobs/Dolphin.yml", false);
        }
    }

    /**
     * Saves the Dolphin pair. Any exception is printed and swallowed.
     */
    public void saveDolphin() {
        try {
            DolphinFile.save(Dolphin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Donkey configuration from Mobs/Donkey.yml, merges the defaults and writes the
     * result. DonkeyIntCheck calls it again after forcing NumberOfRewards to 6. The 6 read back
     * from disk is kept, because addDefault does not override it with 20.
     */
    public void DonkeyLoading() {
        Donkey = new File(getDataFolder(), "Mobs/Donkey.yml");
        DonkeyFile = YamlConfiguration.loadConfiguration(Donkey);
        DonkeyFile.options().copyDefaults(true);
        DonkeyFile.addDefault("Debug", true);
        DonkeyFile.addDefault("NumberOfRewards", 20);
        DonkeyFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        DonkeyFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        DonkeyFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        DonkeyFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveDonkey();
        if (!Donkey.exists()) {
            saveResource("Mobs/Donkey.yml", false);
        }
    }

    /**
     * Writes DonkeyFile to Donkey; errors are only printed.
     */
    public void saveDonkey() {
        try {
            DonkeyFile.save(Donkey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Drowned.yml. Debug defaults to true for every mob file, and no code in this class
     * reads that flag.
     */
    public void DrownedLoading() {
        Drowned = new File(getDataFolder(), "Mobs/Drowned.yml");
        DrownedFile = YamlConfiguration.loadConfiguration(Drowned);
        DrownedFile.options().copyDefaults(true);
        DrownedFile.addDefault("Debug", true);
        DrownedFile.addDefault("NumberOfRewards", 20);
        DrownedFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        DrownedFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        DrownedFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        DrownedFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveDrowned();
        if (!Drowned.exists()) {
            saveResource("Mobs/Drowned.yml", false);
        }
    }

    /**
     * Saves DrownedFile. It is called after every DrownedLoading even though that method has just
     * saved.
     */
    public void saveDrowned() {
        try {
            DrownedFile.save(Drowned);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Enderman.yml into the Enderman pair with the standard reward at index 1.
     */
    public void EndermanLoading() {
        Enderman = new File(getDataFolder(), "Mobs/Enderman.yml");
        EndermanFile = YamlConfiguration.loadConfiguration(Enderman);
        EndermanFile.options().copyDefaults(true);
        EndermanFile.addDefault("Debug", true);
        EndermanFile.addDefault("NumberOfRewards", 20);
        EndermanFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        EndermanFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        EndermanFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        EndermanFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveEnderman();
        if (!Enderman.exists()) {
            saveResource("Mobs/Enderman.yml", false);
        }
    }

    /**
     * Writes EndermanFile. An exception ends here as a printed stack trace.
     */
    public void saveEnderman() {
        try {
            EndermanFile.save(Enderman);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Evoker.yml. The path is relative to getDataFolder, so the file sits in the Mobs
     * subfolder of this plugin's own folder.
     */
    public void EvokerLoading() {
        Evoker = new File(getDataFolder(), "Mobs/Evoker.yml");
        EvokerFile = YamlConfiguration.loadConfiguration(Evoker);
        EvokerFile.options().copyDefaults(true);
        EvokerFile.addDefault("Debug", true);
        EvokerFile.addDefault("NumberOfRewards", 20);
        EvokerFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        EvokerFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        EvokerFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        EvokerFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveEvoker();
        if (!Evoker.exists()) {
            saveResource("Mobs/Evoker.yml", false);
        }
    }

    /**
     * Persists the Evoker pair. A failure is printed and does not stop the caller.
     */
    public void saveEvoker() {
        try {
            EvokerFile.save(Evoker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Ghast.yml. Running it twice in a row reads back what the first run saved, so the
     * result is the same both times.
     */
    public void GhastLoading() {
        Ghast = new File(getDataFolder(), "Mobs/Ghast.yml");
        GhastFile = YamlConfiguration.loadConfiguration(Ghast);
        GhastFile.options().copyDefaults(true);
        GhastFile.addDefault("Debug", true);
        GhastFile.addDefault("NumberOfRewards", 20);
        GhastFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        GhastFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        GhastFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        GhastFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveGhast();
        if (!Ghast.exists()) {
            saveResource("Mobs/Ghast.yml", false);
        }
    }

    /**
     * Writes GhastFile to Ghast, printing any failure.
     */
    public void saveGhast() {
        try {
            GhastFile.save(Ghast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Giant.yml with the shared mob defaults under OnMonsterDeath.
     */
    public void GiantLoading() {
        Giant = new File(getDataFolder(), "Mobs/Giant.yml");
        GiantFile = YamlConfiguration.loadConfiguration(Giant);
        GiantFile.options().copyDefaults(true);
        GiantFile.addDefault("Debug", true);
        GiantFile.addDefault("NumberOfRewards", 20);
        GiantFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        GiantFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        GiantFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        GiantFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveGiant();
        if (!Giant.exists()) {
            saveResource("Mobs/Giant.yml", false);
        }
    }

    /**
     * Saves GiantFile. The catch covers every exception type, not only I/O errors.
     */
    public void saveGiant() {
        try {
            GiantFile.save(Giant);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Guardian.yml. The Guardian and Elder_Guardian pairs are separate files, each with
     * its own defaults and range check.
     */
    public void GuardianLoading() {
        Guardian = new File(getDataFolder(), "Mobs/Guardian.yml");
        GuardianFile = YamlConfiguration.loadConfiguration(Guardian);
        GuardianFile.options().copyDefaults(true);
        GuardianFile.addDefault("Debug", true);
        GuardianFile.addDefault("NumberOfRewards", 20);
        GuardianFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        GuardianFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        GuardianFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        GuardianFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveGuardian();
        if (!Guardian.exists()) {
            saveResource("Mobs/Guardian.yml", false);
        }
    }

    /**
     * Writes GuardianFile out; exceptions are printed and not thrown.
     */
    public void saveGuardian() {
        try {
            GuardianFile.save(Guardian);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Horse.yml. Horse, Donkey, Mule, Llama, Skeleton_Horse and Zombie_Horse each get
     * their own file and field pair.
     */
    public void HorseLoading() {
        Horse = new File(getDataFolder(), "Mobs/Horse.yml");
        HorseFile = YamlConfiguration.loadConfiguration(Horse);
        HorseFile.options().copyDefaults(true);
        HorseFile.addDefault("Debug", true);
        HorseFile.addDefault("NumberOfRewards", 20);
        HorseFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        HorseFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        HorseFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        HorseFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveHorse();
        if (!Horse.exists()) {
            saveResource("Mobs/Horse.yml", false);
        }
    }

    /**
     * Saves HorseFile; exceptions are printed, not thrown.
     */
    public void saveHorse() {
        try {
            HorseFile.save(Horse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Husk.yml with the standard defaults. The default Amount is the integer 1, so it
     * is written as a number in the YAML, not as text.
     */
    public void HuskLoading() {
        Husk = new File(getDataFolder(), "Mobs/Husk.yml");
        HuskFile = YamlConfiguration.loadConfiguration(Husk);
        HuskFile.options().copyDefaults(true);
        HuskFile.addDefault("Debug", true);
        HuskFile.addDefault("NumberOfRewards", 20);
        HuskFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        HuskFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        HuskFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        HuskFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveHusk();
        if (!Husk.exists()) {
            saveResource("Mobs/Husk.yml", false);
        }
    }

    /**
     * Writes HuskFile to Husk, printing failures.
     */
    public void saveHusk() {
        try {
            HuskFile.save(Husk);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Chicken.yml. The File and the FileConfiguration are assigned together only here,
     * so they never refer to different files.
     */
    public void ChickenLoading() {
        Chicken = new File(getDataFolder(), "Mobs/Chicken.yml");
        ChickenFile = YamlConfiguration.loadConfiguration(Chicken);
        ChickenFile.options().copyDefaults(true);
        ChickenFile.addDefault("Debug", true);
        ChickenFile.addDefault("NumberOfRewards", 20);
        ChickenFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        ChickenFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        ChickenFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        ChickenFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveChicken();
        if (!Chicken.exists()) {
            saveResource("Mobs/Chicken.yml", false);
        }
    }

    /**
     * Saves ChickenFile and relies on ChickenLoading having set both fields first.
     */
    public void saveChicken() {
        try {
            ChickenFile.save(Chicken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Illusioner.yml. The NumberOfRewards default of 20 applies only when the file has
     * no such key.
     */
    public void IllusionerLoading() {
        Illusioner = new File(getDataFolder(), "Mobs/Illusioner.yml");
        IllusionerFile = YamlConfiguration.loadConfiguration(Illusioner);
        IllusionerFile.options().copyDefaults(true);
        IllusionerFile.addDefault("Debug", true);
        IllusionerFile.addDefault("NumberOfRewards", 20);
        IllusionerFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        IllusionerFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        IllusionerFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        IllusionerFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveIllusioner();
        if (!Illusioner.exists()) {
            saveResource("Mobs/Illusioner.yml", false);
        }
    }

    /**
     * Persists IllusionerFile, swallowing any exception after printing it.
     */
    public void saveIllusioner() {
        try {
            IllusionerFile.save(Illusioner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Iron_Golem.yml. The Mobs folder is part of the relative path given both to the
     * File and to saveResource.
     */
    public void Iron_GolemLoading() {
        Iron_Golem = new File(getDataFolder(), "Mobs/Iron_Golem.yml");
        Iron_GolemFile = YamlConfiguration.loadConfiguration(Iron_Golem);
        Iron_GolemFile.options().copyDefaults(true);
        Iron_GolemFile.addDefault("Debug", true);
        Iron_GolemFile.addDefault("NumberOfRewards", 20);
        Iron_GolemFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Iron_GolemFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Iron_GolemFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Iron_GolemFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveIron_Golem();
        if (!Iron_Golem.exists()) {
            saveResource("Mobs/Iron_Golem.yml", false);
        }
    }

    /**
     * Writes Iron_GolemFile to Iron_Golem; failures are printed.
     */
    public void saveIron_Golem() {
        try {
            Iron_GolemFile.save(Iron_Golem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Polar_Bear.yml. Loader calls this after the Phantom pair, but no pair depends on
     * another, so the order has no effect.
     */
    public void Polar_BearLoading() {
        Polar_Bear = new File(getDataFolder(), "Mobs/Polar_Bear.yml");
        Polar_BearFile = YamlConfiguration.loadConfiguration(Polar_Bear);
        Polar_BearFile.options().copyDefaults(true);
        Polar_BearFile.addDefault("Debug", true);
        Polar_BearFile.addDefault("NumberOfRewards", 20);
        Polar_BearFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Polar_BearFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Polar_BearFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Polar_BearFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        savePolar_Bear();
        if (!Polar_Bear.exists()) {
            saveResource("Mobs/Polar_Bear.yml", false);
        }
    }

    /**
     * Saves Polar_BearFile. Polar_BearIntCheck calls it before and after reloading on a reset.
     */
    public void savePolar_Bear() {
        try {
            Polar_BearFile.save(Polar_Bear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Mushroom_Cow.yml, a file separate from Mobs/Cow.yml, with its own defaults and
     * range check.
     */
    public void Mushroom_CowLoading() {
        Mushroom_Cow = new File(getDataFolder(), "Mobs/Mushroom_Cow.yml");
        Mushroom_CowFile = YamlConfiguration.loadConfiguration(Mushroom_Cow);
        Mushroom_CowFile.options().copyDefaults(true);
        Mushroom_CowFile.addDefault("Debug", true);
        Mushroom_CowFile.addDefault("NumberOfRewards", 20);
        Mushroom_CowFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Mushroom_CowFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Mushroom_CowFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Mushroom_CowFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveMushroom_Cow();
        if (!Mushroom_Cow.exists()) {
            saveResource("Mobs/Mushroom_Cow.yml", false);
        }
    }

    /**
     * Writes Mushroom_CowFile out; exceptions are printed.
     */
    public void saveMushroom_Cow() {
        try {
            Mushroom_CowFile.save(Mushroom_Cow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Ocelot.yml. Values on disk, including an out-of-range NumberOfRewards, are read
     * as they are and corrected only later by OcelotIntCheck.
     */
    public void OcelotLoading() {
        Ocelot = new File(getDataFolder(), "Mobs/Ocelot.yml");
        OcelotFile = YamlConfiguration.loadConfiguration(Ocelot);
        OcelotFile.options().copyDefaults(true);
        OcelotFile.addDefault("Debug", true);
        OcelotFile.addDefault("NumberOfRewards", 20);
        OcelotFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        OcelotFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        OcelotFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        OcelotFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveOcelot();
        if (!Ocelot.exists()) {
            saveResource("Mobs/Ocelot.yml", false);
        }
    }

    /**
     * Persists the Ocelot pair, printing any failure.
     */
    public void saveOcelot() {
        try {
            OcelotFile.save(Ocelot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Pufferfish.yml with the standard reward defaults and writes the merged result
     * back.
     */
    public void PufferfishLoading() {
        Pufferfish = new File(getDataFolder(), "Mobs/Pufferfish.yml");
        PufferfishFile = YamlConfiguration.loadConfiguration(Pufferfish);
        PufferfishFile.options().copyDefaults(true);
        PufferfishFile.addDefault("Debug", true);
        PufferfishFile.addDefault("NumberOfRewards", 20);
        PufferfishFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        PufferfishFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        PufferfishFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        PufferfishFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        savePufferfish();
        if (!Pufferfish.exists()) {
            saveResource("Mobs/Pufferfish.yml", false);
        }
    }

    /**
     * Saves PufferfishFile to Pufferfish; errors are printed.
     */
    public void savePufferfish() {
        try {
            PufferfishFile.save(Pufferfish);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Rabbit.yml. A NumberOfRewards of 0 in the file survives this load and is replaced
     * with 6 only by RabbitIntCheck.
     */
    public void RabbitLoading() {
        Rabbit = new File(getDataFolder(), "Mobs/Rabbit.yml");
        RabbitFile = YamlConfiguration.loadConfiguration(Rabbit);
        RabbitFile.options().copyDefaults(true);
        RabbitFile.addDefault("Debug", true);
        RabbitFile.addDefault("NumberOfRewards", 20);
        RabbitFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        RabbitFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        RabbitFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        RabbitFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveRabbit();
        if (!Rabbit.exists()) {
            saveResource("Mobs/Rabbit.yml", false);
        }
    }

    /**
     * Writes RabbitFile out, printing any exception.
     */
    public void saveRabbit() {
        try {
            RabbitFile.save(Rabbit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Salmon.yml. If the save fails, the exception is printed and the file is still
     * missing, so the bundled Salmon.yml copy is attempted.
     */
    public void SalmonLoading() {
        Salmon = new File(getDataFolder(), "Mobs/Salmon.yml");
        SalmonFile = YamlConfiguration.loadConfiguration(Salmon);
        SalmonFile.options().copyDefaults(true);
        SalmonFile.addDefault("Debug", true);
        SalmonFile.addDefault("NumberOfRewards", 20);
        SalmonFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SalmonFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SalmonFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SalmonFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSalmon();
        if (!Salmon.exists()) {
            saveResource("Mobs/Salmon.yml", false);
        }
    }

    /**
     * Writes SalmonFile, printing any failure.
     */
    public void saveSalmon() {
        try {
            SalmonFile.save(Salmon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Sheep.yml into the Sheep pair. Debug, NumberOfRewards and the reward 1 entries
     * are the only defaults; any other reward index exists only if the file already has it.
     */
    public void SheepLoading() {
        Sheep = new File(getDataFolder(), "Mobs/Sheep.yml");
        SheepFile = YamlConfiguration.loadConfiguration(Sheep);
        SheepFile.options().copyDefaults(true);
        SheepFile.addDefault("Debug", true);
        SheepFile.addDefault("NumberOfRewards", 20);
        SheepFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SheepFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SheepFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SheepFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSheep();
        if (!Sheep.exists()) {
            saveResource("Mobs/Sheep.yml", false);
        }
    }

    /**
     * Saves SheepFile to Sheep; exceptions are printed.
     */
    public void saveSheep() {
        try {
            SheepFile.save(Sheep);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Shulker.yml and replaces ShulkerFile with the merged result. The old object is no
     * longer referenced by this class.
     */
    public void ShulkerLoading() {
        Shulker = new File(getDataFolder(), "Mobs/Shulker.yml");
        ShulkerFile = YamlConfiguration.loadConfiguration(Shulker);
        ShulkerFile.options().copyDefaults(true);
        ShulkerFile.addDefault("Debug", true);
        ShulkerFile.addDefault("NumberOfRewards", 20);
        ShulkerFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        ShulkerFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        ShulkerFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        ShulkerFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveShulker();
        if (!Shulker.exists()) {
            saveResource("Mobs/Shulker.yml", false);
        }
    }

    /**
     * Persists ShulkerFile, printing any failure.
     */
    public void saveShulker() {
        try {
            ShulkerFile.save(Shulker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Silverfish.yml. A file that exists but is empty loads like a missing one and is
     * filled entirely from the defaults.
     */
    public void SilverfishLoading() {
        Silverfish = new File(getDataFolder(), "Mobs/Silverfish.yml");
        SilverfishFile = YamlConfiguration.loadConfiguration(Silverfish);
        SilverfishFile.options().copyDefaults(true);
        SilverfishFile.addDefault("Debug", true);
        SilverfishFile.addDefault("NumberOfRewards", 20);
        SilverfishFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SilverfishFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SilverfishFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SilverfishFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSilverfish();
        if (!Silverfish.exists()) {
            saveResource("Mobs/Silverfish.yml", false);
        }
    }

    /**
     * Writes SilverfishFile to Silverfish.
     */
    public void saveSilverfish() {
        try {
            SilverfishFile.save(Silverfish);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Skeleton_Horse.yml. The field, the method and the file name all use the same
     * underscore form of the name.
     */
    public void Skeleton_HorseLoading() {
        Skeleton_Horse = new File(getDataFolder(), "Mobs/Skeleton_Horse.yml");
        Skeleton_HorseFile = YamlConfiguration.loadConfiguration(Skeleton_Horse);
        Skeleton_HorseFile.options().copyDefaults(true);
        Skeleton_HorseFile.addDefault("Debug", true);
        Skeleton_HorseFile.addDefault("NumberOfRewards", 20);
        Skeleton_HorseFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Skeleton_HorseFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Skeleton_HorseFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Skeleton_HorseFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSkeleton_Horse();
        if (!Skeleton_Horse.exists()) {
            saveResource("Mobs/Skeleton_Horse.yml", false);
        }
    }

    /**
     * Saves Skeleton_HorseFile, printing any exception.
     */
    public void saveSkeleton_Horse() {
        try {
            Skeleton_HorseFile.save(Skeleton_Horse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Skeleton.yml, which is separate from the Skeleton_Horse, Wither_Skeleton and
     * Stray files.
     */
    public void SkeletonLoading() {
        Skeleton = new File(getDataFolder(), "Mobs/Skeleton.yml");
        SkeletonFile = YamlConfiguration.loadConfiguration(Skeleton);
        SkeletonFile.options().copyDefaults(true);
        SkeletonFile.addDefault("Debug", true);
        SkeletonFile.addDefault("NumberOfRewards", 20);
        SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSkeleton();
        if (!Skeleton.exists()) {
            saveResource("Mobs/Skeleton.yml", false);
        }
    }

    /**
     * Writes SkeletonFile out; exceptions are printed.
     */
    public void saveSkeleton() {
        try {
            SkeletonFile.save(Skeleton);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Slime.yml with Debug true and NumberOfRewards 20 as defaults. SlimeIntCheck then
     * reads that 20 and leaves it alone.
     */
    public void SlimeLoading() {
        Slime = new File(getDataFolder(), "Mobs/Slime.yml");
        SlimeFile = YamlConfiguration.loadConfiguration(Slime);
        SlimeFile.options().copyDefaults(true);
        SlimeFile.addDefault("Debug", true);
        SlimeFile.addDefault("NumberOfRewards", 20);
        SlimeFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SlimeFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SlimeFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SlimeFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSlime();
        if (!Slime.exists()) {
            saveResource("Mobs/Slime.yml", false);
        }
    }

    /**
     * Saves SlimeFile to Slime.
     */
    public void saveSlime() {
        try {
            SlimeFile.save(Slime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Snowman.yml. The file name appears as a string literal both in the File and in
     * the fallback copy, so a rename has to change both.
     */
    public void SnowmanLoading() {
        Snowman = new File(getDataFolder(), "Mobs/Snowman.yml");
        SnowmanFile = YamlConfiguration.loadConfiguration(Snowman);
        SnowmanFile.options().copyDefaults(true);
        SnowmanFile.addDefault("Debug", true);
        SnowmanFile.addDefault("NumberOfRewards", 20);
        SnowmanFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SnowmanFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SnowmanFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SnowmanFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSnowman();
        if (!Snowman.exists()) {
            saveResource("Mobs/Snowman.yml", false);
        }
    }

    /**
     * Persists SnowmanFile, printing failures.
     */
    public void saveSnowman() {
        try {
            SnowmanFile.save(Snowman);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Spider.yml. Spider and Cave_Spider keep separate files and fields.
     */
    public void SpiderLoading() {
        Spider = new File(getDataFolder(), "Mobs/Spider.yml");
        SpiderFile = YamlConfiguration.loadConfiguration(Spider);
        SpiderFile.options().copyDefaults(true);
        SpiderFile.addDefault("Debug", true);
        SpiderFile.addDefault("NumberOfRewards", 20);
        SpiderFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SpiderFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SpiderFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SpiderFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSpider();
        if (!Spider.exists()) {
            saveResource("Mobs/Spider.yml", false);
        }
    }

    /**
     * Writes SpiderFile to Spider.
     */
    public void saveSpider() {
        try {
            SpiderFile.save(Spider);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Squid.yml with the shared defaults and writes them back before returning.
     */
    public void SquidLoading() {
        Squid = new File(getDataFolder(), "Mobs/Squid.yml");
        SquidFile = YamlConfiguration.loadConfiguration(Squid);
        SquidFile.options().copyDefaults(true);
        SquidFile.addDefault("Debug", true);
        SquidFile.addDefault("NumberOfRewards", 20);
        SquidFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        SquidFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        SquidFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        SquidFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveSquid();
        if (!Squid.exists()) {
            saveResource("Mobs/Squid.yml", false);
        }
    }

    /**
     * Saves SquidFile; exceptions are printed.
     */
    public void saveSquid() {
        try {
            SquidFile.save(Squid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Stray.yml. A YAML syntax error in the file makes loadConfiguration log it and
     * return an empty configuration, and the save below then writes the defaults over the broken
     * file.
     */
    public void StrayLoading() {
        Stray = new File(getDataFolder(), "Mobs/Stray.yml");
        StrayFile = YamlConfiguration.loadConfiguration(Stray);
        StrayFile.options().copyDefaults(true);
        StrayFile.addDefault("Debug", true);
        StrayFile.addDefault("NumberOfRewards", 20);
        StrayFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        StrayFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        StrayFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        StrayFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveStray();
        if (!Stray.exists()) {
            saveResource("Mobs/Stray.yml", false);
        }
    }

    /**
     * Writes StrayFile to Stray.
     */
    public void saveStray() {
        try {
            StrayFile.save(Stray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Tropical_Fish.yml. The Pufferfish, Salmon and Tropical_Fish pairs are each
     * independent of the others.
     */
    public void Tropical_FishLoading() {
        Tropical_Fish = new File(getDataFolder(), "Mobs/Tropical_Fish.yml");
        Tropical_FishFile = YamlConfiguration.loadConfiguration(Tropical_Fish);
        Tropical_FishFile.options().copyDefaults(true);
        Tropical_FishFile.addDefault("Debug", true);
        Tropical_FishFile.addDefault("NumberOfRewards", 20);
        Tropical_FishFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Tropical_FishFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Tropical_FishFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Tropical_FishFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveTropical_Fish();
        if (!Tropical_Fish.exists()) {
            saveResource("Mobs/Tropical_Fish.yml", false);
        }
    }

    /**
     * Persists Tropical_FishFile, printing failures.
     */
    public void saveTropical_Fish() {
        try {
            Tropical_FishFile.save(Tropical_Fish);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Turtle.yml and replaces both Turtle fields.
     */
    public void TurtleLoading() {
        Turtle = new File(getDataFolder(), "Mobs/Turtle.yml");
        TurtleFile = YamlConfiguration.loadConfiguration(Turtle);
        TurtleFile.options().copyDefaults(true);
        TurtleFile.addDefault("Debug", true);
        TurtleFile.addDefault("NumberOfRewards", 20);
        TurtleFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        TurtleFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        TurtleFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        TurtleFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveTurtle();
        if (!Turtle.exists()) {
            saveResource("Mobs/Turtle.yml", false);
        }
    }

    /**
     * Saves TurtleFile, printing any failure.
     */
    public void saveTurtle() {
        try {
            TurtleFile.save(Turtle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Vex.yml. It is called from Loader, and again from VexIntCheck when a reset
     * happens.
     */
    public void VexLoading() {
        Vex = new File(getDataFolder(), "Mobs/Vex.yml");
        VexFile = YamlConfiguration.loadConfiguration(Vex);
        VexFile.options().copyDefaults(true);
        VexFile.addDefault("Debug", true);
        VexFile.addDefault("NumberOfRewards", 20);
        VexFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        VexFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        VexFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        VexFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveVex();
        if (!Vex.exists()) {
            saveResource("Mobs/Vex.yml", false);
        }
    }

    /**
     * Writes VexFile to Vex.
     */
    public void saveVex() {
        try {
            VexFile.save(Vex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Villager.yml. Villager and Zombie_Villager use separate files and checks.
     */
    public void VillagerLoading() {
        Villager = new File(getDataFolder(), "Mobs/Villager.yml");
        VillagerFile = YamlConfiguration.loadConfiguration(Villager);
        VillagerFile.options().copyDefaults(true);
        VillagerFile.addDefault("Debug", true);
        VillagerFile.addDefault("NumberOfRewards", 20);
        VillagerFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        VillagerFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        VillagerFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        VillagerFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveVillager();
        if (!Villager.exists()) {
            saveResource("Mobs/Villager.yml", false);
        }
    }

    /**
     * Saves VillagerFile; exceptions are printed.
     */
    public void saveVillager() {
        try {
            VillagerFile.save(Villager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Vindicator.yml with the standard single-reward defaults.
     */
    public void VindicatorLoading() {
        Vindicator = new File(getDataFolder(), "Mobs/Vindicator.yml");
        VindicatorFile = YamlConfiguration.loadConfiguration(Vindicator);
        VindicatorFile.options().copyDefaults(true);
        VindicatorFile.addDefault("Debug", true);
        VindicatorFile.addDefault("NumberOfRewards", 20);
        VindicatorFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        VindicatorFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        VindicatorFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        VindicatorFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveVindicator();
        if (!Vindicator.exists()) {
            saveResource("Mobs/Vindicator.yml", false);
        }
    }

    /**
     * Persists VindicatorFile.
     */
    public void saveVindicator() {
        try {
            VindicatorFile.save(Vindicator);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Wither_Skeleton.yml, a regular mob file keyed under OnMonsterDeath, unlike the
     * Wither boss file in Mobs/Bosses/.
     */
    public void Wither_SkeletonLoading() {
        Wither_Skeleton = new File(getDataFolder(), "Mobs/Wither_Skeleton.yml");
        Wither_SkeletonFile = YamlConfiguration.loadConfiguration(Wither_Skeleton);
        Wither_SkeletonFile.options().copyDefaults(true);
        Wither_SkeletonFile.addDefault("Debug", true);
        Wither_SkeletonFile.addDefault("NumberOfRewards", 20);
        Wither_SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Wither_SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Wither_SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Wither_SkeletonFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveWither_Skeleton();
        if (!Wither_Skeleton.exists()) {
            saveResource("Mobs/Wither_Skeleton.yml", false);
        }
    }

    /**
     * Writes Wither_SkeletonFile out.
     */
    public void saveWither_Skeleton() {
        try {
            Wither_SkeletonFile.save(Wither_Skeleton);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Witch.yml. The read and the write both happen on the calling thread, so a slow
     * disk delays whatever called Loader.
     */
    public void WitchLoading() {
        Witch = new File(getDataFolder(), "Mobs/Witch.yml");
        WitchFile = YamlConfiguration.loadConfiguration(Witch);
        WitchFile.options().copyDefaults(true);
        WitchFile.addDefault("Debug", true);
        WitchFile.addDefault("NumberOfRewards", 20);
        WitchFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        WitchFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        WitchFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        WitchFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveWitch();
        if (!Witch.exists()) {
            saveResource("Mobs/Witch.yml", false);
        }
    }

    /**
     * Saves WitchFile, printing failures.
     */
    public void saveWitch() {
        try {
            WitchFile.save(Witch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Wolf.yml with the shared defaults and writes the merged result.
     */
    public void WolfLoading() {
        Wolf = new File(getDataFolder(), "Mobs/Wolf.yml");
        WolfFile = YamlConfiguration.loadConfiguration(Wolf);
        WolfFile.options().copyDefaults(true);
        WolfFile.addDefault("Debug", true);
        WolfFile.addDefault("NumberOfRewards", 20);
        WolfFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        WolfFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        WolfFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        WolfFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveWolf();
        if (!Wolf.exists()) {
            saveResource("Mobs/Wolf.yml", false);
        }
    }

    /**
     * Writes WolfFile to Wolf.
     */
    public void saveWolf() {
        try {
            WolfFile.save(Wolf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Zombie.yml. Zombie, Husk, Drowned, Giant and the zombie variants each get their
     * own file.
     */
    public void ZombieLoading() {
        Zombie = new File(getDataFolder(), "Mobs/Zombie.yml");
        ZombieFile = YamlConfiguration.loadConfiguration(Zombie);
        ZombieFile.options().copyDefaults(true);
        ZombieFile.addDefault("Debug", true);
        ZombieFile.addDefault("NumberOfRewards", 20);
        ZombieFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        ZombieFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        ZombieFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        ZombieFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveZombie();
        if (!Zombie.exists()) {
            saveResource("Mobs/Zombie.yml", false);
        }
    }

    /**
     * Saves ZombieFile; exceptions are printed.
     */
    public void saveZombie() {
        try {
            ZombieFile.save(Zombie);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Zombie_Horse.yml into the Zombie_Horse pair with the standard defaults.
     */
    public void Zombie_HorseLoading() {
        Zombie_Horse = new File(getDataFolder(), "Mobs/Zombie_Horse.yml");
        Zombie_HorseFile = YamlConfiguration.loadConfiguration(Zombie_Horse);
        Zombie_HorseFile.options().copyDefaults(true);
        Zombie_HorseFile.addDefault("Debug", true);
        Zombie_HorseFile.addDefault("NumberOfRewards", 20);
        Zombie_HorseFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Zombie_HorseFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Zombie_HorseFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Zombie_HorseFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveZombie_Horse();
        if (!Zombie_Horse.exists()) {
            saveResource("Mobs/Zombie_Horse.yml", false);
        }
    }

    /**
     * Persists Zombie_HorseFile.
     */
    public void saveZombie_Horse() {
        try {
            Zombie_HorseFile.save(Zombie_Horse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Zombie_Pigman.yml, which is separate from Mobs/Pig.yml.
     */
    public void Zombie_PigmanLoading() {
        Zombie_Pigman = new File(getDataFolder(), "Mobs/Zombie_Pigman.yml");
        Zombie_PigmanFile = YamlConfiguration.loadConfiguration(Zombie_Pigman);
        Zombie_PigmanFile.options().copyDefaults(true);
        Zombie_PigmanFile.addDefault("Debug", true);
        Zombie_PigmanFile.addDefault("NumberOfRewards", 20);
        Zombie_PigmanFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Zombie_PigmanFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Zombie_PigmanFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Zombie_PigmanFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveZombie_Pigman();
        if (!Zombie_Pigman.exists()) {
            saveResource("Mobs/Zombie_Pigman.yml", false);
        }
    }

    /**
     * Writes Zombie_PigmanFile out, printing failures.
     */
    public void saveZombie_Pigman() {
        try {
            Zombie_PigmanFile.save(Zombie_Pigman);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Zombie_Villager.yml with the standard defaults.
     */
    public void Zombie_VillagerLoading() {
        Zombie_Villager = new File(getDataFolder(), "Mobs/Zombie_Villager.yml");
        Zombie_VillagerFile = YamlConfiguration.loadConfiguration(Zombie_Villager);
        Zombie_VillagerFile.options().copyDefaults(true);
        Zombie_VillagerFile.addDefault("Debug", true);
        Zombie_VillagerFile.addDefault("NumberOfRewards", 20);
        Zombie_VillagerFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Zombie_VillagerFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Zombie_VillagerFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Zombie_VillagerFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveZombie_Villager();
        if (!Zombie_Villager.exists()) {
            saveResource("Mobs/Zombie_Villager.yml", false);
        }
    }

    /**
     * Saves Zombie_VillagerFile.
     */
    public void saveZombie_Villager() {
        try {
            Zombie_VillagerFile.save(Zombie_Villager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Pig.yml. Apart from Loader, the only caller in this class is PigIntCheck.
     */
    public void PigLoading() {
        Pig = new File(getDataFolder(), "Mobs/Pig.yml");
        PigFile = YamlConfiguration.loadConfiguration(Pig);
        PigFile.options().copyDefaults(true);
        PigFile.addDefault("Debug", true);
        PigFile.addDefault("NumberOfRewards", 20);
        PigFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        PigFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        PigFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        PigFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        savePig();
        if (!Pig.exists()) {
            saveResource("Mobs/Pig.yml", false);
        }
    }

    /**
     * Writes PigFile to Pig; exceptions are printed.
     */
    public void savePig() {
        try {
            PigFile.save(Pig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Llama.yml with the standard defaults.
     */
    public void LlamaLoading() {
        Llama = new File(getDataFolder(), "Mobs/Llama.yml");
        LlamaFile = YamlConfiguration.loadConfiguration(Llama);
        LlamaFile.options().copyDefaults(true);
        LlamaFile.addDefault("Debug", true);
        LlamaFile.addDefault("NumberOfRewards", 20);
        LlamaFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        LlamaFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        LlamaFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        LlamaFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveLlama();
        if (!Llama.exists()) {
            saveResource("Mobs/Llama.yml", false);
        }
    }

    /**
     * Saves LlamaFile, printing any failure.
     */
    public void saveLlama() {
        try {
            LlamaFile.save(Llama);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Mule.yml into the Mule pair with the shared defaults.
     */
    public void MuleLoading() {
        Mule = new File(getDataFolder(), "Mobs/Mule.yml");
        MuleFile = YamlConfiguration.loadConfiguration(Mule);
        MuleFile.options().copyDefaults(true);
        MuleFile.addDefault("Debug", true);
        MuleFile.addDefault("NumberOfRewards", 20);
        MuleFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        MuleFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        MuleFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        MuleFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveMule();
        if (!Mule.exists()) {
            saveResource("Mobs/Mule.yml", false);
        }
    }

    /**
     * Writes MuleFile to Mule.
     */
    public void saveMule() {
        try {
            MuleFile.save(Mule);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Magma_Cube.yml. Slime and Magma_Cube keep separate files.
     */
    public void Magma_CubeLoading() {
        Magma_Cube = new File(getDataFolder(), "Mobs/Magma_Cube.yml");
        Magma_CubeFile = YamlConfiguration.loadConfiguration(Magma_Cube);
        Magma_CubeFile.options().copyDefaults(true);
        Magma_CubeFile.addDefault("Debug", true);
        Magma_CubeFile.addDefault("NumberOfRewards", 20);
        Magma_CubeFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        Magma_CubeFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        Magma_CubeFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        Magma_CubeFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveMagma_Cube();
        if (!Magma_Cube.exists()) {
            saveResource("Mobs/Magma_Cube.yml", false);
        }
    }

    /**
     * Saves Magma_CubeFile, printing failures.
     */
    public void saveMagma_Cube() {
        try {
            Magma_CubeFile.save(Magma_Cube);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Parrot.yml. Loader loads this pair last, just before Checker runs.
     */
    public void ParrotLoading() {
        Parrot = new File(getDataFolder(), "Mobs/Parrot.yml");
        ParrotFile = YamlConfiguration.loadConfiguration(Parrot);
        ParrotFile.options().copyDefaults(true);
        ParrotFile.addDefault("Debug", true);
        ParrotFile.addDefault("NumberOfRewards", 20);
        ParrotFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        ParrotFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        ParrotFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        ParrotFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        saveParrot();
        if (!Parrot.exists()) {
            saveResource("Mobs/Parrot.yml", false);
        }
    }

    /**
     * Writes ParrotFile to Parrot.
     */
    public void saveParrot() {
        try {
            ParrotFile.save(Parrot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads Mobs/Phantom.yml with the standard defaults.
     */
    public void PhantomLoading() {
        Phantom = new File(getDataFolder(), "Mobs/Phantom.yml");
        PhantomFile = YamlConfiguration.loadConfiguration(Phantom);
        PhantomFile.options().copyDefaults(true);
        PhantomFile.addDefault("Debug", true);
        PhantomFile.addDefault("NumberOfRewards", 20);
        PhantomFile.addDefault("OnMonsterDeath.Reward.1.Message", "&2%player%: I killed %mob% and got from him &6%amount%x %item% &2and &6$1");
        PhantomFile.addDefault("OnMonsterDeath.Reward.1.Command", "eco give %player% 1");
        PhantomFile.addDefault("OnMonsterDeath.Reward.1.Give.Material", "blaze_rod");
        PhantomFile.addDefault("OnMonsterDeath.Reward.1.Give.Amount", 1);

        savePhantom();
        if (!Phantom.exists()) {
            saveResource("Mobs/Phantom.yml", false);
        }
    }

    /**
     * Saves PhantomFile; exceptions are printed.
     */
    public void savePhantom() {
        try {
            PhantomFile.save(Phantom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Full reload pass used both on enable and on disable. It refreshes the main config, then
     * reads, merges and writes each of the 56 mob files and the translations, and finally
     * range-checks NumberOfRewards. A failed write is only printed, so the pass reaches Checker
     * unless something outside the save methods throws.
     */
    public void Loader() {
		 // Looks up a plugin named RandomDrops and rereads its config.yml. getPlugin returns null
		 // when no plugin of that name is loaded, and this call would then throw before any file
		 // below is touched.
		 getServer().getPluginManager().getPlugin("RandomDrops").reloadConfig();
		 // getConfig is this plugin's own configuration. Copying defaults and saving writes any
		 // missing default key into its config.yml.
		 getConfig().options().copyDefaults(true);
		 saveConfig();
    	 
    	// Each Loading call already ends in a save, so the save after it writes the same content
    	// again. Each pair touches only its own fields and file, so their order is free, but all
    	// of them must come before Checker.
    	BatsLoading();
    	saveBats();
    	BlazeLoading();
    	saveBlaze();
    	CowLoading();
    	saveCow();
    	RabbitLoading();
    	saveRabbit();
    	SalmonLoading();
    	saveSalmon();
    	SheepLoading();
    	saveSheep();
    	ShulkerLoading();
    	saveShulker();
    	SilverfishLoading();
    	saveSilverfish();
    	Skeleton_HorseLoading();
    	saveSkeleton_Horse();
    	SkeletonLoading();
    	saveSkeleton();
    	SlimeLoading();
    	saveSlime();
    	SnowmanLoading();
    	saveSnowman();
    	SpiderLoading();
    	saveSpider();
    	SquidLoading();
    	saveSquid();
    	StrayLoading();
    	saveStray();
    	PufferfishLoading();
    	savePufferfish();
    	Tropical_FishLoading();
    	saveTropical_Fish();
    	TurtleLoading();
    	saveTurtle();
    	VexLoading();
    	saveVex();
    	VillagerLoading();
    	saveVillager();
    	VindicatorLoading();
    	saveVindicator();
    	Wither_SkeletonLoading();
    	saveWither_Skeleton();
    	WitchLoading();
    	saveWitch();
    	WolfLoading();
    	saveWolf();
    	ZombieLoading();
    	saveZombie();
    	// The two boss files are loaded in the middle of the mob list; their place in the order
    	// has no effect.
    	WitherLoading();
    	saveWither();
    	Ender_DragonLoading();
    	saveEnder_Dragon();
    	Zombie_HorseLoading();
    	saveZombie_Horse();
    	Zombie_VillagerLoading();
    	saveZombie_Villager();
    	Zombie_PigmanLoading();
    	saveZombie_Pigman();
    	PigLoading();
    	savePig();
    	// Translations are refreshed here too. Checker does not check them, since they have no
    	// NumberOfRewards.
    	TranslationsLoading();
    	saveTranslations();
    	DolphinLoading();
    	saveDolphin();
    	CreeperLoading();
    	saveCreeper();
    	PhantomLoading();
    	savePhantom();
    	Polar_BearLoading();
    	savePolar_Bear();

    	DonkeyLoading();
    	saveDonkey();
    	Cave_SpiderLoading();
    	saveCave_Spider();
    	DrownedLoading();
    	saveDrowned();
    	Elder_GuardianLoading();
    	saveElder_Guardian();
    	EndermanLoading();
    	saveEnderman();
    	EndermiteLoading();
    	saveEndermite();
    	GhastLoading();
    	saveGhast();
    	EvokerLoading();
    	saveEvoker();
    	GiantLoading();
    	saveGiant();
    	GuardianLoading();
    	saveGuardian();
    	HorseLoading();
    	saveHorse();
    	HuskLoading();
    	saveHusk();
    	ChickenLoading();
    	saveChicken();

    	IllusionerLoading();
    	saveIllusioner();
    	Iron_GolemLoading();
    	saveIron_Golem();
    	LlamaLoading();
    	saveLlama();
    	MuleLoading();
    	saveMule();
    	OcelotLoading();
    	saveOcelot();
    	Magma_CubeLoading();
    	saveMagma_Cube();
    	Mushroom_CowLoading();
    	saveMushroom_Cow();
    	ParrotLoading();
    	saveParrot();

    	// Must come after every Loading call, because each IntCheck calls getInt on its
    	// FileConfiguration field, and that field is null until loaded.
    	Checker();
	}

    
    /**
     * Runs one IntCheck per mob file, 56 in all. Each check touches only its own pair, so a reset
     * in one never affects another.
     */
    public void Checker(){
		 BlazeIntCheck();
    	 BatIntCheck();
    	 Cave_SpiderIntCheck();
    	 CowIntCheck();
    	 CreeperIntCheck();
    	 DrownedIntCheck();
    	 DolphinIntCheck();
    	 DonkeyIntCheck();
    	 EndermanIntCheck();
    	 EndermiteIntCheck();
    	 Elder_GuardianIntCheck();
    	 GhastIntCheck();
    	 EvokerIntCheck();
    	 PhantomIntCheck();

    	 GiantIntCheck();
    	 GuardianIntCheck();
    	 HorseIntCheck();
    	 HuskIntCheck();
    	 ChickenIntCheck();

    	 IllusionerIntCheck();
    	 Iron_GolemIntCheck();

    	 OcelotIntCheck();
    	 MuleIntCheck();
    	 Magma_CubeIntCheck();
    	 LlamaIntCheck();
    	 Mushroom_CowIntCheck();
    	 ParrotIntCheck();
    	 PigIntCheck();
    	 Polar_BearIntCheck();
    	  
    	 PufferfishIntCheck();
    	 RabbitIntCheck();
    	 SalmonIntCheck();
    	 SheepIntCheck();
    	 ShulkerIntCheck();
    	 SilverfishIntCheck();
    	 Skeleton_HorseIntCheck();
    	 SkeletonIntCheck();
    	 SquidIntCheck();
    	 SpiderIntCheck();
    	 SlimeIntCheck();
    	 
    	 StrayIntCheck();
    	 SnowmanIntCheck();
    	 Tropical_FishIntCheck();
    	 TurtleIntCheck();
    	 VexIntCheck();
    	 VillagerIntCheck();
    	 VindicatorIntCheck();
    	 Wither_SkeletonIntCheck();
    	 WitchIntCheck();
    	 WolfIntCheck();
    	 Zombie_HorseIntCheck();
    	 ZombieIntCheck();
    	 Zombie_VillagerIntCheck();
    	 Zombie_PigmanIntCheck();
    	 WitherIntCheck();
    	 Ender_DragonIntCheck();
     }
    
    // NumberOfRewards outside (minInt, maxInt] is reset to 6
    int minInt = 0;
    /**
     * 999999999 fits in an int, so 1000000000 and above compare greater and are reset, while
     * 999999999 itself is kept.
     */
    int maxInt = 999999999;
    
    /**
     * Reads NumberOfRewards from the Donkey configuration. An out-of-range value is set to 6 and
     * saved; the file is then reloaded through DonkeyLoading and saved again, so DonkeyFile ends
     * as a new object holding 6. For example, 0 and -4 are reset and 5 is kept.
     */
    public void DonkeyIntCheck(){
    	// Read once, so all three tests compare the original value, not a 6 that an earlier branch
    	// may have written.
    	int numberOfRewards = DonkeyFile.getInt("NumberOfRewards");
    	// The three conditions cannot overlap: a value above maxInt is positive, so neither lower
    	// test matches it, and at most one reset runs per call.
    	if(maxInt < numberOfRewards){DonkeyFile.set("NumberOfRewards", 6);saveDonkey();DonkeyLoading();saveDonkey();}
    	// Exactly 0 is caught here; together with the next test, this rejects every value below 1.
    	if(minInt == numberOfRewards){DonkeyFile.set("NumberOfRewards", 6);saveDonkey();DonkeyLoading();saveDonkey();}
    	if(minInt > numberOfRewards){DonkeyFile.set("NumberOfRewards", 6);saveDonkey();DonkeyLoading();saveDonkey();}
    }
	
    /**
     * Same reset rule for Mobs/Pig.yml: 1000000000 exceeds maxInt and becomes 6, while 999999999
     * is kept.
     */
    public void PigIntCheck(){
    	int numberOfRewards = PigFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){PigFile.set("NumberOfRewards", 6);savePig();PigLoading();savePig();}
    	if(minInt == numberOfRewards){PigFile.set("NumberOfRewards", 6);savePig();PigLoading();savePig();}
    	if(minInt > numberOfRewards){PigFile.set("NumberOfRewards", 6);savePig();PigLoading();savePig();}
    }
	
    /**
     * Range check for the boss file Mobs/Bosses/Wither.yml. NumberOfRewards is top-level there
     * too, so the same key works, and a value of -1 becomes 6.
     */
    public void WitherIntCheck(){
    	int numberOfRewards = WitherFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){WitherFile.set("NumberOfRewards", 6);saveWither();WitherLoading();saveWither();}
    	if(minInt == numberOfRewards){WitherFile.set("NumberOfRewards", 6);saveWither();WitherLoading();saveWither();}
    	if(minInt > numberOfRewards){WitherFile.set("NumberOfRewards", 6);saveWither();WitherLoading();saveWither();}
    }
    
    /**
     * Same check for Mobs/Bosses/Ender_Dragon.yml. After a reset, the reload through
     * Ender_DragonLoading keeps the 6, because addDefault does not replace a saved value with 20.
     */
    public void Ender_DragonIntCheck(){
    	int numberOfRewards = Ender_DragonFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){Ender_DragonFile.set("NumberOfRewards", 6);saveEnder_Dragon();Ender_DragonLoading();saveEnder_Dragon();}
    	if(minInt == numberOfRewards){Ender_DragonFile.set("NumberOfRewards", 6);saveEnder_Dragon();Ender_DragonLoading();saveEnder_Dragon();}
    	if(minInt > numberOfRewards){Ender_DragonFile.set("NumberOfRewards", 6);saveEnder_Dragon();Ender_DragonLoading();saveEnder_Dragon();}
    }
    
    /**
     * Checks Mobs/Pufferfish.yml. The default 20 passes, while 0 is rewritten to 6 and the file is
     * saved around its reload.
     */
    public void PufferfishIntCheck(){
    	int numberOfRewards = PufferfishFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){PufferfishFile.set("NumberOfRewards", 6);savePufferfish();PufferfishLoading();savePufferfish();}
    	if(minInt == numberOfRewards){PufferfishFile.set("NumberOfRewards", 6);savePufferfish();PufferfishLoading();savePufferfish();}
    	if(minInt > numberOfRewards){PufferfishFile.set("NumberOfRewards", 6);savePufferfish();PufferfishLoading();savePufferfish();}
    }
    
    /**
     * Checks Mobs/Rabbit.yml. A negative count such as -20 matches only the last test.
     */
    public void RabbitIntCheck(){
    	int numberOfRewards = RabbitFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){RabbitFile.set("NumberOfRewards", 6);saveRabbit();RabbitLoading();saveRabbit();}
    	if(minInt == numberOfRewards){RabbitFile.set("NumberOfRewards", 6);saveRabbit();RabbitLoading();saveRabbit();}
    	if(minInt > numberOfRewards){RabbitFile.set("NumberOfRewards", 6);saveRabbit();RabbitLoading();saveRabbit();}
    }
    
    /**
     * Checks Mobs/Salmon.yml. When the value is in range, the method writes nothing and leaves
     * SalmonFile as it was.
     */
    public void SalmonIntCheck(){
    	int numberOfRewards = SalmonFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){SalmonFile.set("NumberOfRewards", 6);saveSalmon();SalmonLoading();saveSalmon();}
    	if(minInt == numberOfRewards){SalmonFile.set("NumberOfRewards", 6);saveSalmon();SalmonLoading();saveSalmon();}
    	if(minInt > numberOfRewards){SalmonFile.set("NumberOfRewards", 6);saveSalmon();SalmonLoading();saveSalmon();}
    }
    
    /**
     * Checks Mobs/Sheep.yml. The declaration and the read share one line, but the logic matches
     * the other checks: 1 is kept and 0 becomes 6.
     */
    public void SheepIntCheck(){ 	int numberOfRewards = SheepFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){SheepFile.set("NumberOfRewards", 6);saveSheep();SheepLoading();saveSheep();}
    	if(minInt == numberOfRewards){SheepFile.set("NumberOfRewards", 6);saveSheep();SheepLoading();saveSheep();}
    	if(minInt > numberOfRewards){SheepFile.set("NumberOfRewards", 6);saveSheep();SheepLoading();saveSheep();}      }

    /**
     * Checks Mobs/Shulker.yml. A reset calls saveShulker, ShulkerLoading and saveShulker in that
     * order, so the 6 is on disk before the reload reads it.
     */
    public void ShulkerIntCheck(){
    	int numberOfRewards = ShulkerFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ShulkerFile.set("NumberOfRewards", 6);saveShulker();ShulkerLoading();saveShulker();}
    	if(minInt == numberOfRewards){ShulkerFile.set("NumberOfRewards", 6);saveShulker();ShulkerLoading();saveShulker();}
    	if(minInt > numberOfRewards){ShulkerFile.set("NumberOfRewards", 6);saveShulker();ShulkerLoading();saveShulker();}   }
    
    /**
     * Checks Mobs/Silverfish.yml. 999999999 is the largest count left alone; one more would be
     * reset.
     */
    public void SilverfishIntCheck(){
    	int numberOfRewards = SilverfishFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){SilverfishFile.set("NumberOfRewards", 6);saveSilverfish();SilverfishLoading();saveSilverfish();}
    	if(minInt == numberOfRewards){SilverfishFile.set("NumberOfRewards", 6);saveSilverfish();SilverfishLoading();saveSilverfish();}
    	if(minInt > numberOfRewards){SilverfishFile.set("NumberOfRewards", 6);saveSilverfish();SilverfishLoading();saveSilverfish();}   }
    
    /**
     * Checks Mobs/Skeleton_Horse.yml. After a reset, Skeleton_HorseFile refers to a fresh object,
     * not the one the value was read from.
     */
    public void Skeleton_HorseIntCheck(){
    	int numberOfRewards = Skeleton_HorseFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){Skeleton_HorseFile.set("NumberOfRewards", 6);saveSkeleton_Horse();Skeleton_HorseLoading();saveSkeleton_Horse();}
    	if(minInt == numberOfRewards){Skeleton_HorseFile.set("NumberOfRewards", 6);saveSkeleton_Horse();Skeleton_HorseLoading();saveSkeleton_Horse();}
    	if(minInt > numberOfRewards){Skeleton_HorseFile.set("NumberOfRewards", 6);saveSkeleton_Horse();Skeleton_HorseLoading();saveSkeleton_Horse();}   }
    
    /**
     * Checks Mobs/Skeleton.yml. A 0 in the file is replaced with 6 and the change is written to
     * disk.
     */
    public void SkeletonIntCheck(){
    	int numberOfRewards = SkeletonFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ SkeletonFile.set("NumberOfRewards", 6);saveSkeleton();SkeletonLoading();saveSkeleton();}
    	if(minInt == numberOfRewards){ SkeletonFile.set("NumberOfRewards", 6);saveSkeleton();SkeletonLoading();saveSkeleton();}
    	if(minInt > numberOfRewards){ SkeletonFile.set("NumberOfRewards", 6);saveSkeleton();SkeletonLoading();saveSkeleton();}          }
    
    /**
     * Checks Mobs/Slime.yml; the fresh default of 20 passes untouched.
     */
    public void SlimeIntCheck(){
    	int numberOfRewards = SlimeFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){SlimeFile.set("NumberOfRewards", 6);saveSlime();SlimeLoading();saveSlime();}
    	if(minInt == numberOfRewards){SlimeFile.set("NumberOfRewards", 6);saveSlime();SlimeLoading();saveSlime();}
    	if(minInt > numberOfRewards){SlimeFile.set("NumberOfRewards", 6);saveSlime();SlimeLoading();saveSlime();}
    	}
    
    /**
     * Checks Mobs/Snowman.yml. As with Sheep, the read sits on the declaration line, and -1 is
     * reset to 6.
     */
    public void SnowmanIntCheck(){ 	int numberOfRewards = SnowmanFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){SnowmanFile.set("NumberOfRewards", 6);saveSnowman();SnowmanLoading();saveSnowman();}
    	if(minInt == numberOfRewards){ SnowmanFile.set("NumberOfRewards", 6);saveSnowman();SnowmanLoading();saveSnowman();}
    	if(minInt > numberOfRewards){  SnowmanFile.set("NumberOfRewards", 6);saveSnowman();SnowmanLoading();saveSnowman();}          }
    
    /**
     * Checks Mobs/Spider.yml. Any count outside the kept range becomes 6, not the default 20.
     */
    public void SpiderIntCheck(){
    	int numberOfRewards = SpiderFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ SpiderFile.set("NumberOfRewards", 6);saveSpider();SpiderLoading();saveSpider();}
    	if(minInt == numberOfRewards){ SpiderFile.set("NumberOfRewards", 6);saveSpider();SpiderLoading();saveSpider();}
    	if(minInt > numberOfRewards){  SpiderFile.set("NumberOfRewards", 6);saveSpider();SpiderLoading();saveSpider();}             }
    
    /**
     * Checks Mobs/Squid.yml. SquidLoading must have run first, since SquidFile is read without a
     * null test.
     */
    public void SquidIntCheck(){
    	int numberOfRewards = SquidFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){SquidFile.set("NumberOfRewards", 6);saveSquid();SquidLoading();saveSquid();}
    	if(minInt == numberOfRewards){SquidFile.set("NumberOfRewards", 6);saveSquid();SquidLoading();saveSquid();}
    	if(minInt > numberOfRewards){ SquidFile.set("NumberOfRewards", 6);saveSquid();SquidLoading();saveSquid();}             }
    
    /**
     * Checks Mobs/Stray.yml. A count of 3 matches none of the tests, so nothing is written.
     */
    public void StrayIntCheck(){
    	int numberOfRewards = StrayFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ StrayFile.set("NumberOfRewards", 6);saveStray();StrayLoading();saveStray();}
    	if(minInt == numberOfRewards){StrayFile.set("NumberOfRewards", 6);saveStray();StrayLoading();saveStray();}
    	if(minInt > numberOfRewards){ StrayFile.set("NumberOfRewards", 6);saveStray();StrayLoading();saveStray();}             }
    
    /**
     * Checks Mobs/Tropical_Fish.yml. A reset saves once before and once after
     * Tropical_FishLoading, which saves a third time itself.
     */
    public void Tropical_FishIntCheck(){
    	int numberOfRewards = Tropical_FishFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){Tropical_FishFile.set("NumberOfRewards", 6);saveTropical_Fish(); Tropical_FishLoading();saveTropical_Fish();}
    	if(minInt == numberOfRewards){ Tropical_FishFile.set("NumberOfRewards", 6);saveTropical_Fish();Tropical_FishLoading();saveTropical_Fish();}
    	if(minInt > numberOfRewards){ Tropical_FishFile.set("NumberOfRewards", 6); saveTropical_Fish();Tropical_FishLoading();saveTropical_Fish();}                       }
    
    /**
     * Checks Mobs/Turtle.yml. A 0 becomes 6, and Turtle.yml is written three times: before, inside
     * and after the reload.
     */
    public void TurtleIntCheck(){
    	int numberOfRewards = TurtleFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){TurtleFile.set("NumberOfRewards", 6);    saveTurtle();TurtleLoading();saveTurtle();}
    	if(minInt == numberOfRewards){ TurtleFile.set("NumberOfRewards", 6);  saveTurtle();TurtleLoading();saveTurtle();}
    	if(minInt > numberOfRewards){ TurtleFile.set("NumberOfRewards", 6);   saveTurtle();TurtleLoading();saveTurtle();}                                      }
    
    /**
     * Checks Mobs/Vex.yml. A value like 2000000000 still fits in an int and is caught by the upper
     * test.
     */
    public void VexIntCheck(){
    	int numberOfRewards = VexFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){VexFile.set("NumberOfRewards", 6);  saveVex();VexLoading();saveVex();}
    	if(minInt == numberOfRewards){ VexFile.set("NumberOfRewards", 6);saveVex();VexLoading();saveVex();}
    	if(minInt > numberOfRewards){VexFile.set("NumberOfRewards", 6);saveVex();VexLoading();saveVex();}       }
    
    /**
     * Checks Mobs/Villager.yml; 1 is the smallest count it keeps.
     */
    public void VillagerIntCheck(){
    	int numberOfRewards = VillagerFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ VillagerFile.set("NumberOfRewards", 6); saveVillager();VillagerLoading();saveVillager();}
    	if(minInt == numberOfRewards){ VillagerFile.set("NumberOfRewards", 6);saveVillager();VillagerLoading();saveVillager();}
    	if(minInt > numberOfRewards){ VillagerFile.set("NumberOfRewards", 6); saveVillager();VillagerLoading();saveVillager();}                                    }
    
    /**
     * Checks Mobs/Vindicator.yml. Any reset writes the literal 6, not a value taken from maxInt or
     * from the defaults.
     */
    public void VindicatorIntCheck(){
    	int numberOfRewards = VindicatorFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ VindicatorFile.set("NumberOfRewards", 6);saveVindicator();VindicatorLoading();saveVindicator();}
    	if(minInt == numberOfRewards){ VindicatorFile.set("NumberOfRewards", 6);saveVindicator();VindicatorLoading();saveVindicator();}
    	if(minInt > numberOfRewards){  VindicatorFile.set("NumberOfRewards", 6);saveVindicator();VindicatorLoading();saveVindicator();}                                       }
    
    /**
     * Checks Mobs/Wither_Skeleton.yml, independently of the Wither boss check.
     */
    public void Wither_SkeletonIntCheck(){
    	int numberOfRewards = Wither_SkeletonFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ Wither_SkeletonFile.set("NumberOfRewards", 6);saveWither_Skeleton();Wither_SkeletonLoading();saveWither_Skeleton();}
    	if(minInt == numberOfRewards){ Wither_SkeletonFile.set("NumberOfRewards", 6);saveWither_Skeleton();Wither_SkeletonLoading();saveWither_Skeleton();}
    	if(minInt > numberOfRewards){  Wither_SkeletonFile.set("NumberOfRewards", 6);saveWither_Skeleton();Wither_SkeletonLoading();saveWither_Skeleton();}                                      }
    
    /**
     * Checks Mobs/Witch.yml; -100 falls below minInt and becomes 6.
     */
    public void WitchIntCheck(){
    	int numberOfRewards = WitchFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){WitchFile.set("NumberOfRewards", 6);   	 saveWitch();WitchLoading();saveWitch();}
    	if(minInt == numberOfRewards){ WitchFile.set("NumberOfRewards", 6); saveWitch();WitchLoading();saveWitch();}
    	if(minInt > numberOfRewards){ WitchFile.set("NumberOfRewards", 6);  	 saveWitch();WitchLoading();saveWitch();}                                }
    
    /**
     * Checks Mobs/Wolf.yml. A value in range leaves the file neither saved nor reloaded.
     */
    public void WolfIntCheck(){
    	int numberOfRewards = WolfFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ WolfFile.set("NumberOfRewards", 6); saveWolf();WolfLoading();saveWolf();}
    	if(minInt == numberOfRewards){ WolfFile.set("NumberOfRewards", 6);saveWolf();WolfLoading();saveWolf();}
    	if(minInt > numberOfRewards){ WolfFile.set("NumberOfRewards", 6);saveWolf();WolfLoading();saveWolf();}                       }
    
    /**
     * Checks Mobs/Zombie.yml. A 0 becomes 6, and ZombieFile is rebuilt from the saved file.
     */
    public void ZombieIntCheck(){
    	int numberOfRewards = ZombieFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){  ZombieFile.set("NumberOfRewards", 6);saveZombie();ZombieLoading();saveZombie();}
    	if(minInt == numberOfRewards){ ZombieFile.set("NumberOfRewards", 6);saveZombie();ZombieLoading();saveZombie();}
    	if(minInt > numberOfRewards){ ZombieFile.set("NumberOfRewards", 6); saveZombie();ZombieLoading();saveZombie();}       }
    
    /**
     * Checks Mobs/Zombie_Villager.yml; a value such as 42 is kept as read.
     */
    public void Zombie_VillagerIntCheck(){
    	int numberOfRewards = Zombie_VillagerFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){Zombie_VillagerFile.set("NumberOfRewards", 6);saveZombie_Villager();Zombie_VillagerLoading();saveZombie_Villager();}
    	if(minInt == numberOfRewards){ Zombie_VillagerFile.set("NumberOfRewards", 6);saveZombie_Villager();Zombie_VillagerLoading();saveZombie_Villager();}
    	if(minInt > numberOfRewards){Zombie_VillagerFile.set("NumberOfRewards", 6); saveZombie_Villager();Zombie_VillagerLoading();saveZombie_Villager();}}
    
    /**
     * Checks Mobs/Zombie_Pigman.yml; 1000000001 is over maxInt and is reset.
     */
    public void Zombie_PigmanIntCheck(){
    	int numberOfRewards = Zombie_PigmanFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){Zombie_PigmanFile.set("NumberOfRewards", 6);saveZombie_Pigman();Zombie_PigmanLoading();saveZombie_Pigman();}
    	if(minInt == numberOfRewards){ Zombie_PigmanFile.set("NumberOfRewards", 6);saveZombie_Pigman();Zombie_PigmanLoading();saveZombie_Pigman();}
    	if(minInt > numberOfRewards){ Zombie_PigmanFile.set("NumberOfRewards", 6);saveZombie_Pigman();Zombie_PigmanLoading();saveZombie_Pigman();}}
    
    /**
     * Checks Mobs/Zombie_Horse.yml. The reset path reloads through Zombie_HorseLoading, which adds
     * the defaults again but keeps the 6.
     */
    public void Zombie_HorseIntCheck(){
    	int numberOfRewards = Zombie_HorseFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ Zombie_HorseFile.set("NumberOfRewards", 6); saveZombie_Horse();Zombie_HorseLoading();saveZombie_Horse();}
    	if(minInt == numberOfRewards){ Zombie_HorseFile.set("NumberOfRewards", 6);saveZombie_Horse();Zombie_HorseLoading();saveZombie_Horse();}
    	if(minInt > numberOfRewards){  Zombie_HorseFile.set("NumberOfRewards", 6);saveZombie_Horse();Zombie_HorseLoading();saveZombie_Horse();}}
    
    /**
     * Checks Mobs/Polar_Bear.yml; -7 is reset to 6.
     */
    public void Polar_BearIntCheck(){
    	int numberOfRewards = Polar_BearFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){  Polar_BearFile.set("NumberOfRewards", 6);savePolar_Bear();Polar_BearLoading();savePolar_Bear();}
    	if(minInt == numberOfRewards){ Polar_BearFile.set("NumberOfRewards", 6);savePolar_Bear();Polar_BearLoading();savePolar_Bear();}
    	if(minInt > numberOfRewards){  Polar_BearFile.set("NumberOfRewards", 6);savePolar_Bear();Polar_BearLoading();savePolar_Bear();}        }
    
	/**
	 * Checks Mobs/Phantom.yml. Phantom is loaded late in Loader, but every load finishes before
	 * Checker calls this.
	 */
	public void PhantomIntCheck(){
    	int numberOfRewards = PhantomFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){  PhantomFile.set("NumberOfRewards", 6);savePhantom();PhantomLoading();savePhantom();}
    	if(minInt == numberOfRewards){ PhantomFile.set("NumberOfRewards", 6);savePhantom();PhantomLoading();savePhantom();}
    	if(minInt > numberOfRewards){  PhantomFile.set("NumberOfRewards", 6);savePhantom();PhantomLoading();savePhantom();}             }
    
    /**
     * Checks Mobs/Ghast.yml. A 0 triggers the equality branch and only that one.
     */
    public void GhastIntCheck(){
    	int numberOfRewards = GhastFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){  GhastFile.set("NumberOfRewards", 6);saveGhast();GhastLoading();saveGhast();}
    	if(minInt == numberOfRewards){ GhastFile.set("NumberOfRewards", 6);saveGhast();GhastLoading();saveGhast();}
    	if(minInt > numberOfRewards){  GhastFile.set("NumberOfRewards", 6);saveGhast();GhastLoading();saveGhast();}                }
   
    /**
     * Checks Mobs/Llama.yml. A kept value such as 12 is not rewritten.
     */
    public void LlamaIntCheck(){
    	int numberOfRewards = LlamaFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){  LlamaFile.set("NumberOfRewards", 6);saveLlama();LlamaLoading();saveLlama();}
    	if(minInt == numberOfRewards){ LlamaFile.set("NumberOfRewards", 6);saveLlama();LlamaLoading();saveLlama();}
    	if(minInt > numberOfRewards){  LlamaFile.set("NumberOfRewards", 6);saveLlama();LlamaLoading();saveLlama();}                }
    
    /**
     * Checks Mobs/Mule.yml with the same bounds and the same fixed replacement of 6.
     */
    public void MuleIntCheck(){
    	int numberOfRewards = MuleFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){  MuleFile.set("NumberOfRewards", 6);saveMule();MuleLoading();saveMule();}
    	if(minInt == numberOfRewards){ MuleFile.set("NumberOfRewards", 6);saveMule();MuleLoading();saveMule();}
    	if(minInt > numberOfRewards){  MuleFile.set("NumberOfRewards", 6);saveMule();MuleLoading();saveMule();}                }
    
    /**
     * Checks Mobs/Magma_Cube.yml; 999999999 passes and 1000000000 is reset.
     */
    public void Magma_CubeIntCheck(){
    	int numberOfRewards = Magma_CubeFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      Magma_CubeFile.set("NumberOfRewards", 6);saveMagma_Cube();Magma_CubeLoading();saveMagma_Cube();}
    	if(minInt == numberOfRewards){     Magma_CubeFile.set("NumberOfRewards", 6);saveMagma_Cube();Magma_CubeLoading();saveMagma_Cube();}
    	if(minInt > numberOfRewards){      Magma_CubeFile.set("NumberOfRewards", 6);saveMagma_Cube();Magma_CubeLoading();saveMagma_Cube();}                  }
    
    /**
     * Checks Mobs/Mushroom_Cow.yml separately from CowIntCheck, so a reset here leaves Cow.yml
     * alone.
     */
    public void Mushroom_CowIntCheck(){
    	int numberOfRewards = Mushroom_CowFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      Mushroom_CowFile.set("NumberOfRewards", 6);saveMushroom_Cow();Mushroom_CowLoading();saveMushroom_Cow();}
    	if(minInt == numberOfRewards){     Mushroom_CowFile.set("NumberOfRewards", 6);saveMushroom_Cow();Mushroom_CowLoading();saveMushroom_Cow();}
    	if(minInt > numberOfRewards){      Mushroom_CowFile.set("NumberOfRewards", 6);saveMushroom_Cow();Mushroom_CowLoading();saveMushroom_Cow();}                  }
    
    /**
     * Checks Mobs/Iron_Golem.yml. A -2 is replaced with 6 and the file is written back.
     */
    public void Iron_GolemIntCheck(){
    	int numberOfRewards = Iron_GolemFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      Iron_GolemFile.set("NumberOfRewards", 6);saveIron_Golem();Iron_GolemLoading();saveIron_Golem();}
    	if(minInt == numberOfRewards){     Iron_GolemFile.set("NumberOfRewards", 6);saveIron_Golem();Iron_GolemLoading();saveIron_Golem();}
    	if(minInt > numberOfRewards){      Iron_GolemFile.set("NumberOfRewards", 6);saveIron_Golem();Iron_GolemLoading();saveIron_Golem();}                  }
    
    /**
     * Checks Mobs/Illusioner.yml; the default 20 is kept.
     */
    public void IllusionerIntCheck(){
    	int numberOfRewards = IllusionerFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      IllusionerFile.set("NumberOfRewards", 6);saveIllusioner();IllusionerLoading();saveIllusioner();}
    	if(minInt == numberOfRewards){     IllusionerFile.set("NumberOfRewards", 6);saveIllusioner();IllusionerLoading();saveIllusioner();}
    	if(minInt > numberOfRewards){      IllusionerFile.set("NumberOfRewards", 6);saveIllusioner();IllusionerLoading();saveIllusioner();}                  }
   
    /**
     * Checks Mobs/Chicken.yml. After a reset, ChickenFile points at a newly loaded object holding
     * 6.
     */
    public void ChickenIntCheck(){
    	int numberOfRewards = ChickenFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ChickenFile.set("NumberOfRewards", 6);saveChicken();ChickenLoading();saveChicken();}
    	if(minInt == numberOfRewards){      ChickenFile.set("NumberOfRewards", 6);saveChicken();ChickenLoading();saveChicken();}
    	if(minInt > numberOfRewards){      ChickenFile.set("NumberOfRewards", 6);saveChicken();ChickenLoading();saveChicken();}                  }
    
    /**
     * Checks Mobs/Husk.yml; 0 is reset through the equality test.
     */
    public void HuskIntCheck(){
    	int numberOfRewards = HuskFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){HuskFile.set("NumberOfRewards", 6);saveHusk();HuskLoading();saveHusk();}
    	if(minInt == numberOfRewards){  HuskFile.set("NumberOfRewards", 6);saveHusk();HuskLoading();saveHusk();}
    	if(minInt > numberOfRewards){HuskFile.set("NumberOfRewards", 6);saveHusk();HuskLoading();saveHusk();}                  }
    
    /**
     * Checks Mobs/Ocelot.yml. A value in range leaves both Ocelot fields untouched.
     */
    public void OcelotIntCheck(){
    	int numberOfRewards = OcelotFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      OcelotFile.set("NumberOfRewards", 6);saveOcelot();OcelotLoading();saveOcelot();}
    	if(minInt == numberOfRewards){      OcelotFile.set("NumberOfRewards", 6);saveOcelot();OcelotLoading();saveOcelot();}
    	if(minInt > numberOfRewards){      OcelotFile.set("NumberOfRewards", 6);saveOcelot();OcelotLoading();saveOcelot();}                  }
    
    /**
     * Checks Mobs/Horse.yml. 1 passes, since only values at or below minInt are rejected at the
     * lower end.
     */
    public void HorseIntCheck(){
    	int numberOfRewards = HorseFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){HorseFile.set("NumberOfRewards", 6);saveHorse();HorseLoading();saveHorse();}
    	if(minInt == numberOfRewards){ HorseFile.set("NumberOfRewards", 6);saveHorse();HorseLoading();saveHorse();}
    	if(minInt > numberOfRewards){ HorseFile.set("NumberOfRewards", 6);saveHorse();HorseLoading();saveHorse();}       }
    
    /**
     * Checks Mobs/Guardian.yml, apart from Elder_GuardianIntCheck and its file.
     */
    public void GuardianIntCheck(){
    	int numberOfRewards = GuardianFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){GuardianFile.set("NumberOfRewards", 6);saveGuardian();GuardianLoading();saveGuardian();}
    	if(minInt == numberOfRewards){ GuardianFile.set("NumberOfRewards", 6);saveGuardian();GuardianLoading();saveGuardian();}
    	if(minInt > numberOfRewards){  GuardianFile.set("NumberOfRewards", 6);saveGuardian();GuardianLoading();saveGuardian();}         }
    
    /**
     * Checks Mobs/Giant.yml; -1 and 0 both end up as 6.
     */
    public void GiantIntCheck(){
    	int numberOfRewards = GiantFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ GiantFile.set("NumberOfRewards", 6);saveGiant();GiantLoading();saveGiant();}
    	if(minInt == numberOfRewards){   GiantFile.set("NumberOfRewards", 6);saveGiant();GiantLoading();saveGiant();}
    	if(minInt > numberOfRewards){  GiantFile.set("NumberOfRewards", 6);saveGiant();GiantLoading();saveGiant();}     }
    
    /**
     * Checks Mobs/Evoker.yml. A reset performs three saves in all.
     */
    public void EvokerIntCheck(){
    	int numberOfRewards = EvokerFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ EvokerFile.set("NumberOfRewards", 6);saveEvoker();EvokerLoading();saveEvoker();}
    	if(minInt == numberOfRewards){ EvokerFile.set("NumberOfRewards", 6);saveEvoker();EvokerLoading();saveEvoker();}
    	if(minInt > numberOfRewards){  EvokerFile.set("NumberOfRewards", 6);saveEvoker();EvokerLoading();saveEvoker();}          }
    
    
    /**
     * Same rule for Mobs/Bat.yml, through the BatsFile and Bats fields.
     */
    public void BatIntCheck(){
    	// BatsFile must already be loaded. A 0 read here leads to 6 on disk and a freshly loaded
    	// BatsFile.
    	int numberOfRewards = BatsFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){BatsFile.set("NumberOfRewards", 6); saveBats();BatsLoading();saveBats();}
    	if(minInt == numberOfRewards){ BatsFile.set("NumberOfRewards", 6);    saveBats();BatsLoading();saveBats();}
    	if(minInt > numberOfRewards){  BatsFile.set("NumberOfRewards", 6);  saveBats();BatsLoading();saveBats();}   	}
    
    /**
     * Same rule for Mobs/Endermite.yml.
     */
    public void EndermiteIntCheck(){
    	// For example, a value of 1000000000 read here exceeds maxInt, so only the first test
    	// fires.
    	int numberOfRewards = EndermiteFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){EndermiteFile.set("NumberOfRewards", 6); saveEndermite();EndermiteLoading();saveEndermite();}
    	if(minInt == numberOfRewards){ EndermiteFile.set("NumberOfRewards", 6);    saveEndermite();EndermiteLoading();saveEndermite();}
    	if(minInt > numberOfRewards){  EndermiteFile.set("NumberOfRewards", 6);  saveEndermite();EndermiteLoading();saveEndermite();}  	}
    
    /**
     * Checks Mobs/Parrot.yml. Parrot is loaded last in Loader but is checked like the rest.
     */
    public void ParrotIntCheck(){
    	int numberOfRewards = ParrotFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){ParrotFile.set("NumberOfRewards", 6); saveParrot();ParrotLoading();saveParrot();}
    	if(minInt == numberOfRewards){ ParrotFile.set("NumberOfRewards", 6);    saveParrot();ParrotLoading();saveParrot();}
    	if(minInt > numberOfRewards){  ParrotFile.set("NumberOfRewards", 6);  saveParrot();ParrotLoading();saveParrot();}               }
    
    /**
     * Checks Mobs/Cave_Spider.yml; -3 becomes 6.
     */
    public void Cave_SpiderIntCheck(){
    	int numberOfRewards = Cave_SpiderFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      Cave_SpiderFile.set("NumberOfRewards", 6);saveCave_Spider();Cave_SpiderLoading();saveCave_Spider();}
    	if(minInt == numberOfRewards){     Cave_SpiderFile.set("NumberOfRewards", 6);saveCave_Spider();Cave_SpiderLoading();saveCave_Spider();}
    	if(minInt > numberOfRewards){      Cave_SpiderFile.set("NumberOfRewards", 6);saveCave_Spider();Cave_SpiderLoading();saveCave_Spider();}                }
    
    /**
     * Same rule for Mobs/Cow.yml.
     */
    public void CowIntCheck(){
    	// With Cow.yml holding 0, this reads 0, the equality test fires, and CowFile is reloaded
    	// holding 6.
    	int numberOfRewards = CowFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      CowFile.set("NumberOfRewards", 6); saveCow();CowLoading();saveCow();}
    	if(minInt == numberOfRewards){     CowFile.set("NumberOfRewards", 6); saveCow();CowLoading();saveCow();}
    	if(minInt > numberOfRewards){              CowFile.set("NumberOfRewards", 6); saveCow();CowLoading();saveCow();                }
    	}
    
    /**
     * Checks Mobs/Creeper.yml; 7 is kept unchanged.
     */
    public void CreeperIntCheck(){
    	int numberOfRewards = CreeperFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      CreeperFile.set("NumberOfRewards", 6);saveCreeper();CreeperLoading();saveCreeper();}
    	if(minInt == numberOfRewards){     CreeperFile.set("NumberOfRewards", 6);saveCreeper();CreeperLoading();saveCreeper();}
    	if(minInt > numberOfRewards){              CreeperFile.set("NumberOfRewards", 6);saveCreeper();CreeperLoading();saveCreeper();                }
    }
    
    /**
     * Checks Mobs/Dolphin.yml with the same three tests and the same replacement value.
     */
    public void DolphinIntCheck(){
    	int numberOfRewards = DolphinFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      DolphinFile.set("NumberOfRewards", 6);saveDolphin();DolphinLoading();saveDolphin();}
    	if(minInt == numberOfRewards){     DolphinFile.set("NumberOfRewards", 6);saveDolphin();DolphinLoading();saveDolphin();}
    	if(minInt > numberOfRewards){      DolphinFile.set("NumberOfRewards", 6);saveDolphin();DolphinLoading();saveDolphin();}            }
    
    /**
     * Checks Mobs/Drowned.yml. A reset triggers DrownedLoading, so the defaults are added again as
     * well.
     */
    public void DrownedIntCheck(){
    	int numberOfRewards = DrownedFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      DrownedFile.set("NumberOfRewards", 6);saveDrowned();DrownedLoading();saveDrowned();}
    	if(minInt == numberOfRewards){     DrownedFile.set("NumberOfRewards", 6);saveDrowned();DrownedLoading();saveDrowned();}
    	if(minInt > numberOfRewards){      DrownedFile.set("NumberOfRewards", 6);saveDrowned();DrownedLoading();saveDrowned();}                }
    
    /**
     * Checks Mobs/Elder_Guardian.yml; -9 is reset to 6.
     */
    public void Elder_GuardianIntCheck(){
    	int numberOfRewards = Elder_GuardianFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      Elder_GuardianFile.set("NumberOfRewards", 6); saveElder_Guardian();Elder_GuardianLoading();saveElder_Guardian();}
    	if(minInt == numberOfRewards){     Elder_GuardianFile.set("NumberOfRewards", 6); saveElder_Guardian();Elder_GuardianLoading();saveElder_Guardian();}
    	if(minInt > numberOfRewards){      Elder_GuardianFile.set("NumberOfRewards", 6); saveElder_Guardian();Elder_GuardianLoading();saveElder_Guardian();}                   }
    
    /**
     * Checks Mobs/Blaze.yml. Checker runs this one first, though the order has no effect.
     */
    public void BlazeIntCheck(){
    	int numberOfRewards = BlazeFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){      BlazeFile.set("NumberOfRewards", 6);saveBlaze();BlazeLoading();saveBlaze();}
    	if(minInt == numberOfRewards){     BlazeFile.set("NumberOfRewards", 6);saveBlaze();BlazeLoading();saveBlaze();}
    	if(minInt > numberOfRewards){      BlazeFile.set("NumberOfRewards", 6);saveBlaze();BlazeLoading();saveBlaze();}                }
    
    /**
     * Checks Mobs/Enderman.yml; a count of 3000 is kept.
     */
    public void EndermanIntCheck(){
    	int numberOfRewards = EndermanFile.getInt("NumberOfRewards");
    	if(maxInt < numberOfRewards){EndermanFile.set("NumberOfRewards", 6);saveEnderman();EndermanLoading();saveEnderman();}
    	if(minInt == numberOfRewards){     EndermanFile.set("NumberOfRewards", 6);saveEnderman();EndermanLoading();saveEnderman();}
    	if(minInt > numberOfRewards){      EndermanFile.set("NumberOfRewards", 6);saveEnderman();EndermanLoading();saveEnderman();}  }
    
    
}
