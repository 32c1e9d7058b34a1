/*
 * A shape with extent and weight that both default to zero; height returns the extent.
 */
package app.label

import app.paint.PointShape

data class Bounds(val shape: PointShape, val extent: Double = 0.0, val weight: Double = 0.0) {
    fun height() = extent
}
