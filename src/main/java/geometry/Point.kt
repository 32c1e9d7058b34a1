/*
 * Immutable 2D point; interpolate blends each coordinate on its own, so progress 0.5 from (0,0) to
 * (4,2) gives (2,1).
 */
package geometry

import utils.MathUtils

data class Point(val x: Double, val y: Double) {
    fun interpolate(to: Point, progress: Double) = Point(MathUtils.blend(x, to.x, progress), MathUtils.blend(y, to.y, progress))
}
