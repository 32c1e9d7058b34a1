package app.core;

import app.item.Reader;

import java.io.IOException;

import app.timer.Codec;

import app.math.BodyPart;

import app.body.BodyHandler;

import app.mapper.Mapper;

import app.model.HeaderPart;

import app.types.DecodeException;
import app.types.HeaderHandler;

import app.config.Feature;

import app.include.Include;

import app.module.ModuleBuilder;

public class JsonCodec implements Codec {
    public static Reader HEADER_READER;
    public static Mapper MAPPER;

    static {
        MAPPER = createMapper();
        HEADER_READER = MAPPER.readerFor(HeaderPart.class);
    }

    public Reader headerReader;
    public static Reader BODY_READER = MAPPER.readerFor(BodyPart.class);
    public static Mapper createMapper()
    {
        var mapper = new Mapper();

        mapper.configure(Feature.FAIL_ON_EMPTY_BEANS);
        mapper.setSerializationInclusion(Include.NON_EMPTY);
        registerHandlers(mapper);

        return mapper;
    }

    public Reader bodyReader;
    private static String xorChars(String input, int key)
    {
        var result = input.toCharArray();
        for (int i = 0; i < result.length; i++) {
            int mask = key + i;
            result[i] ^= mask;
        }
        return new String(result);
    }
    public static DecodeException decodeException(String source)
    {
        var format = xorChars("", 0x4419974e ^ 0x84bcccde);
        return new DecodeException(String.format(format, source));
    }
    public static Mapper getMapper()
    {
        return MAPPER;
    }
    public static DecodeException nullException()
    {
        return decodeException(null);
    }

    public static void registerHandlers(Mapper mapper) {
        var module = new ModuleBuilder();
        module.addHandler(BodyPart.class, new BodyHandler());
        module.addHandler(HeaderPart.class, new HeaderHandler());

        mapper.registerModule(module);
    }

    public JsonCodec()
    {
        bodyReader = BODY_READER;
        headerReader = HEADER_READER;
    }

    public JsonCodec(Mapper mapper)
    {
        registerHandlers(mapper);

        bodyReader = mapper.readerFor(BodyPart.class);
        headerReader = mapper.readerFor(HeaderPart.class);
    }

    @Override
    public HeaderPart decodeHeader(String source) {
        if(source == null) throw nullException();

        try {
            return headerReader.readValue(source);
        }
        catch (IOException e) {
            throw decodeException(source);
        }
    }

    @Override
    public BodyPart decodeBody(String source)
    {
        if(source == null) throw nullException();

        try {
            return bodyReader.readValue(source);
        }
        catch (IOException e) {
            throw decodeException(source);
        }
    }
}
