package app.modules;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

import app.animation.TypeBase;
import app.animation.UnknownType;

import app.util.ClassUtil;

import app.type.TypeBindings;

public abstract class TypeDescriptor
    extends TypeBase
    implements Type, Serializable
{
    public static long serialVersionUID = 1L;

    public int hash;

    /**
     * Type-erased representation of this type
     */
    public Class<?> rawClass;

    /**
     * Optional handler (codec) that can be used to serialize
     * values of this type.
     */
    public Object valueHandler;

    /**
     * Optional handler (codec) that can be used for values of the
     * type this type specifies.
     */
    public Object typeHandler;

    /**
     * Marker that indicates whether this type is to be used
     * as the static type or not.
     */
    public boolean staticTyping;

    /*
    /**********************************************************
    /* Construction, modification
    /**********************************************************
     */

    public TypeDescriptor(Class<?> raw, int extraHash,
                             Object valueHandler, Object typeHandler, boolean asStatic)
    {
        rawClass = raw;
        // hash is derived from the class name
        hash = raw.getName().hashCode() + extraHash;
        this.typeHandler = typeHandler;
        this.valueHandler = valueHandler;
        staticTyping = asStatic;
    }

    /**
     * Copy-constructor used for creating modified instances.
     */
    public TypeDescriptor(TypeDescriptor base)
    {
        rawClass = base.rawClass;
        hash = base.hash;
        typeHandler = base.typeHandler;
        valueHandler = base.valueHandler;
        staticTyping = base.staticTyping;
    }

    public abstract TypeDescriptor withContentTypeHandler(Object h);

    public abstract TypeDescriptor withContentValueHandler(Object h);

    public abstract TypeDescriptor withTypeHandler(Object h);

    public abstract TypeDescriptor withValueHandler(Object h);

    /**
     * "Copy method" that will construct a new instance that is identical
     * to this instance, except for its static typing setting.
     */
    public abstract TypeDescriptor withStaticTyping();

    /**
     * Copy method that creates a type for the given raw class, bindings,
     * super-class and super-interfaces.
     *
     * @return Newly created type instance
     */
    public abstract TypeDescriptor withClass(Class<?> newSubclass,
            TypeBindings bindings, TypeDescriptor superClass, TypeDescriptor[] superInterfaces);

    /**
     * Copies the type and value handlers of the given type over to this
     * type, where they differ.
     *
     * @return Either 'this' if handlers are identical, or a newly constructed instance
     */
    public TypeDescriptor withHandlersFrom(TypeDescriptor src) {
        TypeDescriptor type = this;
        Object srcTypeHandler = src.getTypeHandler();
        if (srcTypeHandler != typeHandler) {
            type = type.withTypeHandler(srcTypeHandler);
        }
        Object srcValueHandler = src.getValueHandler();
        if (srcValueHandler != valueHandler) {
            type = type.withValueHandler(srcValueHandler);
        }
        return type;
    }

    /*
    /**********************************************************
    /* Public API, simple accessors
    /**********************************************************
     */

    /**
     * Appends a textual signature of this type.
     */
    public abstract StringBuilder appendSignature(StringBuilder sb);

    @Override
    @Deprecated
    public abstract String describeParameter(int index);

    /**
     * Appends a textual description of this type.
     *
     * @param sb StringBuilder to append description to
     *
     * @return StringBuilder that was passed (and modified)
     */
    public abstract StringBuilder appendDescription(StringBuilder sb);

    @Override
    public boolean isAbstract() {
        return Modifier.isAbstract(rawClass.getModifiers());
    }

    @Override
    public abstract boolean isAbstractType();

    /**
     * Method that can be called to check whether this type (class)
     * is final or not.
     */
    @Override
    public boolean isFinal() {
        return Modifier.isFinal(rawClass.getModifiers());
    }

    /**
     * Method that can be called to check whether this type (class)
     * represents a {@link Throwable}.
     *
     * @return True if associated Class is sub-class of {@link Throwable}.
     */
    @Override
    public boolean isThrowable() {
        return Throwable.class.isAssignableFrom(rawClass);
    }

    /**
     * Method that can be called to check whether this type (class)
     * represents an interface or not.
     */
    @Override
    public boolean isInterface() {
        return rawClass.isInterface();
    }

    @Override
    public boolean isInstantiable() {
        // abstract classes and interfaces only count when primitive
        if ((rawClass.getModifiers()
                & (Modifier.INTERFACE | Modifier.ABSTRACT)) != 0) {
            return rawClass.isPrimitive();
        }
        return true;
    }

    @Override
    public boolean isPrimitive() {
        return rawClass.isPrimitive();
    }

    @Override
    public boolean isArrayType() {
        return false;
    }

    @Override
    public boolean isCollectionLikeType() {
        return false;
    }

    @Override
    public boolean isMapLikeType() {
        return false;
    }

    @Override
    public boolean isEnumType() {
        return ClassUtil.isEnumType(rawClass);
    }

    /**
     * Enum check that excludes {@link Enum} itself.
     */
    public boolean isEnumImplType() {
        return ClassUtil.isEnumType(rawClass)
                && rawClass != Enum.class;
    }

    public boolean isRecordType() {
        return ClassUtil.isRecordType(rawClass);
    }

    public boolean isObjectType() {
        return rawClass == Object.class;
    }

    public boolean useStaticType() {
        return staticTyping;
    }

    /**
     * Returns 'this' for the same class, otherwise a narrowed type.
     */
    @Deprecated
    public TypeDescriptor narrowBy(Class<?> subclass) {
        if (subclass == rawClass) {
            return this;
        }
        return narrow(subclass);
    }

    @Deprecated
    public abstract TypeDescriptor narrow(Class<?> subclass);

    /*
    /**********************************************************
    /* Public API, pass-throughs to super-class
    /**********************************************************
     */

    @Override
    @Deprecated
    public Class<?> getParameterSource() {
        return null;
    }

    /**
     * Method for accessing definitions for bindings ("generic types")
     * this type has (if any).
     */
    public abstract TypeBindings getBindings();

    /*
    /**********************************************************
    /* Public API, type parameter access
    /**********************************************************
     */

    @Override
    public TypeDescriptor getSuperClass() { return null; }

    @Override
    public TypeDescriptor getContentType() { return null; }

    @Override
    public TypeDescriptor getReferencedType() { return null; }

    public abstract TypeDescriptor getGenericSuperType();

    /**
     * @param index Index of type parameter to return
     *
     * @return Type parameter at specified index, if this type
     *   has one
     */
    @Override
    public abstract TypeDescriptor getBoundType(int index);

    /**
     * Like {@link #getBoundType}, but returns the unknown type instead of null.
     */
    public TypeDescriptor containedTypeOrUnknown(int index) {
        TypeDescriptor type = getBoundType(index);
        return type == null ? UnknownType.instance() : type;
    }

    /**
     * @return List of generic types bounded (parameterized) by this type
     */
    public abstract List<TypeDescriptor> getContainedTypes();

    /**
     * @return Number of generic ("contained") type parameters this type has
     */
    @Override
    public abstract int containedTypeCount();

    public abstract TypeDescriptor findSuperType(Class<?> expType);

    public abstract TypeDescriptor[] findTypeParameters(Class<?> expType);

    /*
    /**********************************************************
    /* Convenience accessors
    /**********************************************************
     */

    public String toDescription() {
        StringBuilder sb = new StringBuilder(40);
        appendDescription(sb);
        return sb.toString();
    }

    public String toSignature() {
        StringBuilder sb = new StringBuilder(40);
        appendSignature(sb);
        return sb.toString();
    }

    /**
     * Diagnostic method for displaying fully descriptive information
     * about this type
     */
    @Override
    public abstract String toString();

    public boolean isResolved() { return true; }

    /**
     * Method for accessing the raw Java Class that this
     * type represents.
     *
     * @return Type-erased Java Class that this type represents
     */
    @Override
    public Class<?> getRawClass() { return rawClass; }

    @Override
    public boolean hasRawClass(Class<?> cls) { return (rawClass == cls); }

    public boolean isAssignableFrom(Class<?> cls) { return rawClass == cls || rawClass.isAssignableFrom(cls); }

    public boolean isAssignableTo(Class<?> cls) { return rawClass == cls || cls.isAssignableFrom(rawClass); }

    /**
     * Method for checking if this type contains type parameters.
     *
     * @return {@code True} if this type has contained type parameters, {@code false} if not
     */
    @Override
    public boolean hasContainedTypes() {
        return containedTypeCount() > 0;
    }

    public abstract TypeDescriptor refine(TypeDescriptor refinedType);

    /**
     * Main equality check method
     */
    @Override
    public abstract boolean equals(Object o);
    
    @Override
    public int hashCode() {  return hash; }

    /*
    /**********************************************************
    /* Extended API: handlers
    /**********************************************************
     */

    public Object getValueHandler() { return valueHandler; }
    public boolean hasValueHandler() { return (valueHandler != null); }
    public Object getTypeHandler() { return typeHandler; }

    public boolean hasHandlers() {
        return typeHandler != null || valueHandler != null;
    }
    
    /**
     * Method for getting handler for values of contained (child)
     * type, if any.
     *
     * @return Value handler, if set, null if not.
     */
    public Object getContentValueHandler() { return null; }

    /**
     * Method for getting type handler for contained (child) type, if any.
     */
    public Object getContentTypeHandler() { return null; }
}
