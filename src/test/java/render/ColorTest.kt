/*
 * Checks Color parsing, packing to ARGB, alpha, blending, brightening, darkening and range rules.
 */
package render

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ColorTest {
    @Test fun colour() {
        val c = Color("ff8000")
        // Six hex digits give full alpha; eight digits take alpha from the first two.
        assertEquals(0xFFFF8000.toInt(), c.toArgb())
        assertEquals(c, Color(0xFF8000))
        assertEquals(c, Color(255, 128, 0))
        assertEquals(0x80FF8000.toInt(), Color("80ff8000").toArgb())
        assertEquals(Color(0x40FF8000, true), c.withAlpha(64 / 255f))
        assertEquals(Color(.5f, .5f, .5f, .5f), Color(0f, 0f, 0f).blend(Color(1f, 1f, 1f, 0f), 0.5))
        // brighter() scales .5 and .25 by 1.2.
        assertEquals(Color(.6f, .3f, 0f), Color(.5f, .25f, 0f).brighter())
        assertEquals(Color(.25f, .5f, 0f), Color(.5f, 1f, 0f).darker(.5f))
    }

    @Test fun colourRules() {
        assertEquals(Color(1f, 1f, 1f, .5f), Color(0f, 0f, 0f, .5f).brighter(3f))
        assertEquals(Color(.8f, .9f, .5f), Color(.8f, .9f, .5f).brighter(-1f))
        // Scales by 1.5 and clamps: .8 and .9 become 1, and .5 becomes .75.
        assertEquals(Color(1f, 1f, .75f), Color(.8f, .9f, .5f).brighter(.5f))
        // Integer channels clamp to 0..255, while float channels outside 0..1 throw.
        assertEquals(Color(1f, 0f, 0f), Color(300, -5, 0))
        for (b in listOf({ Color(1.5f, 0f, 0f) }, { Color(0f, 0f, 0f, 2f) }))
            assertThrows(IllegalArgumentException::class.java) { b() }
    }
}
