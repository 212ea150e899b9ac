// Stand-in for the Bukkit API: a mob, with its custom name and the player who killed it.
package org.bukkit.entity;

public class LivingEntity extends Entity {
    private final String customName;
    private final Player killer;

    public LivingEntity(EntityType type, String customName, Player killer) {
        super(type);
        this.customName = customName;
        this.killer = killer;
    }

    /** The custom name where one is set, else the type's name. */
    @Override
    public String getName() {
        return customName != null ? customName : super.getName();
    }

    public Player getKiller() {
        return killer;
    }

    public String getCustomName() {
        return customName;
    }
}
