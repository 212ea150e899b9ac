/*
 * Drives the /Drops command and its tab completion through StandIn, with a fresh temporary folder
 * per test so the plug-in starts from new data files. Each test sends console lines such as "op",
 * "player drops ..." or "tab player drops ...". It then checks only the text printed since the
 * previous line, where messages to the player read "[to Steve] ..." and messages to the console
 * read "[to console] ...". Permissions change on the player object between lines, so the order of
 * run and setPermission calls matters.
 */
package Drop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 3 to 7: /Drops and its tab completion, as the player and as the console. */
class DropsCommandTest {
    /**
     * The Prefix of Translations.yml, "&5Drops &e>>>", with its & codes turned into the colour
     * character and followed by the space that the expected messages carry.
     */
    private static final String PREFIX = "\u00A75Drops \u00A7e>>> ";

    @TempDir
    File folder;

    @Test
    void dropsShowsTheHelpAndTheRewardListing() throws Exception {
        StandIn server = new StandIn(folder);
        // Being op grants every node that plugin.yml leaves at its op default; without it, bare
        // /Drops is refused, as the last test shows.
        server.run("op");

        String out = server.run("player drops");

        // The listing must open with ten empty messages to Steve before any other line.
        assertTrue(out.startsWith("[to Steve] \n".repeat(10)), out);
        for (String line : new String[] {"\u00A72----------- \u00A7e\u00A7lCommands \u00A72-----------",
                "\u00A7c/Drops Reload \u00A77- \u00A76Reload all configurations.",
                "\u00A77(Mobs) \u00A76Drops are:", "\u00A76Drop 1: \u00A7a2x stick", "\u00A76Drop 3: (Command): \u00A7aeco give %player% 3",
                "\u00A77(Bosses) \u00A76Drops are:", "\u00A76Drop 2: \u00A7a2x emerald",
                "\u00A77(Blocks) \u00A76Drops are:", "\u00A76Drop 9: \u00A7a1x blaze_rod", "\u00A72---------------------------------"}) {
            // Each expected line must arrive as one whole prefixed message ending in a newline;
            // the loop checks that each line is present, not their order.
            assertTrue(out.contains("[to Steve] " + PREFIX + line + "\n"), line + " in\n" + out);
        }
    }

    @Test
    void reloadMakesEditsOnDiskTakeEffect() throws Exception {
        StandIn server = new StandIn(folder);
        server.run("op");
        // These edits reach disk after start-up, so they show only if Reload rereads the files.
        // The Zombie edit leaves reward 1 as the only draw, so the kill must send the new message.
        server.edit("config.yml", "OnMonsterDeath.Reward.1.Give.Material", "iron_ingot");
        server.edit("Translations.yml", "Prefix", "&5Loot");
        server.edit("Mobs/Zombie.yml", "NumberOfRewards", 1);
        server.edit("Mobs/Zombie.yml", "OnMonsterDeath.Reward.1.Message", "zombie edited");

        assertTrue(server.run("player drops Reload").contains(PREFIX + "\u00A72| Configurations are reloaded |"));

        String listing = server.run("player drops");
        assertTrue(listing.contains("\u00A75Loot \u00A76Drop 1: \u00A7a2x iron_ingot"), listing);
        assertTrue(server.run("kill ZOMBIE").contains("[to Steve] zombie edited"));
    }

    @Test
    void versionShowsTheVersionOfPluginYml() throws Exception {
        StandIn server = new StandIn(folder);

        // The console holds every permission, so no op step is needed, and 1.0 must match the
        // version in the jar's plugin.yml.
        String out = server.run("console drops Version");

        assertTrue(out.contains("[to console] " + PREFIX + "\u00A72| Version of plugin: \u00A7c1.0 \u00A72|"), out);
    }

    @Test
    void anUnknownArgumentIsAnsweredAndTwoArgumentsAreNot() throws Exception {
        StandIn server = new StandIn(folder);

        assertTrue(server.run("console drops foo").contains("[to console] " + PREFIX + "\u00A74Uknown command"));
        // Two arguments produce no output at all, so run returns the empty string.
        assertEquals("", server.run("player drops a b"));
    }

    @Test
    void tabCompletionOffersEachSubCommandWithItsPermission() throws Exception {
        StandIn server = new StandIn(folder);
        server.run("op");
        // The trailing space leaves an empty last word, which Server.tabComplete keeps by
        // splitting with limit -1, so every permitted subcommand is offered.
        assertTrue(server.run("tab player drops ").contains("Completions: [Reload, Version]"));

        server.run("deop");
        server.player().setPermission("RandomDrops.Commands", true);
        server.player().setPermission("RandomDrops.Commands.Reload", true);
        assertTrue(server.run("tab player drops R").contains("Completions: [Reload]"));
        server.player().setPermission("RandomDrops.Commands.Reload", false);
        server.player().setPermission("RandomDrops.Commands.Version", true);
        assertTrue(server.run("tab player drops ").contains("Completions: [Version]"));
    }

    @Test
    void withoutItsPermissionEachFormIsRefused() throws Exception {
        StandIn server = new StandIn(folder);
        String denied = PREFIX + "\u00A74You do not have permissions for that !";

        // Bare /Drops is refused in a slightly different format, with an extra colour code after
        // the prefix, so the whole line is compared instead of denied.
        assertEquals("[to Steve] \u00A75Drops \u00A7e>>>\u00A7e \u00A74You do not have permissions for that !\n",
                server.run("player drops"));
        String reload = server.run("player drops Reload");
        assertTrue(reload.contains(denied) && !reload.contains("reloaded"), reload);
        String version = server.run("player drops Version");
        assertTrue(version.contains(denied) && !version.contains("Version of plugin"), version);

        server.player().setPermission("RandomDrops.Commands.Reload", true);
        server.player().setPermission("RandomDrops.Commands.Version", true);
        // The subcommand nodes alone give no completions, since the base node RandomDrops.Commands
        // is unset, and the console also gets none; yet Version then runs without refusal.
        assertTrue(server.run("tab player drops ").contains("Completions: []"));
        assertTrue(server.run("tab console drops ").contains("Completions: []"));
        assertFalse(server.run("player drops Version").contains(denied));
    }
}
