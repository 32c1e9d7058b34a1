/*
 * Turns JSON text into HeaderPart and BodyPart objects with Jackson readers that have custom
 * deserializers registered. A shared static mapper and its two readers are built once at class
 * load, and the no-arg constructor reuses them. The mapper-taking constructor instead adds the
 * handlers to the caller's mapper and builds readers from it. Both decode methods reject null
 * input and convert any Jackson I/O failure into a DecodeException that is built from the source
 * text.
 */
package app.core;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import app.timer.Codec;

import app.math.BodyPart;

import app.body.BodyHandler;

import com.fasterxml.jackson.databind.ObjectMapper;

import app.model.HeaderPart;

import app.types.DecodeException;
import app.types.HeaderHandler;

import com.fasterxml.jackson.databind.SerializationFeature;

import com.fasterxml.jackson.annotation.JsonInclude.Include;

import com.fasterxml.jackson.databind.module.SimpleModule;

public class JsonCodec implements Codec {
    public static ObjectReader HEADER_READER;
    public static ObjectMapper MAPPER;

    static {
        // Must run before the BODY_READER initializer below, which relies on MAPPER being set;
        // static initializers run in textual order.
        MAPPER = createMapper();
        HEADER_READER = MAPPER.readerFor(HeaderPart.class);
    }

    public ObjectReader headerReader;
    public static ObjectReader BODY_READER = MAPPER.readerFor(BodyPart.class);
    public static ObjectMapper createMapper()
    {
        var mapper = new ObjectMapper();

        // Lets objects without serializable properties be written as an empty object instead of
        // raising an error; these settings affect only writing, not the readers built here.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.setSerializationInclusion(Include.NON_EMPTY);
        registerHandlers(mapper);

        return mapper;
    }

    public ObjectReader bodyReader;
    private static String xorChars(String input, int key)
    {
        var result = input.toCharArray();
        for (int i = 0; i < result.length; i++) {
            // The mask grows with the position, e.g. key 5 XORs index 0 with 5 and index 2 with 7.
            int mask = key + i;
            result[i] ^= mask;
        }
        return new String(result);
    }
    public static DecodeException decodeException(String source)
    {
        // The message format comes from xorChars at runtime, and the source text is then inserted
        // into it.
        var format = xorChars("", 0x4419974e ^ 0x84bcccde);
        return new DecodeException(String.format(format, source));
    }
    public static ObjectMapper getMapper()
    {
        return MAPPER;
    }
    public static DecodeException nullException()
    {
        return decodeException(null);
    }

    public static void registerHandlers(ObjectMapper mapper) {
        var module = new SimpleModule();
        // Both deserializers go into one module, so a single registerModule call attaches them
        // together.
        module.addDeserializer(BodyPart.class, new BodyHandler());
        module.addDeserializer(HeaderPart.class, new HeaderHandler());

        mapper.registerModule(module);
    }

    public JsonCodec()
    {
        bodyReader = BODY_READER;
        headerReader = HEADER_READER;
    }

    public JsonCodec(ObjectMapper mapper)
    {
        // Mutates the mapper passed in, which then keeps these deserializers for every other use
        // the caller makes of it.
        registerHandlers(mapper);

        bodyReader = mapper.readerFor(BodyPart.class);
        headerReader = mapper.readerFor(HeaderPart.class);
    }

    @Override
    public HeaderPart decodeHeader(String source) {
        // A null source is rejected before Jackson sees it.
        if(source == null) throw nullException();

        try {
            return headerReader.readValue(source);
        }
        catch (IOException e) {
            // The caught IOException is not attached to the new exception; only the source text
            // reaches the message.
            throw decodeException(source);
        }
    }

    @Override
    public BodyPart decodeBody(String source)
    {
        // Same null guard and error conversion as decodeHeader, but using the body reader.
        if(source == null) throw nullException();

        try {
            return bodyReader.readValue(source);
        }
        catch (IOException e) {
            throw decodeException(source);
        }
    }
}
