/*
 * Checks that each public, non-abstract method AbstractValueBuilder declares, except displayName,
 * forwards to its ValueWriter. The forward must use the same method name and the same arguments. A
 * dynamic proxy implements ValueWriter and records each call's name and argument list. An
 * anonymous subclass fills in the abstract methods with dummy results.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.*;

import app.animation.Key;
import app.core.ValueWriter;
import app.element.ElementType;
import app.tag.*;
import app.terminal.EndTag;
import java.lang.reflect.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class AbstractValueBuilderTest {
    @Test
    void handsCallsToWriter() throws Exception {
        List<Object> seen = new ArrayList<>();
        // A call with no arguments gives the handler a null array, which is recorded as an empty
        // list so it matches an empty parameter array.
        var w = (ValueWriter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ValueWriter.class},
                (p, m, a) -> { seen.add(m.getName()); seen.add(a == null ? List.of() : Arrays.asList(a)); return null; });
        var b = new AbstractValueBuilder(w) {
            public Tag tagOfString(String v) { return null; }
            public Tag tagOfInt(int i) { return null; }
            public int typeId() { return 0; }
            public Compound createCompound(Key a, Key b, ElementType e, boolean h) { return null; }
            public EndTag end() { return null; }
            public AbstractValueBuilder self() { return this; }
        };
        int n = 0;
        for (Method m : AbstractValueBuilder.class.getDeclaredMethods()) {
            // Abstract methods are skipped because the subclass stubs them, and displayName is
            // excluded from the forwarding check.
            if (!Modifier.isPublic(m.getModifiers()) || Modifier.isAbstract(m.getModifiers()) || m.getName().equals("displayName"))
                continue;
            // Primitive parameters get their zero value from a new one-element array, because
            // invoke cannot unbox null; reference parameters get null.
            Object[] args = Arrays.stream(m.getParameterTypes())
                    .map(t -> t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null).toArray();
            seen.clear();
            m.invoke(b, args);
            // The one renamed forward is tag, which must reach the writer as getTag.
            assertEquals(List.of(m.getName().equals("tag") ? "getTag" : m.getName(), Arrays.asList(args)), seen, m.getName());
            n++;
        }
        // Exactly 25 methods must be checked, so adding or removing a public method makes this
        // fail until the count changes.
        assertEquals(25, n);
    }
}
