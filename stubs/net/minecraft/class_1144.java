// Stand-in for the Minecraft client's sound manager (class_1144) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_1144 {}
