// Stand-in for the Minecraft client's particle manager (class_702) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_702 {}
