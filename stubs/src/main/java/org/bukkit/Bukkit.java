// Stand-in for the Bukkit API (no registry here serves it): the static way to the running server.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Called by the stand-in server when it starts. */
    static void setServer(Server running) {
        server = running;
    }
}
