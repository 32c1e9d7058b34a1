// Stand-in for the Fabric loader's ClientModInitializer (host, not served); compiled for build and tests only.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
