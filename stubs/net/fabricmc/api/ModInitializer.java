// Stand-in for Fabric Loader's ModInitializer, the "main" entrypoint. Host stand-in, not part of the mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
