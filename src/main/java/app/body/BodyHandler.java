/*
 * Jackson deserializer that reads the current JSON value into a raw Map and wraps it in a
 * BodyPart.
 */
package app.body;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import app.math.BodyPart;

public class BodyHandler extends JsonDeserializer<BodyPart> {
    @Override
    public BodyPart deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // A raw Map.class target leaves nested values in Jackson's default untyped forms, such as
        // maps, lists, strings and numbers.
        return new BodyPart(ctxt.readValue(p, Map.class));
    }
}
