/*
 * Writes config files by hand and checks what TotemConfig.load makes of them, read back as
 * enabled, sizeRed, sizeGreen, nomore and the red and green transparency.
 */
package totem.count;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class TotemConfigTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("totemcount.json");

    /** Loads FILE holding json, and gives the settings then in force. */
    static List<Object> load(String json) throws Exception {
        Files.writeString(FILE, json);
        TotemConfig.load();
        return List.of(TotemConfig.isEnabled(), TotemConfig.getSizeRed(), TotemConfig.getSizeGreen(),
                TotemConfig.isNomore(), TotemConfig.getTransparencyRed(), TotemConfig.getTransparencyGreen());
    }

    @Test
    void loadKeepsTheDefaultsOrTakesTheFileClamped() throws Exception {
        Files.deleteIfExists(FILE);
        Main.start();
        assertFalse(Files.exists(FILE));
        // Files.writeString needs the config folder, which may not exist yet.
        Files.createDirectories(FILE.getParent());
        // Out-of-range values are clamped: sizeRed 0 to 1, sizeGreen 500 to 100, transparencyRed
        // -5 to 0, transparencyGreen 101 to 100.
        assertEquals(List.of(false, 1, 100, true, 0, 100), load("{\"enabled\": false, \"sizeRed\": 0, \"sizeGreen\": 500,"
                + " \"nomore\": true, \"transparencyRed\": -5, \"transparencyGreen\": 101}"));
        // Keys left out go back to their defaults rather than keeping the previous load's values.
        assertEquals(List.of(true, 40, 100, false, 25, 25), load("{\"sizeRed\": 40}"));

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            // Text that is not JSON leaves the previous settings in place and logs to standard
            // error.
            assertEquals(List.of(true, 40, 100, false, 25, 25), load("{ not json"));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("TotemConfig yüklenemedi: "));
    }
}
