/*
 * Functional contract that interpolates between two values by a progress fraction; @UnsafeVariance
 * lets the covariant T appear as a parameter type.
 */
package interpolation

fun interface Lerp<out T> {
    fun lerp(from: @UnsafeVariance T, to: @UnsafeVariance T, progress: Double): T
}
