/*
 * Describes a bean type for reflection-based handling: subclasses expose its properties, members,
 * constructors, creators, annotations, naming and type resolution, while this base class keeps
 * only the TypeDescriptor passed at construction. A few concrete methods derive answers from the
 * abstract ones, testing what getRawType returns or delegating to getTypeFactory, so they behave
 * correctly only once a subclass supplies those. getBeanClass is the exception and reads the
 * stored descriptor directly.
 */
package app.core;

import app.item.Introspector;

import app.wrapper.Wrapper;

import app.meta.Instantiator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.annotation.Annotations;

import app.model.Naming;

import app.types.JavaType;

import app.modules.TypeDescriptor;

import app.member.Member;

import app.config.Access;

import app.resolver.TypeResolver;

import app.creator.Creators;

import app.type.TypeBindings;

import app.module.TypeFactory;

public abstract class BeanDescriptor
{
    /**
     * Public and reassignable, so getBeanClass and getTypeDescriptor report whatever descriptor is
     * held at call time.
     */
    public TypeDescriptor typeDescriptor;

    /**
     * Stores the descriptor without checking it; a null here makes getBeanClass throw a
     * NullPointerException later.
     */
    public BeanDescriptor(TypeDescriptor typeDescriptor)
    {
        this.typeDescriptor = typeDescriptor;
    }

    public abstract JavaType getType();

    public abstract List getProperties();

    public abstract Access.Mode resolveAccess(Access.Mode accessOverrides);

    public abstract Member findMember(String name, Class[] parameterTypes);

    @Deprecated
    public Member getMember()
    {
        // Succeeds only when the raw type object also implements Member; any other raw type, or
        // null, yields null.
        var type = getRawType();
        if (type instanceof Member) {
            return (Member) type;
        }
        return null;
    }

    public abstract List getMethods();

    @Deprecated
    public abstract Method findMethod(Class... parameterTypes);

    public abstract List getConstructors();

    public abstract boolean isAbstract();

    @Deprecated
    public abstract Map getAttributes();

    public abstract Object createDefault(boolean isSpread);

    public abstract Naming.Strategy applyNaming(Naming.Strategy strategy);

    @Deprecated
    public abstract TypeBindings getBindings();

    public abstract JavaType getRawType();

    public abstract Class getRawClass();

    public abstract TypeResolver getTypeResolver();

    public boolean isSimple()
    {
        // Delegates entirely to the subclass's type factory, so the answer depends on which
        // factory getTypeFactory returns.
        return getTypeFactory().isSimple();
    }

    public abstract Map getFieldMap();

    public abstract Introspector getIntrospector();

    public TypeDescriptor getTypeDescriptor()
    {
        return typeDescriptor;
    }

    public abstract List getMutators();

    public JavaType getOwnerType()
    {
        // Defaults to null, meaning no owner type; subclasses may override this.
        return null;
    }

    public abstract Creators getCreators();

    @Deprecated
    public abstract Constructor
    findConstructor(Class... parameterTypes);

    public String getName()
    {
        // Defaults to null rather than deriving a name from the bean class.
        return null;
    }

    public abstract Instantiator getInstantiator();

    @Deprecated
    public JavaType getWrapperType()
    {
        // Returns the raw type itself when it is also a Wrapper, otherwise null.
        var type = getRawType();
        if (type instanceof Wrapper) {
            return type;
        }
        return null;
    }

    public abstract TypeFactory getTypeFactory();

    public abstract TypeResolver getResolver();

    public Class getBeanClass()
    {
        // Reads the stored descriptor rather than calling getRawClass, so the two can disagree if
        // a subclass reports a different raw class.
        return typeDescriptor.getRawClass();
    }

    @Deprecated
    public abstract TypeDescriptor resolveType(Type type);

    public abstract List getAnnotatedMembers();

    public abstract Annotations getAnnotations();

    public abstract JavaType getSuperType();

    public abstract Class[] getViews();

    public abstract Set getIgnoredProperties();

    public abstract List getFieldList();

    @Deprecated
    public abstract Member getDefaultMember();
}
