// Stand-in for the Minecraft client's shared constants (class_155) (host, not served); compiled for build and tests only.
package net.minecraft;

public final class class_155 {
    private static final class_6489 field_29736 = new class_6489("1.21.1");

    public static class_6489 method_16673() {
        return field_29736;
    }
}
