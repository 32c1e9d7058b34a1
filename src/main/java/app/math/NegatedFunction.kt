package app.math

import function.Font

// Yields the negation of the wrapped function's result.
public class NegatedFunction(
    public val font: Font,
) : Font {

    override fun get(v: Double): Double {
        return -font.get(v)
    }
}
