/*
 * Immutable description of one item: its identifier, type, wrapper and accessor objects, default
 * value, index, metadata and mode. Being a Provider Dependency, it can appear in a provider's
 * dependency array; define is a plain factory over the canonical constructor.
 */
package app.spec;

import app.animation.Identifier;
import app.model.Mode;
import app.modules.TypeDescriptor;
import app.registry.Registry;

public record ItemSpec(Identifier name, TypeDescriptor type, Object wrapper, Object getter, Object setter,
                       Object defaultValue, int index, Object metadata, Mode mode) implements Registry.Provider.Dependency {
    public static ItemSpec define(Identifier name, TypeDescriptor type, Object wrapper, Object getter, Object setter,
                                  Object defaultValue, int index, Object metadata, Mode mode) {
        return new ItemSpec(name, type, wrapper, getter, setter, defaultValue, index, metadata, mode);
    }
}
