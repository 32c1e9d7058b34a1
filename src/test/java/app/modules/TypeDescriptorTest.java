/*
 * Resolves classes through TypeResolver and checks the descriptors' classification flags,
 * assignability in both directions, contained-type lookup and handler copying. The with* calls
 * return descriptors that the test compares by identity or through their getters.
 */
package app.modules;

import static org.junit.jupiter.api.Assertions.*;

import app.animation.UnknownType;
import app.resolver.*;
import app.type.TypeBindings;
import java.util.*;
import org.junit.jupiter.api.Test;

class TypeDescriptorTest {
    /**
     * Constant A has a body, so its runtime class is an anonymous subclass of E. That subclass,
     * not E, is expected to report isEnumType, while E itself reports isEnumImplType.
     */
    enum E { A { } }
    record R() {}
    TypeResolver r = new TypeResolver();

    @Test
    void typeDescriptions() {
        TypeDescriptor e = r.resolve(E.class), l = r.resolve(AbstractList.class);
        assertTrue(e.isEnumImplType() && r.resolve(E.A.getClass()).isEnumType() && e.isInstantiable());
        assertFalse(r.resolve(Enum.class).isEnumImplType());
        assertTrue(r.resolve(R.class).isRecordType() && !e.isRecordType());
        assertTrue(!l.isInstantiable() && !r.resolve(Runnable.class).isInstantiable() && r.resolve(int.class).isInstantiable());
        assertTrue(l.isAssignableFrom(ArrayList.class) && !l.isAssignableFrom(Object.class));
        assertTrue(l.isAssignableTo(List.class) && !l.isAssignableTo(ArrayList.class));
        // E declares no type parameters, so index 0 falls back to the shared UnknownType instance.
        // A SimpleType whose bindings list e returns that bound descriptor instead.
        assertSame(UnknownType.instance(), e.containedTypeOrUnknown(0));
        assertSame(e, new SimpleType(List.class, new TypeBindings(List.of(e)), null, new TypeDescriptor[0], null, null, false)
                .containedTypeOrUnknown(0));
    }

    @Test
    void handlersCopiedWhereTheyDiffer() {
        TypeDescriptor e = r.resolve(E.class), h = r.resolve(List.class).withTypeHandler("t").withValueHandler("v");
        // Object's descriptor carries no handlers, so nothing differs and the same instance comes
        // back.
        assertSame(e, e.withHandlersFrom(r.resolve(Object.class)));
        TypeDescriptor c = e.withHandlersFrom(h);
        assertEquals(List.of("t", "v", E.class), List.of(c.getTypeHandler(), c.getValueHandler(), c.getRawClass()));
    }
}
