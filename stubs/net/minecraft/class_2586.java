// Stand-in for the Minecraft client's block entity (class_2586) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_2586 {}
