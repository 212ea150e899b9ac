/*
 * Checks the rewards for mob kills, boss kills and block breaks. Reward sections are written into
 * the data files before start-up, then kill, die, break and protect lines are sent to the StandIn
 * server. Each test reads the printed text for the message to the player, the console command
 * dispatched and the log lines, and reads the player's inventory map for the items given. Rewards
 * are drawn at random, so tests either force one reward with NumberOfRewards 1 or repeat an action
 * until the wanted reward type appears.
 */
package Drop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 8 to 12: rewards for kills and block breaks, from the console of the stand-in server. */
class RewardTest {
    @TempDir
    File folder;

    /**
     * The twelve blocks the break tests cover; each name must exist in Material so that a break
     * line can name it.
     */
    private static final List<String> BLOCKS = List.of("COAL_ORE", "DIAMOND_ORE", "DIRT", "EMERALD_ORE", "GOLD_ORE",
            "GRAVEL", "IRON_ORE", "LAPIS_ORE", "REDSTONE_ORE", "RED_SAND", "SAND", "STONE");

    private static String type(String mob) {
        // Zombie_Pigman is the only file name whose entity type differs; any other name is just
        // upper-cased, so Cave_Spider becomes CAVE_SPIDER.
        return mob.equals("Zombie_Pigman") ? "PIG_ZOMBIE" : mob.toUpperCase(Locale.ROOT);
    }

    /** The console line that kills the mob of a reward file. */
    private static String kill(String file) {
        // Takes the text between the last slash and the four-character ".yml" suffix, so
        // "Mobs/Bosses/Ender_Dragon.yml" gives Ender_Dragon and then "kill ENDER_DRAGON".
        return "kill " + type(file.substring(file.lastIndexOf('/') + 1, file.length() - 4));
    }

    private static int count(String text, String part) {
        // Pattern.quote makes brackets in part literal, and limit -1 keeps trailing empty pieces,
        // so pieces minus one counts every occurrence even at the end: "a[x]b[x]" split on "[x]"
        // gives three pieces, count 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    private static int items(StandIn server) {
        // Sums the amounts of all materials, so a reward of any item raises the total.
        return server.player().getInventory().getContents().values().stream().mapToInt(Integer::intValue).sum();
    }

    /** Writes Reward.1 of a mob file before the start, with NumberOfRewards 1 so that it is drawn. */
    private void reward(String file, String message, String command, Object material, Object amount) throws Exception {
        // Boss files keep their rewards under OnBossDeath and other mob files under
        // OnMonsterDeath, as the start-up files hold them.
        String reward = (file.contains("Bosses") ? "OnBossDeath" : "OnMonsterDeath") + ".Reward.1.";
        StandIn.write(folder, file, "NumberOfRewards", 1);
        StandIn.write(folder, file, reward + "Message", message);
        StandIn.write(folder, file, reward + "Command", command);
        StandIn.write(folder, file, reward + "Give.Material", material);
        StandIn.write(folder, file, reward + "Give.Amount", amount);
    }

    @Test
    void killOfAMobGivesTheRewardOfItsFile() throws Exception {
        // Every placeholder is used. The expected lines show that %item% becomes "iron ingot" with
        // a space in the message but keeps its underscore in the command and the log.
        reward("Mobs/Zombie.yml", "&2%player% slew %mob%: %amount%x %item%", "pay %player% %mob% %item% %amount%", "iron_ingot", 3);
        StandIn server = new StandIn(folder);

        String out = server.run("kill ZOMBIE");

        assertTrue(out.contains("[to Steve] \u00A72Steve slew Zombie: 3x iron ingot"), out);
        assertTrue(out.contains("[INFO] [RandomDrops] Steve kill Zombie and get reward type 1"), out);
        assertTrue(out.contains("[INFO] [RandomDrops]  Give: 3 iron_ingot"), out);
        // The command must be printed after the "Rewards Are" log text, so the reward is logged
        // before its command runs.
        assertTrue(out.indexOf("[console command] pay Steve Zombie iron_ingot 3") > out.indexOf("Rewards Are"), out);
        // Map.of equality means the inventory holds exactly three iron ingots and nothing else.
        assertEquals(Map.of(Material.IRON_INGOT, 3), server.player().getInventory().getContents());
    }

