/*
 * Keeps one lazily created dispatcher per ActionHandle instance. A dispatcher passes each posted
 * event to every listener in the order they were registered, and typed listeners silently skip
 * events that are not of their type.
 */
package app.registry

import action.ActionHandle
import app.series.SeriesBuilder

object ActionRegistry {
    private val dispatchers = mutableMapOf<ActionHandle, Dispatcher>()

    fun dispatcherFor(handle: ActionHandle) = dispatchers.getOrPut(handle) { Dispatcher(handle) }

    fun register(series: SeriesBuilder, style: Any) = series.add(style)

    class Dispatcher(val handle: ActionHandle) {
        val listeners = mutableListOf<(Any) -> Unit>()

        inline fun <reified E> on(noinline listener: (ActionHandle, E) -> Unit) {
            listeners.add { if (it is E) listener(handle, it) }
        }

        fun post(event: Any) = listeners.forEach { it(event) }
    }
}
