// Stand-in for the Minecraft client's keyboard (class_309) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_309 {}
