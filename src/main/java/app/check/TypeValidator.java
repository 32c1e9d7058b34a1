/*
 * Abstract policy with three checks, each returning a Validity: one for a base type, one for a
 * subclass known only by name, and one for a resolved subtype.
 */
package app.check;

import app.modules.TypeDescriptor;
import app.settings.TypeConfig;
import app.validate.Validity;

public abstract class TypeValidator {
    public abstract Validity validateBaseType(TypeConfig config, TypeDescriptor baseType);

    public abstract Validity validateSubClassName(TypeConfig config, TypeDescriptor baseType, String subClassName);

    public abstract Validity validateSubType(TypeConfig config, TypeDescriptor baseType, TypeDescriptor subType);
}
