/*
 * Reflectively creates T, which needs a parameterless or all-optional constructor, then applies
 * init and returns it.
 */
package app.config

import kotlin.reflect.full.createInstance

object ChartConfigs {
    inline fun <reified T : Any> configure(init: (T) -> Unit) = T::class.createInstance().also(init)
}
