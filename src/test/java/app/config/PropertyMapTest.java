/*
 * Tests PropertyMap lookups. Raw values come back wrapped in a ValueNode, while ValueNode entries
 * come back as the same object. What happens with an unknown key depends on strict mode and on the
 * default value.
 */
package app.config;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import node.ValueNode;
import org.junit.jupiter.api.Test;
import raw.RawValue;

class PropertyMapTest {
    @Test
    void propertyMap() {
        RawValue r = new RawValue() {}, s = new RawValue() {};
        var v = new ValueNode(r);
        var m = new PropertyMap(Map.of("a", r)).put("b", v).put("c", s);
        // Entries from the constructor map and from put with a RawValue both come back wrapped
        // around the same raw object.
        assertSame(r, ((ValueNode) m.resolve("a", null)).raw);
        assertSame(s, ((ValueNode) m.resolve("c", null)).raw);
        assertSame(v, m.resolve("b", null));
        // Strict mode is on at first, so an unknown key throws.
        assertThrows(IllegalArgumentException.class, () -> m.resolve("x", null));
        // Non-strict with no default gives null; once a default is set, it is returned even after
        // strict is switched back on.
        assertNull(m.setStrict(false).resolve("x", null));
        assertSame(v, m.setDefault(v).setStrict(true).resolve("x", null));
        // An Integer map value is refused at construction with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new PropertyMap(Map.of("a", 1)));
    }
}
