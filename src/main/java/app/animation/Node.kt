/*
 * Text-carrying Paint whose square bounds get an extent from line count, font unit and vertical
 * text scale.
 */
package app.animation

import app.geometry.Vector3
import app.label.Bounds
import app.paint.Paint
import app.paint.PointShape
import app.registry.Units

class Node(val text: String) : Paint() {
    var textScale = Vector3.of(1.0, 1.0, 1.0)

    /**
     * For example, two lines at y scale 1.0 give 2 × 9.0 = 18.0.
     */
    fun bounds() = Bounds(PointShape.square(), text.lines().size * Units.font(100) * textScale.y)
}
