/*
 * Wraps a description in an ActionHandle, runs init on it, and returns it as an Action.
 */
package app.factory

import action.ActionHandle
import binding.Action

object ActionFactory {
    fun create(description: String, init: (Action) -> Unit): Action = ActionHandle(description).also(init)
}
