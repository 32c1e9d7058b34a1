// Stand-in for the Minecraft client's client command source (class_637) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_637 {}
