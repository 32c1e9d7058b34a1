/*
 * Linear blend helpers: blend(0, 10, 0.25) gives 2.5, and progress outside 0..1 extrapolates; the
 * Float overload computes in double and then narrows.
 */
package utils

object MathUtils {
    fun blend(from: Double, to: Double, progress: Double) = from + (to - from) * progress

    fun blend(from: Float, to: Float, progress: Double) = blend(from.toDouble(), to.toDouble(), progress).toFloat()
}
