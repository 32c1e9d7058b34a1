package app.serial;

import app.property.BeanProperty;

import unnamed.Marker;

public class WrapperArrayTypeDeserializer
        extends app.util.TypeDeserializer {

    @Override
    @Marker
    public WrapperArrayTypeDeserializer forProperty(BeanProperty prop) {
        return (_property == prop) ? this
                : new WrapperArrayTypeDeserializer(_idResolver, prop);
    }

    @Override
    @Marker
    public app.config.TypeInclusion inclusion() {
        return app.config.TypeInclusion.WRAPPER_ARRAY;
    }

    @Marker
    public WrapperArrayTypeDeserializer(app.modules.TypeIdResolver idRes,
            BeanProperty property) {
        super(idRes, property);
    }
}
