/*
 * Checks that Function0Supplier calls its function on every get, so the counter reads 1 and then
 * 2.
 */
package app.timer

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class Function0SupplierTest {
    @Test
    fun supplies() {
        var n = 0
        val s = Function0Supplier { ++n }
        assertEquals(1, s.get())
        assertEquals(2, s.get())
    }
}
