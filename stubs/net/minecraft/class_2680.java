// Stand-in for the Minecraft client's block state (class_2680) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_2680 {}
