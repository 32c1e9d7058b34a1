// Stand-in for the Minecraft client's client world (class_638) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_638 {}
