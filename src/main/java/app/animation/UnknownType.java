/*
 * Singleton SimpleType over Object.class with empty bindings; the private constructor keeps
 * instance() the only source.
 */
package app.animation;

import app.modules.TypeDescriptor;
import app.resolver.SimpleType;

public class UnknownType extends SimpleType {
    private static final UnknownType INSTANCE = new UnknownType();

    private UnknownType() {
        super(Object.class);
    }

    public static TypeDescriptor instance() {
        return INSTANCE;
    }
}