    @Test
    void killOfABossGivesTheRewardOfItsFile() throws Exception {
        // Only NumberOfRewards changes, so the Wither's default Reward.1 is drawn, and the
        // expected message, command and blaze rod come from that default section.
        StandIn.write(folder, "Mobs/Bosses/Wither.yml", "NumberOfRewards", 1);
        StandIn server = new StandIn(folder);

        String out = server.run("kill WITHER");

        assertTrue(out.contains("[to Steve] \u00A72Steve: I killed Wither and got from him \u00A761x blaze rod"), out);
        assertTrue(out.contains("Steve kill Wither and get reward type 1"), out);
        assertTrue(out.contains("[console command] eco give Steve 1"), out);
        assertEquals(Map.of(Material.BLAZE_ROD, 1), server.player().getInventory().getContents());
    }

    @Test
    void breakOfABlockGivesARewardOfTheConfig() throws Exception {
        // Block rewards are read from config.yml, not from a file per block.
        StandIn.write(folder, "config.yml", "NumberOfRewards", 1);
        StandIn server = new StandIn(folder);

        String out = server.run("break stone");

        assertTrue(out.contains("[to Steve] \u00A72Steve: I destroyed STONE and got \u00A762x coal"), out);
        assertTrue(out.contains("Steve destroy STONE and get reward type 1"), out);
        assertTrue(out.contains("[console command] eco give Steve 1"), out);
        // The "broke" line shows that the break itself still goes ahead when drops are on.
        assertTrue(out.contains("Steve broke STONE"), out);
        assertEquals(Map.of(Material.COAL, 2), server.player().getInventory().getContents());
    }

    @Test
    void ironOreWithDropsDisabledIsCancelledClearedAndRewarded() throws Exception {
        // With drops disabled, the break is expected to be cancelled and the block set to AIR,
        // while the reward is still given.
        StandIn.write(folder, "config.yml", "Blocks_DisableDropOfMaterial", true);
        // An underscore in the player name checks that the message shows "Cool Guy" while the log
        // and command keep "Cool_Guy".
        StandIn server = new StandIn(folder, "Cool_Guy");

        String out = server.run("break iron_ore");

        assertTrue(out.contains("Break of IRON_ORE cancelled; the block is now AIR"), out);
        assertTrue(out.contains("[to Cool_Guy] \u00A72Cool Guy: I destroyed IRON ORE and got"), out);
        assertTrue(out.contains("Cool_Guy destroy IRON_ORE and get reward type"), out);
        // The drawn default reward is unknown, so any single digit 1 to 9 is accepted as the
        // amount.
        assertTrue(Pattern.compile("\\[console command] eco give Cool_Guy [1-9]\n").matcher(out).find(), out);
        // Exactly one kind of item is given, whichever reward was drawn.
        assertEquals(1, server.player().getInventory().getContents().size());
    }

    @Test
    void numberOfRewardsOutOfRangeIsResetToSixAtStartAtKillAndAtStop() throws Exception {
        List<String> files = StandIn.REWARD_FILES;
        for (int i = 0; i < files.size(); i++) {
            // Spreads the values 0, -3 and 1000000000 over the files, so start-up meets each kind
            // of out-of-range value.
            StandIn.write(folder, files.get(i), "NumberOfRewards", i % 3 == 0 ? 0 : i % 3 == 1 ? -3 : 1000000000);
        }
        StandIn server = new StandIn(folder);
        for (String file : files) {
            assertEquals(6, server.yaml(file).getInt("NumberOfRewards"), file);
        }

        server.edit("Mobs/Bat.yml", "NumberOfRewards", 0);
        // Reload leaves 0 on disk; only the kill that follows writes 6 back.
        server.run("console drops Reload");
        assertEquals(0, server.yaml("Mobs/Bat.yml").getInt("NumberOfRewards"));
        server.run("kill BAT");
        assertEquals(6, server.yaml("Mobs/Bat.yml").getInt("NumberOfRewards"));

        server.edit("Mobs/Bat.yml", "NumberOfRewards", 999999999);
        server.edit("Mobs/Wolf.yml", "NumberOfRewards", -1);
        // At stop, 999999999 is kept while -1 becomes 6, so the accepted upper bound lies below
        // 1000000000, which start-up reset.
        server.run("stop");
        assertEquals(999999999, server.yaml("Mobs/Bat.yml").getInt("NumberOfRewards"));
        assertEquals(6, server.yaml("Mobs/Wolf.yml").getInt("NumberOfRewards"));
    }

