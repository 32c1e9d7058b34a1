/*
 * Record of bound type descriptors; EMPTY shares one immutable empty list.
 */
package app.type;

import app.modules.TypeDescriptor;
import java.util.List;

public record TypeBindings(List<TypeDescriptor> types) {
    public static final TypeBindings EMPTY = new TypeBindings(List.of());
}
