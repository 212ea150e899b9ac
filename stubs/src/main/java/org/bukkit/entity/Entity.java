// Stand-in for the Bukkit API: an entity in the world.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

public class Entity {
    private final EntityType type;
    private final UUID uniqueId = UUID.randomUUID();

    public Entity(EntityType type) {
        this.type = type;
    }

    /** The type's name in words, e.g. "Cave Spider" for CAVE_SPIDER. */
    public String getName() {
        return Arrays.stream(type.name().split("_"))
                .map(word -> word.charAt(0) + word.substring(1).toLowerCase(Locale.ROOT))
                .collect(Collectors.joining(" "));
    }

    public EntityType getType() {
        return type;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }
}