    @Test
    void offValuesTurnOffTheMessageAndTheCommand() throws Exception {
        // Zombie, Husk and Skeleton each use one spelling of off ("false", empty and "[]"), which
        // must stop both message and command while the stick is still given, so three kills leave
        // three sticks.
        reward("Mobs/Zombie.yml", "false", "false", "stick", 1);
        reward("Mobs/Husk.yml", "", "", "stick", 1);
        reward("Mobs/Skeleton.yml", "[]", "[]", "stick", 1);
        // Amount "false" keeps the message and the command but gives no item.
        reward("Mobs/Stray.yml", "kept", "give %player%", "stick", "false");
        StandIn server = new StandIn(folder);

        for (String mob : List.of("ZOMBIE", "HUSK", "SKELETON")) {
            String out = server.run("kill " + mob);
            assertFalse(out.contains("[to Steve]") || out.contains("[console command]"), out);
            assertTrue(out.contains("get reward type 1"), out);
        }
        assertEquals(Map.of(Material.STICK, 3), server.player().getInventory().getContents());

        String out = server.run("kill STRAY");
        assertTrue(out.contains("[to Steve] kept") && out.contains("[console command] give Steve"), out);
        assertEquals(3, items(server), "Amount \"false\" gives no item");
    }

    @Test
    void materialFalseSendsTheMessageWithoutItemOrAmountAndGivesNoItem() throws Exception {
        StandIn.write(folder, "Mobs/Donkey.yml", "NumberOfRewards", 4);
        for (int n = 1; n <= 4; n++) {
            // Each message ends in both placeholders before a dot; with Material false both must
            // come out empty, so reward 3 prints "R3:.".
            StandIn.write(folder, "Mobs/Donkey.yml", "OnMonsterDeath.Reward." + n + ".Message", "R" + n + ":%item%%amount%.");
            StandIn.write(folder, "Mobs/Donkey.yml", "OnMonsterDeath.Reward." + n + ".Command", "false");
            StandIn.write(folder, "Mobs/Donkey.yml", "OnMonsterDeath.Reward." + n + ".Give.Material", "false");
            StandIn.write(folder, "Mobs/Donkey.yml", "OnMonsterDeath.Reward." + n + ".Give.Amount", 1);
        }
        StandIn server = new StandIn(folder);

        Set<String> drawn = new TreeSet<>();
        // With four rewards, eighty kills make it unlikely that one is never drawn, and the set
        // checks that all four appeared.
        for (int kill = 0; kill < 80; kill++) {
            String out = server.run("kill DONKEY");
            Matcher message = Pattern.compile("\\[to Steve] R([1-4]):\\.\n").matcher(out);
            assertTrue(message.find(), out);
            // The logged reward type must be the same number as the message that was sent.
            assertTrue(out.contains("get reward type " + message.group(1)), out);
            drawn.add(message.group(1));
        }
        assertEquals(Set.of("1", "2", "3", "4"), drawn);
        assertEquals(0, items(server));
    }

