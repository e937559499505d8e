// Stand-in for Fabric API's HudElementRegistry: the HUD's elements in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class HudElementRegistry {
    /** The game's own element draws nothing: this stand-in renders no vanilla HUD. */
    private static final List<Map.Entry<class_2960, HudElement>> ELEMENTS = new ArrayList<>(
            List.of(Map.entry(VanillaHudElements.MISC_OVERLAYS, (context, tickCounter) -> {})));

    public static void attachElementBefore(class_2960 beforeThis, class_2960 identifier, HudElement element) {
        int index = ELEMENTS.stream().map(Map.Entry::getKey).toList().indexOf(beforeThis);
        if (index < 0) throw new IllegalArgumentException("No HUD element " + beforeThis);
        ELEMENTS.add(index, Map.entry(identifier, element));
    }

    public static List<Map.Entry<class_2960, HudElement>> elements() { return List.copyOf(ELEMENTS); }
}
