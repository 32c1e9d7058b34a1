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
    public Map<String, JsonValue> values;
    public JsonValue defaultValue;
    public boolean strict = true;

    @Marker
    public PropertyMap() {
        this(new HashMap<String, JsonValue>());
    }

    @Marker
    public PropertyMap(Map values) {
        Iterator iter0;
        iter0 = values.values()
        .iterator();
        while (iter0.hasNext()) {
            Object element0;
            element0 = iter0.next();
            // any entry that is not a JsonValue yet forces wrapping of the whole map
            if (!(element0 instanceof JsonValue)) {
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
    public PropertyMap setDefault(JsonValue V) {
        this.defaultValue = V;
        return this;
    }

    @Marker
    public PropertyMap setDefault(ValueNode V) {
        this.defaultValue = V;
        return this;
    }

    /**
     @see #setDefault(JsonValue)
     */
    @Deprecated
    @Marker
    public PropertyMap setDefault(RawValue V) {
        this.defaultValue = ValueNode.fromRaw(V);
        return this;
    }

    @Marker
    public PropertyMap put(String name, JsonValue V) {
        this.values.put(name, V);
        return this;
    }

    @Deprecated
    @Marker
    public PropertyMap put(String name, RawValue V) {
        this.values.put(name, wrap(V));
        return this;
    }

    @Marker
    public static JsonValue wrap(RawValue a) {
        return ValueNode.fromRaw(a);
    }

    @Marker
    public PropertyMap put(String name, ValueNode V) {
        this.values.put(name, V);
        return this;
    }

    @Marker
    public JsonValue remove(String field) {
        return this.values.remove(field);
    }

    @Marker
    public static Map wrapAll(Map map) {
        Map ret;
        ret = new HashMap();
        Iterator iter1;
        iter1 = map.entrySet()
        .iterator();
        while (iter1.hasNext()) {
            Map.Entry element1;
            element1 = (Map.Entry) iter1.next();
            Object obj;
            obj = element1.getValue();
            if (obj instanceof JsonValue) {
                ret.put(element1.getKey(), (JsonValue) obj);
            } else {
                if (obj instanceof RawValue) {
                    ret.put(element1.getKey(), wrap((RawValue) obj));
                } else {
                    throw new IllegalArgumentException(decode("", 0xb2c13516 ^ 0xfd764c94)
                            + obj.getClass().getName()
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
        throw new UnsupportedOperationException(decode("", 317754872 + 1019669386));
    }

    @Marker
    private static String decode(String var, int shift) {
        char[] chars;
        chars = var.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int ch;
            ch = chars[i];
            chars[i] = (char) (ch ^ (shift + i));
        }
        return new String(chars);
    }

    @Override
    @Marker
    public JsonValue resolve(Object col, Object table) {
        JsonValue ret;
        ret = values.get(col);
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
