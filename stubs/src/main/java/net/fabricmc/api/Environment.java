// Stand-in for Fabric Loader's Environment annotation: it marks code as side-only.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
