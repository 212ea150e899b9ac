// Stand-in for the host Minecraft server: it loads a plug-in jar, keeps the console sender, the
// commands and permissions that plugin.yml declares, the listeners and the next tick's tasks, and
// prints what a real server would show on its console. It renders and simulates no world.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final Map<String, String> permissionDefaults = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private List<Runnable> nextTick = new ArrayList<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[to console] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    /** A server whose working folder holds plugins/, printing its console to out. */
    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** Runs a command line; what the console runs is printed first. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (sender == console) {
            print("[console command] " + commandLine);
        }
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    /** The completions for a command line, whose last word may be empty. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        return command == null || words.length < 2 ? new ArrayList<>()
                : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** Whether a sender of this op status holds a node nobody set: by plugin.yml's default, else ops only. */
    public boolean permissionDefault(String node, boolean op) {
        return switch (permissionDefaults.getOrDefault(node.toLowerCase(Locale.ROOT), "op")) {
            case "true" -> true;
            case "false" -> false;
            case "not op" -> !op;
            default -> op;
        };
    }

    /** Loads the jar's plugin.yml, creates its main class with plugins/<name>/ as data folder, and enables it. */
    public JavaPlugin loadPlugin(File jarFile) throws Exception {
        URLClassLoader jar = new URLClassLoader(new URL[] {jarFile.toURI().toURL()}, getClass().getClassLoader());
        URL yml = jar.findResource("plugin.yml");
        if (yml == null) {
            throw new IllegalArgumentException(jarFile + " holds no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream in = yml.openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = Class.forName(description.getMain(), true, jar).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()), jar);
        description.getCommands().forEach(name -> commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name)));
        permissionDefaults.putAll(description.getPermissionDefaults());
        pluginManager.addPlugin(description.getName(), plugin);
        plugins.add(plugin);
        plugin.onEnable();
        print("Enabled " + description.getName() + " " + description.getVersion() + ": "
                + pluginManager.getListenerCount() + " listeners, commands " + description.getCommands());
        return plugin;
    }

    /** Disables every plug-in. */
    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
        print("Stopped");
    }

    public void runNextTick(Runnable task) {
        nextTick.add(task);
    }

    /** One server tick: runs the tasks queued before it; tasks they queue wait for the next tick. */
    public void tick() {
        List<Runnable> tasks = nextTick;
        nextTick = new ArrayList<>();
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                report("A task threw", e);
            }
        }
    }

    public void print(String line) {
        out.println(line);
    }

    public void report(String what, Throwable error) {
        print(what);
        error.printStackTrace(out);
    }
}
