// Stand-in for the Bukkit API: a nested section of a configuration (the plug-in only tests it for null).
package org.bukkit.configuration;

public interface ConfigurationSection {
}
