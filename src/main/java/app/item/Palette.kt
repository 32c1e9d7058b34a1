/*
 * Three swatch constants, with companion accessors that return PRIMARY, SECONDARY and MUTED
 * respectively.
 */
package app.item

object Palette {
    enum class Swatch {
        PRIMARY, SECONDARY, MUTED;

        companion object {
            fun primary() = PRIMARY
            fun secondary() = SECONDARY
            fun muted() = MUTED
        }
    }
}