    @Test
    void aDrawnNumberWithNoRewardSectionGivesNothing() throws Exception {
        // With NumberOfRewards 2 a kill may draw 2, whose section this file does not get.
        StandIn.write(folder, "Mobs/Zombie.yml", "NumberOfRewards", 2);
        StandIn server = new StandIn(folder);

        String out = "";
        // The loop stops at the first kill that logs type 2 or after 100 kills; the assertion
        // below fails if type 2 never appeared.
        for (int kill = 0; kill < 100 && !out.contains("get reward type 2"); kill++) {
            // Read on each pass, so the item comparison covers only the kill that drew 2.
            int before = items(server);
            out = server.run("kill ZOMBIE");
            if (out.contains("get reward type 2")) {
                assertFalse(out.contains("[to Steve]") || out.contains("[console command]"), out);
                assertEquals(before, items(server));
            }
        }
        assertTrue(out.contains("get reward type 2"), out);
    }

    @Test
    void noRewardWithTheSwitchOffOrWithoutAPlayerKiller() throws Exception {
        StandIn.write(folder, "config.yml", "Mobs.Zombie", false);
        StandIn.write(folder, "config.yml", "Mobs.Boss.Wither", false);
        StandIn.write(folder, "config.yml", "Blocks.Stone", false);
        StandIn server = new StandIn(folder);

        // SKELETON and ENDER_DRAGON keep their switches on, yet the die lines must still give
        // nothing, and neither may the switched-off kill or break.
        for (String line : List.of("kill ZOMBIE", "kill WITHER", "break STONE", "die SKELETON", "die ENDER_DRAGON")) {
            String out = server.run(line);
            assertFalse(out.contains("[to Steve]") || out.contains("[console command]") || out.contains("reward type"), out);
        }
        assertEquals(0, items(server));
    }

    @Test
    void customNamesReachTheMessageAndCommandsGetTheirCleanedForm() throws Exception {
        reward("Mobs/Cave_Spider.yml", "%mob% down", "kill-count %mob%", "stick", 1);
        reward("Mobs/Drowned.yml", "%mob% down", "kill-count %mob%", "stick", 1);
        StandIn server = new StandIn(folder);

        // Everything after the type becomes the custom name. The message keeps it with its colour
        // code, while the command gets it with colour, space and "!" removed, so "§cBig Bob!"
        // becomes BigBob.
        String out = server.run("kill CAVE_SPIDER \u00A7cBig Bob!");
        assertTrue(out.contains("[to Steve] \u00A7cBig Bob! down") && out.contains("[console command] kill-count BigBob\n"), out);
        out = server.run("kill DROWNED Bob");
        // For Drowned the custom name reaches the message, but the command is expected to carry
        // the mob name Drowned instead.
        assertTrue(out.contains("[to Steve] Bob down") && out.contains("[console command] kill-count Drowned\n"), out);
    }

    @Test
    void everyCustomNameReachesTheMessageWholeAndACommandAsOneArgument() throws Exception {
        for (String file : StandIn.REWARD_FILES) {
            reward(file, "%mob% down", "kill-count %mob% by %player%", "stick", 1);
        }
        StandIn server = new StandIn(folder);

        for (String file : StandIn.REWARD_FILES) {
            // The name contains $1 and a backslash, which are special in regex replacement
            // strings, plus a trailing op. The message must show it unchanged and the command must
            // hold one word for %mob%.
            String out = server.run(kill(file) + " Big $1 \\Bob op");
            assertTrue(out.contains("[to Steve] Big $1 \\Bob op down\n"), out);
            assertTrue(Pattern.compile("\\[console command] kill-count \\S+ by Steve\n").matcher(out).find(), out);
        }
    }

