/*
 * Paint that adds a point shape and fill and border swatches, all initially null, plus a zero size
 * vector.
 */
package app.series

import app.geometry.Vector3
import app.item.Palette
import app.paint.Paint
import app.paint.PointShape

class SeriesBuilder : Paint() {
    var shape: PointShape? = null
    var fill: Palette.Swatch? = null
    var border: Palette.Swatch? = null
    var size = Vector3.of()
}
