// Stand-in for the Minecraft client's ordered text (class_5481) (host, not served); compiled for build and tests only.
package net.minecraft;

public interface class_5481 {
    boolean accept(class_5224 visitor);
}
