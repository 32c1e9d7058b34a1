/*
 * Namespace for Provider, an abstract factory tied to one class. A Provider lists its dependencies
 * through a TypeResolver, reports whether it is enabled, and creates an object from a context and
 * an argument array.
 */
package app.registry;

import app.core.ItemContext;
import app.resolver.TypeResolver;

public class Registry {
    public abstract static class Provider {
        public final Class<?> type;

        protected Provider(Class<?> type) {
            this.type = type;
        }

        public abstract Dependency[] getDependencies(TypeResolver resolver);

        public abstract boolean isEnabled();

        public abstract Object create(ItemContext context, Object[] args);

        public interface Dependency {
        }
    }
}
