/*
 * Immutable description of one parameter: its owning Executable, its type descriptor, its type
 * info, its annotations and its index. Every field is public and final, and only the constructor
 * sets them.
 */
package parameter;

import annotation.AnnotationSet;
import app.modules.TypeDescriptor;
import core.Executable;
import types.TypeInfo;

public class Parameter {
    public final Executable owner;
    public final TypeDescriptor type;
    public final TypeInfo typeInfo;
    public final AnnotationSet annotations;
    public final int index;

    public Parameter(Executable owner, TypeDescriptor type, TypeInfo typeInfo, AnnotationSet annotations, int index) {
        this.owner = owner;
        this.type = type;
        this.typeInfo = typeInfo;
        this.annotations = annotations;
        this.index = index;
    }
}
