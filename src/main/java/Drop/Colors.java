package Drop;

import org.bukkit.ChatColor;

/**
 * Turns the &-codes kept in the YAML files into chat colours, following the Bukkit alternate
 * colour-code convention.
 */
public class Colors {
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
