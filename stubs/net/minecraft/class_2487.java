// Stand-in for the Minecraft client's NBT compound (class_2487) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_2487 {}
