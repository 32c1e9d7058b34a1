package app.modules;

import static org.junit.jupiter.api.Assertions.*;

import app.animation.UnknownType;
import app.resolver.TypeResolver;
import app.serial.AllowListTypeValidator;
import app.validate.Validity;
import java.util.AbstractList;
import java.util.logging.FileHandler;
import org.junit.jupiter.api.Test;

class TypeDescriptorTest {
    enum E { A { } }
    record R() {}
    TypeResolver r = new TypeResolver();

    @Test
    void typeDescriptions() {
        TypeDescriptor e = r.resolve(E.class), l = r.resolve(AbstractList.class);
        assertTrue(e.isEnumType() && e.isEnumImplType() && e.isInstantiable());
        assertTrue(r.resolve(E.A.getClass()).isEnumType());
        assertFalse(r.resolve(Enum.class).isEnumImplType());
        assertTrue(r.resolve(R.class).isRecordType());
        assertFalse(l.isInstantiable() || l.isFinal() || l.isRecordType());
        assertTrue(l.isAbstractType() && r.resolve(Runnable.class).isInterface());
        assertTrue(r.resolve(int.class).isPrimitive() && r.resolve(Error.class).isThrowable());
        assertTrue(l.isAssignableFrom(java.util.ArrayList.class) && !l.isAssignableFrom(Object.class));
        assertTrue(l.isAssignableTo(Object.class) && r.resolve(Object.class).isObjectType());
        TypeDescriptor h = l.withTypeHandler("t").withValueHandler("v");
        assertSame(h, h.withHandlersFrom(h));
        TypeDescriptor c = e.withHandlersFrom(h);
        assertEquals("t", c.getTypeHandler());
        assertEquals("v", c.getValueHandler());
        assertFalse(e.hasHandlers());
        assertSame(UnknownType.instance(), e.containedTypeOrUnknown(0));
    }

    @Test
    void allowListValidator() {
        var v = new AllowListTypeValidator();
        TypeDescriptor bad = r.resolve(FileHandler.class), ok = r.resolve(Object.class);
        assertEquals(Validity.DENIED, v.validateBaseType(null, bad));
        assertEquals(Validity.INDETERMINATE, v.validateBaseType(null, ok));
        assertEquals(Validity.DENIED, v.validateSubType(null, ok, bad));
        assertEquals(Validity.ALLOWED, v.validateSubType(null, bad, ok));
        assertEquals(Validity.DENIED, v.validateSubClassName(null, ok, "com.sun.rowset.JdbcRowSetImpl"));
        assertEquals(Validity.INDETERMINATE, v.validateSubClassName(null, ok, "java.lang.String"));
        assertEquals(Validity.INDETERMINATE, v.validateSubClassName(null, ok, null));
    }
}
