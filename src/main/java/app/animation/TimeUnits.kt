/*
 * Converts a tick count at 50 units per tick, using Long arithmetic so large counts don't overflow
 * Int.
 */
package app.animation

object TimeUnits {
    fun ticks(n: Int): Long = n * 50L
}
