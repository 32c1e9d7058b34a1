// Stand-in for the Minecraft client's direction (class_2350) (host, not served); compiled for build and tests only.
package net.minecraft;

public enum class_2350 {}
