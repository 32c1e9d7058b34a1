package app.resolver;

import app.modules.TypeDescriptor;

/**
 * Resolves every class to a new bare SimpleType with no bindings or supertypes.
 */
public class TypeResolver {
    public TypeDescriptor resolve(Class<?> cls) {
        return new SimpleType(cls);
    }
}
