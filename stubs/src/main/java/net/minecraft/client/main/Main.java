// Stand-in for Minecraft's start: it loads the mods that fabric.mod.json names as the loader does,
// takes typed lines, and after each one ticks the client and draws the HUD as text.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1041;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class Main {
    public static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private static final int WIDTH = 401, HEIGHT = 240;

    /**
     * Minecraft's Main.main parses launch options and opens the game; this one reads typed lines
     * from standard input.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        start();
        System.out.println("window " + WIDTH + "x" + HEIGHT);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) type(line).forEach(System.out::println);
    }

    /** Runs every main entrypoint, then every client one, then the client command registration. */
    public static void start() throws Exception {
        // The window is a fixed 401x240 scaled size, unlike the game's, which follows the window
        // size and GUI scale.
        class_310 client = new class_310(new class_1041(WIDTH, HEIGHT));
        List<Object> main = new ArrayList<>(), clients = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(url.openStream(), "UTF-8"))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            for (String kind : List.of("main", "client")) {
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (var name : entrypoints.getAsJsonArray(kind)) {
                    (kind.equals("main") ? main : clients).add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
                }
            }
        }
        main.forEach(m -> ((ModInitializer) m).onInitialize());
        clients.forEach(c -> ((ClientModInitializer) c).onInitializeClient());
        ClientCommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(DISPATCHER, new class_7157()));
        client.field_1724 = new class_746(new class_1661(41));
        client.field_1687 = new class_638();
    }

    /** Takes one typed line, then runs one client tick and one HUD frame; returns what they print. */
    public static List<String> type(String line) {
        List<String> printed = new ArrayList<>();
        try {
            if (line.startsWith("/")) DISPATCHER.execute(line.substring(1), message -> printed.add(message.getString()));
            else put(line);
        } catch (CommandSyntaxException | IllegalArgumentException e) {
            printed.add(e.getMessage());
        }
        // Fabric fires END_CLIENT_TICK every client tick, 20 times a second; here it fires once
        // per typed line, and the HUD is drawn once too.
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(class_310.method_1551()));
        class_332 context = new class_332();
        HudElementRegistry.elements().forEach(e -> e.getValue().render(context, new class_9779()));
        printed.addAll(context.fills.isEmpty() ? List.of("nothing drawn") : context.fills);
        return printed;
    }

    /** Puts the player's one totem in the main hand, the off hand, another inventory slot, or nowhere. */
    private static void put(String where) {
        int slot = switch (where) {
            case "hand" -> class_746.MAIN_HAND;
            case "offhand" -> class_746.OFF_HAND;
            case "inventory" -> 9;
            case "none" -> -1;
            default -> throw new IllegalArgumentException("Type /totem ..., hand, offhand, inventory or none");
        };
        class_1661 inventory = class_310.method_1551().field_1724.method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) {
            inventory.set(i, i == slot ? new class_1799(class_1802.field_8288) : class_1799.EMPTY);
        }
    }
}
