// Stand-in for Minecraft's client player (class_746): its hands are slots of its inventory.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory;

    public class_746(class_1661 inventory) { this.inventory = inventory; }

    /** The main hand holds the selected hotbar slot, always slot 0 here. */
    public class_1799 method_6047() { return inventory.method_5438(0); }

    /** The off hand is the inventory's slot 40. */
    public class_1799 method_6079() { return inventory.method_5438(40); }

    public class_1661 method_31548() { return inventory; }
}
