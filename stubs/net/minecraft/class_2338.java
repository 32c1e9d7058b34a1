// Stand-in for the Minecraft client's block position (class_2338) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_2338 {}
