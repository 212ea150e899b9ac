// Stand-in for the Bukkit API: the base of a plug-in's main class. The stand-in server gives it
// its server, plugin.yml, data folder (plugins/<name>/) and jar through init.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private URLClassLoader jar;
    private Logger logger;
    private FileConfiguration config;

    /** Called by the stand-in server before onEnable. */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader jar) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.jar = jar;
        this.logger = new Logger(description.getName(), null) {
            @Override
            public void log(LogRecord record) {
                String line = "[" + record.getLevel() + "] [" + description.getName() + "] " + record.getMessage();
                if (record.getThrown() == null) {
                    server.print(line);
                } else {
                    server.report(line, record.getThrown());
                }
            }
        };
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** config.yml of the data folder, with the jar's config.yml as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from disk again into a fresh configuration, with the jar's config.yml as its defaults. */
    @Override
    public void reloadConfig() {
        YamlConfiguration fresh = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        InputStream defaults = getResource("config.yml");
        if (defaults != null) {
            try (InputStreamReader reader = new InputStreamReader(defaults, StandardCharsets.UTF_8)) {
                fresh.setDefaults(YamlConfiguration.loadConfiguration(reader));
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Could not read the jar's config.yml", e);
            }
        }
        config = fresh;
    }

    public void saveConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            getConfig().save(file);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config to " + file, e);
        }
    }

    /** Copies a file of the jar into the data folder; an existing file is kept unless replace is true. */
    public void saveResource(String resourcePath, boolean replace) {
        InputStream resource = getResource(resourcePath);
        if (resource == null) {
            throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
        }
        File out = new File(dataFolder, resourcePath);
        try (InputStream in = resource) {
            if (out.exists() && !replace) {
                logger.warning("Could not save " + out + " because it already exists.");
                return;
            }
            Files.createDirectories(out.getParentFile().toPath());
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save " + out, e);
        }
    }

    public InputStream getResource(String filename) {
        try {
            URL resource = jar.findResource(filename);
            return resource == null ? null : resource.openStream();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The name goes straight to the server, without Bukkit's check that the command it finds
     * belongs to this plug-in.
     */
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }
}
