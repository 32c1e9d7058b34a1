// Stand-in for the Minecraft client's text style (class_2583) (host, not served); compiled for build and tests only.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583();
}
