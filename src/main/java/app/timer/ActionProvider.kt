/*
 * Calls the factory immediately and returns the Action it produces.
 */
package app.timer

import binding.Action

object ActionProvider {
    fun provide(factory: () -> Action) = factory()
}
