/*
 * Draws a tinted full-screen or centred rectangle on the HUD, based on whether the item
 * `class_1802.field_8288` is held or carried. `updateTotemState` runs at the end of each client
 * tick and caches two static flags. `renderOverlay` reads those flags together with `TotemConfig`
 * on every HUD draw and picks green, red or nothing. `drawOverlayRect` then turns the size and
 * transparency percentages into a rectangle and an ARGB colour. `register` must run once at client
 * start-up; it hooks the tick event and attaches the render callback relative to
 * `VanillaHudElements.MISC_OVERLAYS`.
 */
package totem.count;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1661;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Hiçbir elde totem yokken (ana/offhand); envanterde totem varsa kırmızı, hiç yoksa (nomore açıksa) yeşil overlay.
 * Açma/kapama, boyut ve saydamlık /totem komutlarıyla ayarlanır.
 */
@Environment(EnvType.CLIENT)
public final class NoTotemOverlay {

    /**
     * Written only by `updateTotemState` and read by `renderOverlay`; true when either the
     * `method_6047()` or the `method_6079()` stack matches `class_1802.field_8288`.
     */
    private static boolean hasTotemInHands = false;
    /**
     * True once any slot from 0 to `method_5439()-1` of `method_31548()` matches; the flags are at
     * most one tick old when rendered.
     */
    private static boolean hasTotemInInventory = false;

    public static void register() {
        // Keeps the per-frame render cheap, because the inventory scan happens once per tick
        // instead of once per frame.
        ClientTickEvents.END_CLIENT_TICK.register(NoTotemOverlay::updateTotemState);
        try {
            // Identifier sınıfının (String,String) fabrika metodu yansıma ile bulunur
            Class<?> idClass = VanillaHudElements.MISC_OVERLAYS.getClass();
            Method factory = null;
            for (Method m : idClass.getMethods()) {
                // Accepts only public static methods taking (String, String) and returning that
                // type; the first match wins, and `getMethods` returns methods in no fixed order.
                if (Modifier.isStatic(m.getModifiers())
                        && m.getParameterCount() == 2
                        && m.getParameterTypes()[0] == String.class
                        && m.getParameterTypes()[1] == String.class
                        && idClass.isAssignableFrom(m.getReturnType())) {
                    factory = m;
                    break;
                }
            }
            // Thrown inside the try so it is wrapped below like every other reflective failure.
            if (factory == null) throw new NoSuchMethodException("(String,String)->" + idClass.getSimpleName() + " static method not found");
            // Builds the overlay's own id from "totemcount" and "overlay", taken from
            // `TotemCount`.
            Object overlayId = factory.invoke(null, TotemCount.OVERLAY_NAMESPACE, TotemCount.OVERLAY_PATH);
            // Both id parameters must be exactly `idClass` for the lookup to succeed; otherwise
            // `NoSuchMethodException` is thrown.
            Method attach = HudElementRegistry.class.getMethod("attachElementBefore", idClass, idClass, HudElement.class);
            // The cast gives the method reference a target type so it can become a `HudElement`;
            // the receiver is null because `attachElementBefore` is static.
            attach.invoke(null, VanillaHudElements.MISC_OVERLAYS, overlayId, (HudElement) NoTotemOverlay::renderOverlay);
        } catch (ReflectiveOperationException e) {
            // Rethrows unchecked, so a failed lookup or invocation escapes `register` and the
            // client initializer.
            throw new RuntimeException("HUD overlay kaydı başarısız: " + e.getMessage(), e);
        }
    }

    private static void updateTotemState(class_310 client) {
        // Clears both flags so values from an earlier tick cannot keep an overlay showing.
        if (client.field_1724 == null) {
            hasTotemInHands = false;
            hasTotemInInventory = false;
            return;
        }
        hasTotemInHands = client.field_1724.method_6047().method_31574(class_1802.field_8288)
                || client.field_1724.method_6079().method_31574(class_1802.field_8288);
        // Reset before the scan, which stops at the first matching slot.
        hasTotemInInventory = false;
        class_1661 inv = client.field_1724.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            if (inv.method_5438(i).method_31574(class_1802.field_8288)) {
                hasTotemInInventory = true;
                break;
            }
        }
    }

    /**
     * Does nothing while the overlay is disabled or either client field is null, so the cached
     * flags are not used in those states.
     */
    private static void renderOverlay(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null || !TotemConfig.isEnabled()) return;

        int w = client.method_22683().method_4486();
        int h = client.method_22683().method_4502();
        // Guards against a zero-sized window, where the rectangle would be empty.
        if (w <= 0 || h <= 0) return;

        // Green takes priority when nomore is on and the item is found in neither place. Red shows
        // only when it is carried but in neither checked stack. Whenever `hasTotemInHands` is
        // true, nothing is drawn.
        if (TotemConfig.isNomore() && !hasTotemInInventory && !hasTotemInHands) {
            drawOverlayRect(context, w, h, TotemConfig.getSizeGreen(), TotemConfig.getTransparencyGreen(), false);
        } else if (hasTotemInInventory && !hasTotemInHands) {
            drawOverlayRect(context, w, h, TotemConfig.getSizeRed(), TotemConfig.getTransparencyRed(), true);
        }
    }

    private static void drawOverlayRect(class_332 context, int width, int height, int sizePercent, int transparencyPercent, boolean isRed) {
        int alpha = TotemConfig.transparencyToAlpha(transparencyPercent);
        // Alpha goes into the top byte; for example, transparency 25 gives alpha 63, so red
        // becomes 0x3FFF0000.
        int color = (alpha << 24) | (isRed ? 0xFF0000 : 0x00FF00);
        int x1, y1, x2, y2;
        if (sizePercent >= 100) {
            x1 = 0;
            y1 = 0;
            x2 = width;
            y2 = height;
        } else {
            // Config clamps sizes to 1..100, so the scale here is 0.01 to 0.99. For example,
            // 800x600 at 50 gives a 400x300 rectangle from (200,150) to (600,450); integer casts
            // round the edges down.
            float scale = sizePercent / 100f;
            int rw = (int) (width * scale);
            int rh = (int) (height * scale);
            x1 = (width - rw) / 2;
            y1 = (height - rh) / 2;
            x2 = x1 + rw;
            y2 = y1 + rh;
        }
        context.method_25294(x1, y1, x2, y2, color);
    }
}
