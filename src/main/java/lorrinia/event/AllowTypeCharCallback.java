/*
 * Callback that returns a boolean for a character and its modifier bits typed on a class_437
 * screen.
 */
package lorrinia.event;

import net.minecraft.class_437;

public interface AllowTypeCharCallback {
    boolean allowTypeChar(class_437 screen, char codePoint, int modifiers);
}
