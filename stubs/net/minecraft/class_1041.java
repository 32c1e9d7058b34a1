// Stand-in for the Minecraft client's window (class_1041): handle, width, height (host, not served); compiled for build and tests only.
package net.minecraft;

public record class_1041(long method_4490, int method_4486, int method_4502) {}
