/*
 * Three-component double vector; of() sets every omitted component to zero.
 */
package app.geometry

data class Vector3(val x: Double, val y: Double, val z: Double) {
    companion object {
        fun of(x: Double = 0.0, y: Double = 0.0, z: Double = 0.0) = Vector3(x, y, z)
    }
}
