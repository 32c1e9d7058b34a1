/*
 * Checks Executable's parameter-annotation bookkeeping through a subclass whose abstract methods
 * return nothing.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import annotation.AnnotationSet;
import app.modules.TypeDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import org.junit.jupiter.api.Test;

class ExecutableTest {
    static class E extends Executable {
        /**
         * The annotation array fixes how many parameter slots exist; null means there are none.
         */
        E(AnnotationSet[] p) { super(null, null, p); }
        public Object newInstance() { return null; }
        public Object invoke(Object i) { return null; }
        public Class getParameterClass(int i) { return null; }
        public TypeDescriptor getParameterDescriptor(int i) { return null; }
        public Type getParameterType(int i) { return null; }
        public Object invokeWith(Object[] a) { return null; }
        public int parameterCount() { return 0; }
    }

    @Test
    void parameterAnnotations() throws Exception {
        // Two slots, at indices 0 and 1.
        var e = new E(new AnnotationSet[2]);
        Annotation a = getClass().getDeclaredMethod("parameterAnnotations").getAnnotation(Test.class),
                b = Executable.class.getMethod("getParameterType", int.class).getAnnotation(Deprecated.class);
        e.addParameterAnnotation(0, a);
        e.addParameterAnnotation(0, b);
        // Both annotations added to slot 0 end up in its set.
        assertEquals(java.util.Set.of(a, b), e.getParameterAnnotations(0));
        // An index outside the array, or a null array, gives null rather than an exception.
        assertNull(e.getParameterAnnotations(2));
        assertNull(e.getParameterAnnotations(-1));
        assertNull(new E(null).getParameterAnnotations(0));
        var s = new AnnotationSet();
        // The returned handle records owner, set and index, and the slot then holds that same set.
        var p = e.setParameterAnnotations(1, s);
        assertSame(e, p.owner);
        assertSame(s, p.annotations);
        assertEquals(1, p.index);
        assertSame(s, e.getParameterAnnotations(1));
    }
}
