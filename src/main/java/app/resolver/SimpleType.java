/*
 * Describes a non-container type as a raw class plus bindings, superclass, superinterfaces and
 * handler slots. Each with* call returns this when nothing changes; otherwise it builds a copy
 * with one slot replaced. Supertype search tries the interfaces before the superclass chain.
 */
package app.resolver;

import app.modules.TypeDescriptor;
import app.type.TypeBindings;
import java.util.List;

public class SimpleType extends TypeDescriptor {
    public final TypeBindings bindings;
    public final TypeDescriptor superClass;
    public final TypeDescriptor[] superInterfaces;

    /**
     * Bare form with empty bindings, no superclass, no interfaces, no handlers and no static
     * typing.
     */
    public SimpleType(Class<?> raw) {
        this(raw, TypeBindings.EMPTY, null, new TypeDescriptor[0], null, null, false);
    }

    public SimpleType(Class<?> raw, TypeBindings bindings, TypeDescriptor superClass, TypeDescriptor[] superInterfaces,
                      Object valueHandler, Object typeHandler, boolean asStatic) {
        super(raw, bindings.types().hashCode(), valueHandler, typeHandler, asStatic);
        this.bindings = bindings;
        this.superClass = superClass;
        this.superInterfaces = superInterfaces;
    }

    /**
     * The copy shares bindings and supertypes with this one; only the handlers and the static flag
     * differ.
     */
    private SimpleType copy(Object valueHandler, Object typeHandler, boolean asStatic) {
        return new SimpleType(rawClass, bindings, superClass, superInterfaces, valueHandler, typeHandler, asStatic);
    }

    @Override
    public TypeDescriptor withContentTypeHandler(Object h) {
        throw new IllegalArgumentException("Simple types have no content types: " + this);
    }

    @Override
    public TypeDescriptor withContentValueHandler(Object h) {
        throw new IllegalArgumentException("Simple types have no content types: " + this);
    }

    @Override
    public TypeDescriptor withTypeHandler(Object h) {
        // Compared by reference, so an equal but distinct handler still produces a copy.
        return h == typeHandler ? this : copy(valueHandler, h, staticTyping);
    }

    @Override
    public TypeDescriptor withValueHandler(Object h) {
        return h == valueHandler ? this : copy(h, typeHandler, staticTyping);
    }

    @Override
    public TypeDescriptor withStaticTyping() {
        return staticTyping ? this : copy(valueHandler, typeHandler, true);
    }

    @Override
    public TypeDescriptor withClass(Class<?> newSubclass, TypeBindings bindings, TypeDescriptor superClass, TypeDescriptor[] superInterfaces) {
        // Keeps this type's handlers and static flag but takes every structural part from the
        // arguments.
        return new SimpleType(newSubclass, bindings, superClass, superInterfaces, valueHandler, typeHandler, staticTyping);
    }

    @Override
    public StringBuilder appendSignature(StringBuilder sb) {
        // Produces a JVM-style descriptor; for example, java.lang.String becomes
        // Ljava/lang/String; in the builder.
        return sb.append('L').append(rawClass.getName().replace('.', '/')).append(';');
    }

    @Override
    public String describeParameter(int index) {
        // An out-of-range index yields null from getBoundType, which comes back as null here
        // rather than as an exception.
        TypeDescriptor type = getBoundType(index);
        return type == null ? null : type.toDescription();
    }

    @Override
    public StringBuilder appendDescription(StringBuilder sb) {
        return sb.append(rawClass.getName());
    }

    @Override
    public boolean isAbstractType() {
        return isAbstract() || isInterface();
    }

    @Override
    public TypeDescriptor narrow(Class<?> subclass) {
        // Only the same class or a subclass is accepted: narrowing Number to Integer works, while
        // Integer to Number throws.
        if (!rawClass.isAssignableFrom(subclass)) {
            throw new IllegalArgumentException("Class " + subclass.getName() + " not a sub-type of " + this);
        }
        // The narrowed type keeps these bindings and interfaces and records this type as its
        // superclass.
        return new SimpleType(subclass, bindings, this, superInterfaces, valueHandler, typeHandler, staticTyping);
    }

    @Override
    public TypeBindings getBindings() {
        return bindings;
    }

    @Override
    public TypeDescriptor getSuperClass() {
        return superClass;
    }

    @Override
    public TypeDescriptor getGenericSuperType() {
        return superClass;
    }

    @Override
    public TypeDescriptor getBoundType(int index) {
        // With two bound types, indexes 0 and 1 resolve, while -1 and 2 give null.
        return index >= 0 && index < containedTypeCount() ? bindings.types().get(index) : null;
    }

    @Override
    public List<TypeDescriptor> getContainedTypes() {
        return bindings.types();
    }

    @Override
    public int containedTypeCount() {
        return bindings.types().size();
    }

    @Override
    public TypeDescriptor findSuperType(Class<?> expType) {
        // Class objects are compared by identity. The search then tries each interface in array
        // order before moving up the superclass chain, and returns the first hit or null.
        if (rawClass == expType) {
            return this;
        }
        for (TypeDescriptor type : superInterfaces) {
            TypeDescriptor found = type.findSuperType(expType);
            if (found != null) {
                return found;
            }
        }
        return superClass == null ? null : superClass.findSuperType(expType);
    }

    @Override
    public TypeDescriptor[] findTypeParameters(Class<?> expType) {
        TypeDescriptor match = findSuperType(expType);
        // When no supertype matches, the result is an empty array, never null.
        return match == null ? new TypeDescriptor[0] : match.getContainedTypes().toArray(new TypeDescriptor[0]);
    }

    @Override
    public TypeDescriptor refine(TypeDescriptor refinedType) {
        return refinedType == null ? this : refinedType.withHandlersFrom(this);
    }

    @Override
    public String toString() {
        return "[simple type, class " + toDescription() + "]";
    }

    @Override
    public boolean equals(Object o) {
        // Handlers, static typing and supertypes are ignored, so copies that differ only in
        // handlers compare equal.
        return o instanceof SimpleType other && other.rawClass == rawClass && other.bindings.equals(bindings);
    }
}
