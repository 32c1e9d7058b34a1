package app.serial;

import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import com.fasterxml.jackson.databind.type.LogicalType;

import com.fasterxml.jackson.core.JsonParser;

import unnamed.Marker;

public class AtomicIntegerDeserializer
        extends StdDeserializer<AtomicInteger> {
    public static long serialVersionUID = 1L;

    @Marker
    public AtomicIntegerDeserializer() {
        super(AtomicInteger.class);
    }

    @Override
    @Marker
    public AtomicInteger deserialize(JsonParser p,
            DeserializationContext ctxt) throws IOException {
        if (p.isExpectedNumberIntToken()) {
            return new AtomicInteger(p.getIntValue());
        }
        Integer I = _parseInteger(p, ctxt, AtomicInteger.class);
        if (I == null) {
            return null;
        }
        return new AtomicInteger(I.intValue());
    }

    @Override
    @Marker
    public LogicalType logicalType() {
        return LogicalType.Integer;
    }

    @Override
    @Marker
    public Object getEmptyValue(DeserializationContext ctxt) {
        return new AtomicInteger();
    }
}
