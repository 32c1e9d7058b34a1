/*
 * Abstract query surface for a described type. It offers boolean classification checks, navigation
 * to related types such as superclass, content and referenced types, and indexed access to bound
 * type parameters. It holds no state and fixes no order of calls.
 */
package app.animation;

public abstract class TypeBase {
    @Deprecated
    public abstract String describeParameter(int index);

    public abstract boolean isAbstract();

    public abstract boolean isAbstractType();

    public abstract boolean isFinal();

    public abstract boolean isThrowable();

    public abstract boolean isInterface();

    public abstract boolean isInstantiable();

    public abstract boolean isPrimitive();

    public abstract boolean isArrayType();

    public abstract boolean isCollectionLikeType();

    public abstract boolean isMapLikeType();

    public abstract boolean isEnumType();

    @Deprecated
    public abstract Class<?> getParameterSource();

    public abstract TypeBase getSuperClass();

    public abstract TypeBase getContentType();

    public abstract TypeBase getReferencedType();

    /**
     * The index chooses among the contained types that containedTypeCount counts.
     */
    public abstract TypeBase getBoundType(int index);

    public abstract int containedTypeCount();

    public abstract Class<?> getRawClass();

    public abstract boolean hasRawClass(Class<?> cls);

    public abstract boolean hasContainedTypes();
}
