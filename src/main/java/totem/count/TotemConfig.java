/*
 * Holds the overlay settings in static fields that the renderer and commands read directly. Every
 * setter clamps its value, then calls `save()`, which rewrites the whole JSON file in Fabric's
 * config directory from a `Data` snapshot. `load()` is called once at client start; it copies a
 * parsed file back into the fields, re-clamping numbers, and leaves the defaults when the file is
 * absent or unreadable.
 */
package totem.count;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Totem overlay ayarları (JSON). config/totemcount.json içinde saklanır.
 */
@Environment(EnvType.CLIENT)
public final class TotemConfig {

    /**
     * Pretty printing keeps the saved file readable for hand edits.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "totemcount.json";

    /**
     * These defaults apply until `load()` finds a file; they match `Data`'s initial values.
     */
    private static boolean enabled = true;
    private static int sizeRed = 100;
    private static int sizeGreen = 100;
    private static boolean nomore = false;
    private static int transparencyRed = 25;
    private static int transparencyGreen = 25;

    public static boolean isEnabled() { return enabled; }
    public static void setEnabled(boolean v) { enabled = v; save(); }

    public static int getSizeRed() { return sizeRed; }
    /**
     * The lower bound of 1 keeps `drawOverlayRect` from computing a zero-sized rectangle.
     */
    public static void setSizeRed(int v) { sizeRed = clamp(v, 1, 100); save(); }

    public static int getSizeGreen() { return sizeGreen; }
    public static void setSizeGreen(int v) { sizeGreen = clamp(v, 1, 100); save(); }

    public static boolean isNomore() { return nomore; }
    public static void setNomore(boolean v) { nomore = v; save(); }

    public static int getTransparencyRed() { return transparencyRed; }
    public static void setTransparencyRed(int v) { transparencyRed = clamp(v, 0, 100); save(); }

    public static int getTransparencyGreen() { return transparencyGreen; }
    public static void setTransparencyGreen(int v) { transparencyGreen = clamp(v, 0, 100); save(); }

    /**
     * "full", null and any non-numeric text all give 100. Numbers are clamped to 1–100, so "150"
     * gives 100 and "0" gives 1.
     */
    public static int parseSize(String input) {
        if (input == null) return 100;
        // Trimming and lowercasing let " 50 " parse and "FULL" match.
        String s = input.trim().toLowerCase();
        if ("full".equals(s)) return 100;
        try {
            int n = Integer.parseInt(s);
            return clamp(n, 1, 100);
        } catch (NumberFormatException e) {
            return 100;
        }
    }

    private static int clamp(int v, int min, int max) {
        // For example, clamp(150, 1, 100) gives 100 and clamp(-5, 0, 100) gives 0.
        return Math.max(min, Math.min(max, v));
    }

    public static int transparencyToAlpha(int transparencyPercent) {
        // Truncates toward zero: 50 gives 127 (from 127.5), 100 gives 255 and 0 gives 0.
        return (int) (clamp(transparencyPercent, 0, 100) / 100f * 255f);
    }

    public static void load() {
        Path path = getConfigPath();
        // A missing file leaves the defaults in memory, and nothing is written until a setter
        // runs.
        if (!Files.isRegularFile(path)) return;
        try {
            String json = Files.readString(path);
            // Gson returns null for empty input, which the check below treats as no data.
            Data data = GSON.fromJson(json, Data.class);
            if (data != null) {
                enabled = data.enabled;
                // Values are clamped again because the file may have been edited by hand.
                sizeRed = clamp(data.sizeRed, 1, 100);
                sizeGreen = clamp(data.sizeGreen, 1, 100);
                nomore = data.nomore;
                transparencyRed = clamp(data.transparencyRed, 0, 100);
                transparencyGreen = clamp(data.transparencyGreen, 0, 100);
            }
        } catch (Exception e) {
            TotemCount.LOGGER.warn("TotemConfig yüklenemedi: {}", e.getMessage());
        }
    }

    public static void save() {
        try {
            Path path = getConfigPath();
            // Creating the directory first lets the first save succeed even when the config folder
            // does not exist yet.
            Files.createDirectories(path.getParent());
            Data data = new Data();
            data.enabled = enabled;
            data.sizeRed = sizeRed;
            data.sizeGreen = sizeGreen;
            data.nomore = nomore;
            data.transparencyRed = transparencyRed;
            data.transparencyGreen = transparencyGreen;
            // Overwrites the entire file on every setter call.
            Files.writeString(path, GSON.toJson(data));
        } catch (IOException e) {
            TotemCount.LOGGER.warn("TotemConfig yazılamadı: {}", e.getMessage());
        }
    }

    private static Path getConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
    }

    @Environment(EnvType.CLIENT)
    private static class Data {
        boolean enabled = true;
        int sizeRed = 100;
        int sizeGreen = 100;
        boolean nomore = false;
        int transparencyRed = 25;
        int transparencyGreen = 25;
    }
}
