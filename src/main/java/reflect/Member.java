/*
 * Abstract base that holds public, mutable type info and annotations. The first constructor stores
 * its TypeInfo argument in parameterTypes. The second constructor takes both references from
 * another Member, so the two share them.
 */
package reflect;

import annotation.AnnotationSet;
import types.TypeInfo;

public abstract class Member {
    public TypeInfo parameterTypes;
    public AnnotationSet annotations;

    public Member(TypeInfo declaringType, AnnotationSet annotations) {
        this.parameterTypes = declaringType;
        this.annotations = annotations;
    }

    public Member(Member of) {
        this(of.parameterTypes, of.annotations);
    }
}
