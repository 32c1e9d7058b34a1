// Stand-in for the Minecraft client's player entity (class_1657) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_1657 extends class_1297 {}
