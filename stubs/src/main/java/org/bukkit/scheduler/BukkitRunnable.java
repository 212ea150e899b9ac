// Stand-in for the Bukkit API: a task that the server runs on its next tick.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    public void runTask(Plugin plugin) {
        Bukkit.getServer().runNextTick(this);
    }
}
