// Stand-in for Minecraft's identifier (class_2960). Its one public static
// (String, String) method is the factory, which the mod finds by reflection.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
