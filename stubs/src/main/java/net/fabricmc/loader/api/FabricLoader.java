// Stand-in for Fabric Loader's FabricLoader: the config folder only.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The folder config/ in the directory that the game is started in. */
    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }
}
