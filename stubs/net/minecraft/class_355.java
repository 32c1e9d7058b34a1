// Stand-in for the Minecraft client's player list HUD (class_355) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_355 {}
