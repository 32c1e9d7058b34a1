/*
 * An Action whose implementations report whether they are tracked.
 */
package app.property

import binding.Action

interface Property<T> : Action {
    fun isTracked(): Boolean
}
