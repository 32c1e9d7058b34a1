/*
 * Builds a class_304 with the given name and key code in the key.categories.misc category.
 */
package app.keys

import net.minecraft.class_304

object KeyBindings {
    fun registry(name: String, glfwKey: Int) = class_304(name, glfwKey, "key.categories.misc")
}
