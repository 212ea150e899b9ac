// Stand-in for the Bukkit API: a player's inventory, kept as an amount per Material.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {
    private final Map<Material, Integer> contents = new LinkedHashMap<>();

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            contents.merge(item.getType(), item.getAmount(), Integer::sum);
        }
    }

    public Map<Material, Integer> getContents() {
        return Collections.unmodifiableMap(contents);
    }
}
