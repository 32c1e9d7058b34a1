// Stand-in for the Minecraft client's key binding (class_304) (host, not served); compiled for build and tests only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> field_1657 = new HashMap<>();
    private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
    public int field_1661;
    public class_3675.class_306 field_1655;
    private boolean field_1653;

    /**
     * The category argument is ignored here, whereas Minecraft's key binding stores it and exposes
     * it.
     */
    public class_304(String name, int code, String category) {
        field_1655 = new class_3675.class_306(code);
        field_1657.put(name, this);
        field_1658.put(field_1655, this);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = field_1658.get(key);
        if (binding != null) binding.field_1661++;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = field_1658.get(key);
        if (binding != null) binding.method_23481(pressed);
    }

    public void method_23481(boolean pressed) {
        field_1653 = pressed;
    }

    public boolean method_1434() {
        return field_1653;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}
