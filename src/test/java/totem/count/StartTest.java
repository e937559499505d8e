/*
 * Checks that Main.start creates the mod from the fabric.mod.json entrypoints, that its overlay
 * element sits just before misc_overlays in drawing order, and that /totem on reaches its
 * registered command.
 */
package totem.count;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void theGameStartsTheModFromFabricModJson() throws Exception {
        Main.start();
        assertEquals(List.of("totemcount:overlay", "minecraft:misc_overlays"),
                HudElementRegistry.elements().stream().map(e -> e.getKey().toString()).toList());
        assertEquals("§aTotem overlay açıldı.", Main.type("/totem on").get(0));
    }
}
