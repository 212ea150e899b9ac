/*
 * Checks the data files that the plug-in writes at start and at stop, each test in a fresh
 * temporary folder. The first test makes one edit before start-up, compares the written config.yml
 * with the copy inside the jar, and checks the defaults of every mob file. The second edits files
 * while the server runs and checks that stop restores removed keys without overwriting edited
 * values.
 */
package Drop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartStopTest {
    @TempDir
    File folder;

    private static YamlConfiguration jarConfig() throws Exception {
        // A null parent keeps the loader from finding a config.yml elsewhere on the test
        // classpath, so the jar's own copy is read.
        try (URLClassLoader jar = new URLClassLoader(new URL[] {StandIn.JAR.toURI().toURL()}, null);
             InputStreamReader in = new InputStreamReader(jar.getResourceAsStream("config.yml"), StandardCharsets.UTF_8)) {
            return YamlConfiguration.loadConfiguration(in);
        }
    }

    @Test
    void startWritesEveryFileWithItsDefaultsAndKeepsEdits() throws Exception {
        // Written before start, so the check below proves that start-up keeps an existing value.
        StandIn.write(folder, "config.yml", "Debug", false);
        StandIn server = new StandIn(folder);

        assertTrue(server.started.contains("Enabled RandomDrops 1.0: 68 listeners, commands [Drops]"), server.started);
        YamlConfiguration expected = jarConfig();
        expected.set("Debug", false);
        // Comparing saveToString output checks keys, values and their order together.
        assertEquals(expected.saveToString(), server.yaml("config.yml").saveToString());
        assertEquals("&5Drops &e>>>", server.yaml("Translations.yml").getString("Prefix"));
        // Mobs/ holds 55 entries, the 54 mob files plus the Bosses folder.
        assertEquals(55, server.file("Mobs").list().length);
        for (String path : StandIn.REWARD_FILES) {
            YamlConfiguration file = server.yaml(path);
            String reward = (path.contains("Bosses") ? "OnBossDeath" : "OnMonsterDeath") + ".Reward.1";
            assertEquals(20, file.getInt("NumberOfRewards"), path);
            assertTrue(file.getBoolean("Debug"), path);
            assertEquals("eco give %player% 1", file.getString(reward + ".Command"), path);
            assertEquals("1", file.getString(reward + ".Give.Amount"), path);
        }
    }

    @Test
    void stopFillsInMissingKeysAndKeepsValues() throws Exception {
        StandIn server = new StandIn(folder);
        // Setting null removes the key, so stop must restore its default of true.
        server.edit("Mobs/Bat.yml", "Debug", null);
        server.edit("Mobs/Bat.yml", "OnMonsterDeath.Reward.1.Message", "edited");
        server.edit("config.yml", "Blocks.Dirt", null);
        server.edit("Translations.yml", "Prefix", "&5Loot");

        assertTrue(server.run("stop").contains("Stopped"));

        assertTrue(server.yaml("Mobs/Bat.yml").getBoolean("Debug"));
        assertEquals("edited", server.yaml("Mobs/Bat.yml").getString("OnMonsterDeath.Reward.1.Message"));
        assertTrue(server.yaml("config.yml").getBoolean("Blocks.Dirt"));
        assertEquals("&5Loot", server.yaml("Translations.yml").getString("Prefix"));
    }
}
