/*
 * Checks that NegatedFunction returns the negative of the wrapped function: with v*2+1, input 3
 * gives -7 and input -2 gives 3.
 */
package app.math

import function.UnaryFunction
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class NegatedFunctionTest {
    @Test
    fun negates() {
        val f = NegatedFunction(object : UnaryFunction { override fun get(v: Double) = v * 2 + 1 })
        assertEquals(-7.0, f.get(3.0))
        assertEquals(3.0, f.get(-2.0))
    }
}
