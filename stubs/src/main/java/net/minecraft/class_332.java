// Stand-in for Minecraft's draw context (class_332): fills are kept as text lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> fills = new ArrayList<>();

    /** Fills the rectangle from (x1, y1) to (x2, y2) with an ARGB colour. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
    }
}
