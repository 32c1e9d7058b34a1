/*
 * Converts a percent into font units at 9 per 100 percent; for example, font(50) = 450 / 100.0 =
 * 4.5.
 */
package app.registry

object Units {
    fun font(percent: Int) = percent * 9 / 100.0
}
