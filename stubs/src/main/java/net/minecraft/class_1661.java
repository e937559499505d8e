// Stand-in for Minecraft's player inventory (class_1661): a row of item stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks;

    public class_1661(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public int method_5439() { return stacks.length; }

    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public void set(int slot, class_1799 stack) { stacks[slot] = stack; }
}
