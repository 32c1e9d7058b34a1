/*
 * Checks that forProperty keeps the instance for a null property, returns a new one for a real
 * property and reuses that one when the property is unchanged. Inclusion stays WRAPPER_ARRAY
 * throughout.
 */
package app.serial;

import static org.junit.jupiter.api.Assertions.*;

import app.property.BeanProperty;
import org.junit.jupiter.api.Test;

class WrapperArrayTypeDeserializerTest {
    @Test
    void forPropertyKeepsOrRebinds() {
        var w = new WrapperArrayTypeDeserializer(null, null);
        BeanProperty p = new BeanProperty() {};
        assertSame(w, w.forProperty(null));
        var b = w.forProperty(p);
        assertNotSame(w, b);
        assertSame(b, b.forProperty(p));
        assertEquals(app.config.TypeInclusion.WRAPPER_ARRAY, b.inclusion());
    }
}
