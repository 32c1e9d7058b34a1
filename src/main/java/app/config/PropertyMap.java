/*
 * Keeps a map from property names to JsonValue, plus an optional default value and a strict flag.
 * The constructor and the RawValue overloads of put and setDefault convert RawValue inputs through
 * ValueNode.fromRaw, so the map only ever holds JsonValue entries. resolve looks a name up, falls
 * back to the default, and throws IllegalArgumentException only when both are missing and strict
 * is set. Setters return this so calls can be chained.
 */
package app.config;

import node.ValueNode;

import json.JsonValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import raw.RawValue;

import base.BaseConfig;

import unnamed.Marker;

/**
 * a Map of property name to its value<br>
 * <br>@see #setDefault(JsonValue) means what the property should be if you access other than what is inside the map
 */
public class PropertyMap extends BaseConfig implements Serializable {
    /**
     * When every value passed to the constructor is already a JsonValue, this is the caller's own
     * map object, so put and remove here also change that map.
     */
    public Map<String, JsonValue> values;
    public JsonValue defaultValue;
    /**
     * When false, resolve returns null for an unknown name that has no default, instead of
     * throwing.
     */
    public boolean strict = true;

    @Marker
    public PropertyMap() {
        this(new HashMap<String, JsonValue>());
    }

    @Marker
    public PropertyMap(Map values) {
        // A single non-JsonValue entry makes the whole map be rebuilt by wrapAll. An empty map
        // passes the scan and is kept as given.
        Iterator iterator = values.values()
        .iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            // any entry that is not a JsonValue yet forces wrapping of the whole map
            if (!(value instanceof JsonValue)) {
                this.values = wrapAll(values);
                return;
            }
        }
        this.values = values;
    }

    public static long serialVersionUID = 1L;

    @Marker
    public PropertyMap setStrict(boolean val) {
        this.strict = val;
        return this;
    }

    @Marker
    public boolean isStrict() {
        return this.strict;
    }

    /**
     * @return the value used when no name matches
     */
    @Marker
    public JsonValue getDefault() {
        return this.defaultValue;
    }

    @Marker
    public PropertyMap setDefault(JsonValue value) {
        this.defaultValue = value;
        return this;
    }

    @Marker
    public PropertyMap setDefault(ValueNode value) {
        this.defaultValue = value;
        return this;
    }

    /**
     @see #setDefault(JsonValue)
     */
    @Deprecated
    @Marker
    public PropertyMap setDefault(RawValue value) {
        this.defaultValue = ValueNode.fromRaw(value);
        return this;
    }

    @Marker
    public PropertyMap put(String name, JsonValue value) {
        this.values.put(name, value);
        return this;
    }

    @Deprecated
    @Marker
    public PropertyMap put(String name, RawValue value) {
        this.values.put(name, wrap(value));
        return this;
    }

    @Marker
    public static JsonValue wrap(RawValue value) {
        return ValueNode.fromRaw(value);
    }

    @Marker
    public PropertyMap put(String name, ValueNode value) {
        this.values.put(name, value);
        return this;
    }

    @Marker
    public JsonValue remove(String field) {
        return this.values.remove(field);
    }

    @Marker
    public static Map wrapAll(Map map) {
        // Always returns a new HashMap with the same keys. JsonValue entries are copied as they
        // are and RawValue entries are wrapped. Any other type throws with its class name, and a
        // null value fails at getClass with a NullPointerException.
        Map ret = new HashMap();
        Iterator iterator = map.entrySet()
        .iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value = entry.getValue();
            if (value instanceof JsonValue) {
                ret.put(entry.getKey(), value);
            } else {
                if (value instanceof RawValue) {
                    ret.put(entry.getKey(), wrap((RawValue) value));
                } else {
                    throw new IllegalArgumentException(decode("", 0xb2c13516 ^ 0xfd764c94)
                            + value.getClass().getName()
                            + decode("", -204007301 - -1541431559));
                }
            }
        }

        return ret;
    }

    @Override
    @Deprecated
    @Marker
    public RawValue getRaw(Object val) {
        // Every call throws, so this map cannot be read through the raw accessor.
        throw new UnsupportedOperationException(decode("", 317754872 + 1019669386));
    }

    @Marker
    private static String decode(String var, int shift) {
        // XORs each char with shift plus its index, so the result has the same length as the
        // input.
        char[] chars = var.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (shift + i));
        }
        return new String(chars);
    }

    @Override
    @Marker
    public JsonValue resolve(Object col, Object table) {
        // Example: with values {"a": x}, no default and strict true, resolve("a", t) returns x but
        // resolve("b", t) throws. With strict false, resolve("b", t) returns null.
        JsonValue ret = values.get(col);
        if (ret == null) {
            ret = defaultValue;
            if (ret == null && this.strict) {
                throw new IllegalArgumentException(decode("", -937031243 - 2020511795) + col
                        + decode("", 0xcd864f6e ^ 0x823136ec) + col.getClass().getName()
                        + decode("", 0x56830250 ^ 0x19347bd2));
            }
        }

        return ret;
    }
}
