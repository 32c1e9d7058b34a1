/*
 * Checks that AttributeMap stores a value only once per key.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import attribute.AttributeKey;
import org.junit.jupiter.api.Test;

class AttributeMapTest {
    @Test
    void putsOnce() {
        var m = new AttributeMap();
        var k = new AttributeKey(this);
        // Keys with the same owner are still distinct keys.
        var j = new AttributeKey(this);
        assertNull(m.get(k));
        m.put(k, "v");
        m.put(j, 1);
        // Putting an equal value again is accepted. A different value throws and leaves "v" in
        // place.
        m.put(k, "v");
        assertEquals("v", m.get(k));
        assertEquals(1, m.get(j));
        assertThrows(IllegalStateException.class, () -> m.put(k, "w"));
        assertEquals("v", m.get(k));
    }
}
