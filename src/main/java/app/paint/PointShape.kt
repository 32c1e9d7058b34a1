/*
 * Three point shapes, with companion accessors that each return one constant.
 */
package app.paint

enum class PointShape {
    CIRCLE, BAR, SQUARE;

    companion object {
        fun circle() = CIRCLE
        fun bar() = BAR
        fun square() = SQUARE
    }
}
