/*
 * Checks AllowListTypeValidator against its deny list: FileHandler and the JdbcRowSetImpl class
 * name are denied, while Object, String and a null name stay INDETERMINATE.
 */
package app.serial;

import static app.validate.Validity.*;
import static org.junit.jupiter.api.Assertions.*;

import app.modules.TypeDescriptor;
import app.resolver.TypeResolver;
import java.util.logging.FileHandler;
import org.junit.jupiter.api.Test;

class AllowListTypeValidatorTest {
    @Test
    void deniesOnlyDenyListed() {
        var v = new AllowListTypeValidator();
        TypeResolver r = new TypeResolver();
        TypeDescriptor bad = r.resolve(FileHandler.class), ok = r.resolve(Object.class);
        assertEquals(DENIED, v.validateBaseType(null, bad));
        assertEquals(INDETERMINATE, v.validateBaseType(null, ok));
        // Only the subtype argument decides here: FileHandler as subtype is DENIED even under
        // Object, and Object as subtype is ALLOWED even under a denied base.
        assertEquals(DENIED, v.validateSubType(null, ok, bad));
        assertEquals(ALLOWED, v.validateSubType(null, bad, ok));
        assertEquals(DENIED, v.validateSubClassName(null, ok, "com.sun.rowset.JdbcRowSetImpl"));
        assertEquals(INDETERMINATE, v.validateSubClassName(null, ok, "java.lang.String"));
        assertEquals(INDETERMINATE, v.validateSubClassName(null, ok, null));
    }
}
