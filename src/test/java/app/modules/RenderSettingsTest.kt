/*
 * Tests how RenderSettings.update copies values from a LevelInfo and derives its compact flag.
 */
package app.modules

import app.level.LevelInfo
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class RenderSettingsTest {
    /**
     * JUnit builds a new test instance per test, so each test starts from a fresh RenderSettings.
     */
    val r = RenderSettings()

    @Test fun renderSettings() {
        r.update(LevelInfo(2.0, 3, false, 3, 2.0))
        // With LevelInfo(2.0, 3, false, 3, 2.0), the result must be compact, with 2.0, 3 and false
        // copied.
        assertEquals(RenderSettings(2.0, 3, false, true), r)
    }

    @Test fun notCompact() {
        // Both this update and the next must be non-compact; the second must also copy 2.5, 1 and
        // true.
        r.update(LevelInfo(2.0, 4, true, 3, 9.0))
        assertFalse(r.compact)
        r.update(LevelInfo(2.5, 1, true, 3, 2.0))
        assertEquals(RenderSettings(2.5, 1, true, false), r)
    }
}
