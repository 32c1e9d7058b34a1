// Stand-in for the Minecraft client's client player (class_746) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_634 field_3944;
}
