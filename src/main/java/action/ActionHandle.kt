/*
 * Action that scores a search query by case-insensitive containment in its description, passed
 * through boolToInt.
 */
package action

import binding.Action
import util.boolToInt

open class ActionHandle(val description: String) : Action {
    override fun searchWidth(query: String) = boolToInt(description.contains(query, true))
}
