/*
 * Callback that receives the class_310 client plus a new width and height.
 */
package lorrinia.api;

import net.minecraft.class_310;

public interface ResizeCallback {
    void resize(class_310 client, int width, int height);
}
