/*
 * Mutable drawable base that starts invisible with zero vectors; attach appends a child and
 * returns it with its type kept.
 */
package app.paint

import app.geometry.Vector3
import app.item.Palette

open class Paint {
    val children = mutableListOf<Any>()
    var isVisible = false
    var color: Palette.Swatch? = null
    var scale = Vector3.of()
    var position = Vector3.of()
    var width = 0.0

    fun <T : Any> attach(child: T) = child.also { children.add(it) }

    /**
     * Untyped form of attach, which returns the child as Any.
     */
    fun add(child: Any) = attach(child)
}
