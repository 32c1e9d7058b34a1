// Stand-in for the Minecraft client's input util (class_3675); PRESSED holds the keys held down (host, not served); compiled for build and tests only.
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class class_3675 {
    public static final Set<Integer> PRESSED = ConcurrentHashMap.newKeySet();

    public static boolean method_15987(long handle, int key) {
        return PRESSED.contains(key);
    }

    public record class_306(int code) {}

    public static final class class_307 {}
}
