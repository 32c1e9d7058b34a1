package app.math

import function.UnaryFunction

// Yields the negation of the wrapped function's result.
public class NegatedFunction(
    public val function: UnaryFunction,
) : UnaryFunction {

    override fun get(v: Double): Double {
        return -function.get(v)
    }
}
