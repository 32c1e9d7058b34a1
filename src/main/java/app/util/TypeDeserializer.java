/*
 * Abstract base for type-aware deserializers that holds a type id resolver and a property.
 * forProperty yields a variant bound to another property, and inclusion reports its TypeInclusion.
 */
package app.util;

import app.config.TypeInclusion;
import app.modules.TypeIdResolver;
import app.property.BeanProperty;

public abstract class TypeDeserializer {
    protected final TypeIdResolver _idResolver;
    protected final BeanProperty _property;

    protected TypeDeserializer(TypeIdResolver idResolver, BeanProperty property) {
        _idResolver = idResolver;
        _property = property;
    }

    public abstract TypeDeserializer forProperty(BeanProperty prop);

    public abstract TypeInclusion inclusion();
}
