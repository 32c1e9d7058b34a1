// Stand-in for the Minecraft client's registry wrapper (class_7225) (host, not served); compiled for build and tests only.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