    @Test
    void aRewardWithoutAMessageStillGivesItsItemAndCommand() throws Exception {
        // Block reward 10 gets a command and an item but no Message key; mob and boss files get
        // the same at Reward.2.
        String section = "OnBlockDestroy.Reward.10.";
        StandIn.write(folder, "config.yml", "NumberOfRewards", 10);
        StandIn.write(folder, "config.yml", section + "Command", "eco give %player% 10");
        StandIn.write(folder, "config.yml", section + "Give.Material", "emerald");
        StandIn.write(folder, "config.yml", section + "Give.Amount", 1);
        List<String> lines = new ArrayList<>();
        BLOCKS.stream().filter(block -> !block.equals("IRON_ORE")).forEach(block -> lines.add("break " + block));
        for (String file : StandIn.REWARD_FILES) {
            section = (file.contains("Bosses") ? "OnBossDeath" : "OnMonsterDeath") + ".Reward.2.";
            StandIn.write(folder, file, "NumberOfRewards", 2);
            StandIn.write(folder, file, section + "Command", "eco give %player% 10");
            StandIn.write(folder, file, section + "Give.Material", "emerald");
            StandIn.write(folder, file, section + "Give.Amount", 1);
            lines.add(kill(file));
        }
        StandIn server = new StandIn(folder);

        for (String line : lines) {
            String out = "";
            int before = 0;
            // Repeats each line until the reward without a message is logged, up to 300 tries;
            // before holds the emerald count taken just ahead of that final run.
            for (int tries = 0; tries < 300 && !out.contains("reward type " + (line.startsWith("break") ? 10 : 2)); tries++) {
                before = server.player().getInventory().getContents().getOrDefault(Material.EMERALD, 0);
                out = server.run(line);
            }
            // Only the last run's output is checked, which is the one that drew the reward without
            // a message.
            assertFalse(out.contains("[to Steve]"), out);
            assertTrue(out.contains("[console command] eco give Steve 10\n"), line + out);
            // That draw adds exactly one emerald to the count read before it.
            assertEquals(before + 1, server.player().getInventory().getContents().get(Material.EMERALD), out);
        }
    }

    @Test
    void aCancelledBreakGivesNothing() throws Exception {
        StandIn.write(folder, "config.yml", "Blocks_DisableDropOfMaterial", true);
        StandIn server = new StandIn(folder);

        // After protect, each break is expected to be cancelled with the block left as it was, and
        // no reward may follow.
        server.run("protect");
        for (String block : BLOCKS) {
            String out = server.run("break " + block);
            assertFalse(out.contains("[to Steve]") || out.contains("[console command]") || out.contains("reward type"), out);
            assertTrue(out.contains("Break of " + block + " cancelled; the block is now " + block), out);
        }
        assertEquals(0, items(server));
    }

    @Test
    void everyListenerRewardsItsOwnMobOrBlockOnce() throws Exception {
        List<String> files = StandIn.REWARD_FILES;
        for (String file : files) {
            String section = file.contains("Bosses") ? "OnBossDeath" : "OnMonsterDeath";
            StandIn.write(folder, file, "NumberOfRewards", 1);
            // Each command carries its own file path, so a wrong listener shows a different path
            // and a double listener shows the line twice.
            StandIn.write(folder, file, section + ".Reward.1.Command", "eco give %player% " + file);
        }
        StandIn server = new StandIn(folder, "Cool_Guy");

        for (String file : files) {
            String mob = file.substring(file.lastIndexOf('/') + 1, file.length() - 4);
            int before = items(server);
            String out = server.run("kill " + type(mob));
            // Exactly one message, one command and one log line per kill, so a reward given twice
            // is caught.
            assertEquals(1, count(out, "[to Cool_Guy] "), out);
            assertEquals(1, count(out, "[console command] eco give Cool_Guy " + file + "\n"), out);
            assertEquals(1, count(out, "and get reward type 1"), out);
            assertEquals(before + 1, items(server), out);
        }
        for (String block : BLOCKS) {
            int before = items(server);
            String out = server.run("break " + block);
            // Block names appear in the message with spaces, so IRON_ORE is shown as "IRON ORE".
            assertEquals(1, count(out, "[to Cool_Guy] \u00A72Cool Guy: I destroyed " + block.replace('_', ' ')), out);
            assertEquals(1, count(out, "[console command] eco give Cool_Guy "), out);
            assertTrue(items(server) > before, out);
        }
    }
}
