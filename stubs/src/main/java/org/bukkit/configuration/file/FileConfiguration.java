// Stand-in for the Bukkit API: a configuration of nested sections reached by dotted paths, with
// defaults that answer for absent keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
    protected final Map<String, Object> values;
    protected Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    protected FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public void setDefaults(FileConfiguration source) {
        defaults = source.values;
    }

    public void set(String path, Object value) {
        put(values, path, value);
    }

    /** The value at the path, else its default, else null. */
    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    /** Any value as text (numbers, booleans and lists too), or null. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** A number at the path, else a numeric default, else 0. */
    public int getInt(String path) {
        Object value = find(values, path), fallback = find(defaults, path);
        return value instanceof Number number ? number.intValue()
                : fallback instanceof Number defaultNumber ? defaultNumber.intValue() : 0;
    }

    /** A boolean at the path, else a boolean default, else false. */
    public boolean getBoolean(String path) {
        Object value = find(values, path), fallback = find(defaults, path);
        return value instanceof Boolean bool ? bool : fallback instanceof Boolean defaultBool && defaultBool;
    }

    /** The section at the path, or null where the path holds no section. */
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new YamlConfiguration(child(values, path), child(defaults, path)) : null;
    }

    /** Writes the configuration, with the absent defaults when copyDefaults is on; creates the folders. */
    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            Files.createDirectories(parent.toPath());
        }
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public abstract String saveToString();

    /** The values to write: the values alone, or laid over the defaults when copyDefaults is on. */
    protected Map<String, Object> valuesToSave() {
        return options.copyDefaults() ? merge(defaults, values) : values;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
        Map<String, Object> out = new LinkedHashMap<>(under);
        over.forEach((key, value) -> out.put(key, value instanceof Map && under.get(key) instanceof Map
                ? merge((Map<String, Object>) under.get(key), (Map<String, Object>) value) : value));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object find(Map<String, Object> root, String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> child(Map<String, Object> root, String path) {
        Object node = find(root, path);
        return node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> root, String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }
}
