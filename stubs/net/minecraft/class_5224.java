// Stand-in for the Minecraft client's character visitor (class_5224) (host, not served); compiled for build and tests only.
package net.minecraft;

public interface class_5224 {
    boolean accept(int index, class_2583 style, int codePoint);
}
