package app.serial;

import app.check.TypeValidator;

import java.io.Serializable;

import app.modules.TypeDescriptor;

import app.settings.TypeConfig;

import app.validate.Validity;

import unnamed.Marker;

public class AllowListTypeValidator
        extends TypeValidator
        implements Serializable {
    public static long serialVersionUID = 1L;

    @Override
    @Marker
    public Validity validateSubType(TypeConfig config, TypeDescriptor type,
            TypeDescriptor subType) {
        return isSubTypeAllowed(config, type, subType) 
            ? Validity.ALLOWED : Validity.DENIED;
    }

    @Override
    @Marker
    public Validity validateBaseType(TypeConfig config, TypeDescriptor baseType) {
        if (isDeniedType(config, baseType)) {
            return Validity.DENIED;
        }
        return Validity.INDETERMINATE;
    }

    @Marker
    public boolean isDeniedType(TypeConfig config, TypeDescriptor baseType) {
        return TypeRegistry.denyList.contains(baseType.getRawClass().getName());
    }

    @Override
    @Marker
    public Validity validateSubClassName(TypeConfig config,
            TypeDescriptor baseType, String subClassName) {
        if (subClassName != null && TypeRegistry.denyList.contains(subClassName)) {
            return Validity.DENIED;
        }
        return Validity.INDETERMINATE;
    }

    @Marker
    public boolean isSubTypeAllowed(TypeConfig config, TypeDescriptor baseType,
            TypeDescriptor subType) {
        return !isDeniedType(config, subType);
    }

    @Marker
    public AllowListTypeValidator() {
    }
}
