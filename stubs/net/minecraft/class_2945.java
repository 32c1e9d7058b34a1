// Stand-in for the Minecraft client's data tracker (class_2945) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_2945 {
    public static class class_7834<T> {}
}
