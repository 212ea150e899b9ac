// Stand-in for a Minecraft server's console: starts one plug-in jar on the stand-in server in the
// working folder and lets one user act as the server owner and as one player, a line at a time.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class StandInServer {
    private static final String HELP = String.join("\n",
            "console <command line>     run a command as the console, e.g. console drops Reload",
            "player <command line>      run a command as the player, e.g. player drops",
            "op | deop                  give or take the player's operator status",
            "tab console|player <line>  the completions of a command line, e.g. tab player drops ",
            "kill <ENTITY_TYPE> [name]  the player kills a mob, with an optional custom name",
            "die <ENTITY_TYPE> [name]   a mob dies with no player killer",
            "break <MATERIAL>           the player breaks a block",
            "protect                    turn on or off a protection that cancels the player's breaks",
            "inv                        show the player's inventory",
            "stop                       disable the plug-in and quit");

    private final Server server;
    private final Player player;
    private boolean protect;

    /** Starts the plug-in of the jar on a server whose working folder is folder. */
    public StandInServer(File folder, PrintStream out, File pluginJar, String playerName) throws Exception {
        server = new Server(folder, out);
        player = new Player(playerName);
        server.loadPlugin(pluginJar);
    }

    public Player getPlayer() {
        return player;
    }

    /** Runs one console line, then one server tick; false once the line was stop. */
    public boolean execute(String line) {
        String[] words = line.stripLeading().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0].toLowerCase(Locale.ROOT)) {
            case "console" -> server.dispatchCommand(server.getConsoleSender(), rest);
            case "player" -> server.dispatchCommand(player, rest.startsWith("/") ? rest.substring(1) : rest);
            case "op", "deop" -> {
                player.setOp(words[0].equalsIgnoreCase("op"));
                server.print(player.getName() + (player.isOp() ? " is now an operator" : " is no longer an operator"));
            }
            case "tab" -> {
                String[] who = rest.split(" ", 2);
                CommandSender sender = who[0].equals("console") ? server.getConsoleSender() : player;
                server.print("Completions: " + server.tabComplete(sender, who.length > 1 ? who[1] : ""));
            }
            case "kill", "die" -> die(rest, words[0].equalsIgnoreCase("kill") ? player : null);
            case "break" -> breakBlock(rest);
            case "protect" -> {
                protect = !protect;
                server.print("Protection " + (protect ? "cancels" : "no longer cancels") + " the player's block breaks");
            }
            case "inv" -> server.print(player.getName() + "'s inventory: " + player.getInventory().getContents());
            case "stop" -> {
                server.stop();
                return false;
            }
            case "", "help" -> server.print(HELP);
            default -> server.print("Unknown console line; type help");
        }
        // Time moves one tick per console line, not on a clock as on a real server.
        server.tick();
        return true;
    }

    private void die(String rest, Player killer) {
        String[] words = rest.split(" ", 2);
        EntityType type;
        try {
            type = EntityType.valueOf(words[0].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            server.print("No entity type " + words[0]);
            return;
        }
        LivingEntity mob = new LivingEntity(type, words.length > 1 ? words[1] : null, killer);
        server.print(mob.getName() + " died" + (killer == null ? "" : ", killed by " + killer.getName()));
        server.getPluginManager().callEvent(new EntityDeathEvent(mob));
    }

    private void breakBlock(String name) {
        Material type = Material.matchMaterial(name);
        if (type == null) {
            server.print("No material " + name);
            return;
        }
        Block block = new Block(type);
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        // A protection plug-in cancels the break before the other listeners see it.
        event.setCancelled(protect);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.print("Break of " + type + " cancelled; the block is now " + block.getType());
        } else {
            block.setType(Material.AIR);
            server.print(player.getName() + " broke " + type);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java -jar stubs/target/bukkit-standin.jar <plugin jar> [player name]");
            System.exit(2);
        }
        StandInServer console = new StandInServer(new File("."), System.out, new File(args[0]),
                args.length > 1 ? args[1] : "Steve");
        System.out.println("Type help for the console lines.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        boolean running = true;
        while (running && (line = in.readLine()) != null) {
            running = console.execute(line);
        }
        if (running) {
            console.execute("stop");
        }
    }
}
