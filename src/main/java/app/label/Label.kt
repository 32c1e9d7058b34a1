/*
 * Creates a text Node and applies an optional initializer, which defaults to doing nothing.
 */
package app.label

import app.animation.Node

object Label {
    fun create(text: String, init: (Node) -> Unit = {}) = Node(text).also(init)
}
