// Stand-in for the Minecraft client's mouse (class_312) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_312 {}
