// Stand-in for the Minecraft client's string-visitable text (class_5348) (host, not served); compiled for build and tests only.
package net.minecraft;

public interface class_5348 {
    String getString();
}
