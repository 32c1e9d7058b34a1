// Stand-in for the Minecraft client's screen (class_437) (host, not served); compiled for build and tests only.
package net.minecraft;

public class class_437 {
    protected class_437(class_2561 title) {}
}
