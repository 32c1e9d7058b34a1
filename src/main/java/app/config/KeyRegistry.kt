/*
 * Maps each binding to one callback, where a later registration replaces an earlier one. On tick,
 * each callback runs again and again for as long as its binding's method_1436 returns true.
 */
package app.config

import net.minecraft.class_304

object KeyRegistry {
    private val callbacks = mutableMapOf<class_304, () -> Unit>()

    fun register(binding: class_304, callback: () -> Unit) {
        callbacks[binding] = callback
    }

    fun tick() {
        for ((binding, callback) in callbacks) while (binding.method_1436()) callback()
    }
}
