package app.serial;

import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.core.JsonParser;

import unnamed.Marker;

public class ErrorThrowingDeserializer
        extends com.fasterxml.jackson.databind.JsonDeserializer<Object> {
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
