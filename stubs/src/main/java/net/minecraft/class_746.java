// Stand-in for Minecraft's client player (class_746): its hands are slots of its inventory.
package net.minecraft;

public class class_746 {
    /** The main hand holds the selected hotbar slot, always the first here; the off hand is the last. */
    public static final int MAIN_HAND = 0, OFF_HAND = 40;
    private final class_1661 inventory;

    public class_746(class_1661 inventory) { this.inventory = inventory; }

    public class_1799 method_6047() { return inventory.method_5438(MAIN_HAND); }

    public class_1799 method_6079() { return inventory.method_5438(OFF_HAND); }

    public class_1661 method_31548() { return inventory; }
}
