/*
 * Jackson deserializer that reads the current JSON value into a raw Map and wraps it as a
 * HeaderPart. Nested values stay in Jackson's default untyped forms.
 */
package app.types;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import app.model.HeaderPart;

public class HeaderHandler extends JsonDeserializer<HeaderPart> {
    @Override
    public HeaderPart deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        return new HeaderPart(ctxt.readValue(p, Map.class));
    }
}
