// Stand-in for the Bukkit API: what a plug-in's plugin.yml declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final String name;
    private final String main;
    private final String version;
    private final List<String> commands;
    private final Map<String, String> permissionDefaults = new LinkedHashMap<>();

    public PluginDescriptionFile(InputStream stream) {
        Map<?, ?> yaml = new Yaml().load(stream);
        // A missing name, main or version becomes the text "null" here, where Bukkit refuses the
        // plugin.yml with an InvalidDescriptionException.
        name = String.valueOf(yaml.get("name"));
        main = String.valueOf(yaml.get("main"));
        version = String.valueOf(yaml.get("version"));
        commands = yaml.get("commands") instanceof Map<?, ?> declared
                ? declared.keySet().stream().map(String::valueOf).toList() : List.of();
        if (yaml.get("permissions") instanceof Map<?, ?> declared) {
            declared.forEach((node, body) -> permissionDefaults.put(String.valueOf(node).toLowerCase(Locale.ROOT),
                    String.valueOf(body instanceof Map<?, ?> map && map.get("default") != null ? map.get("default") : "op")));
        }
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getVersion() {
        return version;
    }

    public List<String> getCommands() {
        return commands;
    }

    /** Each declared node, in lower case, with its default: true, false, op or not op. */
    public Map<String, String> getPermissionDefaults() {
        return permissionDefaults;
    }
}
