/*
 * Types lines into the test game and checks each frame's last HUD fill: red when the totem is only
 * in a plain inventory slot, nothing when it is in a hand, and green with no totem only once
 * nomore is on.
 */
package totem.count;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class NoTotemOverlayTest {

    /** What the HUD frame after the typed line draws. */
    static String drawn(String line) {
        List<String> printed = Main.type(line);
        // type returns the command feedback before the fills, so the last entry is the frame's
        // last fill or "nothing drawn".
        return printed.get(printed.size() - 1);
    }

    @Test
    void redWhenTheTotemIsOnlyInTheInventoryGreenWhenThereIsNoneElseNothing() throws Exception {
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("totemcount.json"));
        Main.start();
        assertEquals("fill 0 0 401 240 #3FFF0000", drawn("inventory"));
        assertEquals("nothing drawn", drawn("hand"));
        assertEquals("nothing drawn", drawn("offhand"));
        assertEquals("nothing drawn", drawn("none"));
        assertEquals("fill 0 0 401 240 #3F00FF00", drawn("/totem nomore on"));
        drawn("/totem sizered 50");
        drawn("/totem transparencyred 100");
        // At size 50 the red fill is 200x120, centred in the 401x240 window, and transparency 100
        // gives alpha FF instead of the default 3F.
        assertEquals("fill 100 60 300 180 #FFFF0000", drawn("inventory"));
        assertEquals("nothing drawn", drawn("/totem off"));

        drawn("/totem on");
        assertEquals("fill 0 0 401 240 #3F00FF00", drawn("none"));
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        client.field_1724 = null;
        assertEquals("nothing drawn", drawn("/totem on"));
        client.field_1724 = player;
    }
}
