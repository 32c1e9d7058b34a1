/*
 * Tests text helpers: asString rebuilds a string from a class_5481 sequence, join combines
 * class_2561 pieces, and MessageHolder builds a message by chaining calls.
 */
package app.animation

import app.modules.MessageHolder
import net.minecraft.class_2561
import net.minecraft.class_2583
import net.minecraft.class_5481
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class TextTest {
    fun t(s: String) = class_2561.method_30163(s)
    /**
     * Feeds each code point to the visitor with style class_2583.field_24360; allMatch stops as
     * soon as the visitor returns false.
     */
    fun seq(s: String) = class_5481 { v -> s.codePoints().allMatch { v.accept(0, class_2583.field_24360, it) } }

    @Test fun text() {
        assertEquals("ab", asString(seq("ab")))
        // With no separator given, join is expected to put a single space between pieces.
        assertEquals(t("a b"), join(arrayOf(t("a"), t("b"))))
        val m = MessageHolder()
        // withMessage returns the same holder, and append accepts both text and plain strings.
        assertSame(m, m.withMessage(t("x")))
        m.append(t("y"))
        m.append("z")
        assertEquals(t("xyz"), m.text)
    }

    @Test fun textRules() {
        // A surrogate pair must survive the round trip as one code point, and an empty sequence
        // must give an empty string.
        assertEquals("a\uD83D\uDE00", asString(seq("a\uD83D\uDE00")))
        assertEquals("", asString(seq("")))
        assertEquals(t("a, b, c"), join(arrayOf(t("a"), t("b"), t("c")), t(", ")))
        // Appending before any message is set throws UninitializedPropertyAccessException,
        // Kotlin's error for an unset lateinit property.
        assertThrows(UninitializedPropertyAccessException::class.java) { MessageHolder().append("a") }
    }
}
