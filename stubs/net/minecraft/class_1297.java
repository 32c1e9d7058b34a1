// Stand-in for the Minecraft client's entity (class_1297) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_1297 {}
