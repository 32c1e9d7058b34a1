package app.serial;

import app.context.DeserializationContext;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.StdDeserializer;

import app.types.LogicalType;

import app.util.JsonParser;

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
        if (p.isIntToken()) {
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
