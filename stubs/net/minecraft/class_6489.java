// Stand-in for the Minecraft client's game version (class_6489) (host, not served); compiled for build and tests only.
package net.minecraft;

public record class_6489(String method_48019) {}
