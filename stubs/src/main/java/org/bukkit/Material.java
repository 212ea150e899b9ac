// Stand-in for the Bukkit API: the blocks the plug-in listens for and the items its reward files name.
package org.bukkit;

import java.util.Locale;

public enum Material {
    AIR,
    COAL_ORE, DIAMOND_ORE, DIRT, EMERALD_ORE, GOLD_ORE, GRAVEL, IRON_ORE, LAPIS_ORE, REDSTONE_ORE, RED_SAND, SAND, STONE,
    BLAZE_ROD, COAL, DIAMOND, EMERALD, GOLD_INGOT, IRON_INGOT, LAPIS_LAZULI, REDSTONE, STICK;

    /** The Material of that name in any case, with spaces read as underscores; null when there is none. */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.trim().toUpperCase(Locale.ROOT).replaceAll("\\s+", "_"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
