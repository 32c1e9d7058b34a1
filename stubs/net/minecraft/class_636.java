// Stand-in for the Minecraft client's interaction manager (class_636) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_636 {}
