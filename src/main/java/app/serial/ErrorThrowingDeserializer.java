package app.serial;

import app.context.DeserializationContext;

import app.util.JsonParser;

import unnamed.Marker;

public class ErrorThrowingDeserializer
        extends app.serial.ValueDeserializer<Object> {
    public Error error;

    @Override
    @Marker
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        throw error;
    }

    @Marker
    public ErrorThrowingDeserializer(NoClassDefFoundError cause) {
        this.error = cause;
    }
}
