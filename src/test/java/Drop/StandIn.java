package Drop;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;

import standin.StandInServer;

/** The built jar started on the stand-in server in a folder of its own, driven by console lines. */
class StandIn {
    static final File JAR = new File(System.getProperty("plugin.jar", "target/RandomDrops-1.0.jar"));
    /** The 56 reward files as Main names them: 54 mobs under Mobs/, then the two bosses under Mobs/Bosses/. */
    static final List<String> REWARD_FILES = Stream.concat(Stream.of("Bat", "Blaze", "Cave_Spider", "Chicken", "Cow", "Creeper", "Dolphin",
            "Donkey", "Drowned", "Elder_Guardian", "Enderman", "Endermite", "Evoker", "Ghast", "Giant", "Guardian",
            "Horse", "Husk", "Illusioner", "Iron_Golem", "Llama", "Magma_Cube", "Mule", "Mushroom_Cow", "Ocelot",
            "Parrot", "Phantom", "Pig", "Polar_Bear", "Pufferfish", "Rabbit", "Salmon", "Sheep", "Shulker",
            "Silverfish", "Skeleton", "Skeleton_Horse", "Slime", "Snowman", "Spider", "Squid", "Stray",
            "Tropical_Fish", "Turtle", "Vex", "Villager", "Vindicator", "Witch", "Wither_Skeleton", "Wolf", "Zombie",
            "Zombie_Horse", "Zombie_Pigman", "Zombie_Villager").map(mob -> "Mobs/" + mob + ".yml"),
            Stream.of("Wither", "Ender_Dragon").map(boss -> "Mobs/Bosses/" + boss + ".yml")).toList();

    private final File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StandInServer server;
    private int seen;
    final String started;

    StandIn(File folder, String player) throws Exception {
        this.folder = folder;
        server = new StandInServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8), JAR, player);
        started = printed();
    }

    StandIn(File folder) throws Exception {
        this(folder, "Steve");
    }

    /** Runs a console line and returns what the server printed for it, which holds no exception. */
    String run(String line) {
        server.execute(line);
        return printed();
    }

    private String printed() {
        String all = out.toString(StandardCharsets.UTF_8);
        String printed = all.substring(seen);
        seen = all.length();
        assertFalse(printed.contains("Exception"), printed);
        return printed;
    }

    org.bukkit.entity.Player player() {
        return server.getPlayer();
    }

    /** A file of the plug-in's data folder. */
    File file(String path) {
        return new File(folder, "plugins/RandomDrops/" + path);
    }

    YamlConfiguration yaml(String path) {
        return YamlConfiguration.loadConfiguration(file(path));
    }

    /** Sets one key of a data file on disk, as a server owner would with an editor. */
    void edit(String path, String key, Object value) throws IOException {
        write(folder, path, key, value);
    }

    static void write(File folder, String path, String key, Object value) throws IOException {
        File file = new File(folder, "plugins/RandomDrops/" + path);
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
        yaml.set(key, value);
        yaml.save(file);
    }
}
