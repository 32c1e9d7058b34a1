// Stand-in for the Minecraft client's text (class_2561) (host, not served); compiled for build and tests only.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_2561 method_30163(String text) {
        return new class_2585(text);
    }

    record class_2585(String getString) implements class_2561 {}
}
