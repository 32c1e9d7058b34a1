package app.serial;

import app.annotate.Origin;

import app.util.ClassUtil;

import unnamed.Marker;

public class TypedValue {
    public Object value;
    public Class<?> type;
    public Origin origin;

    @Override
    @Marker
    public String toString() {
        return String.format(unscramble("", -689863513 + 155524433), value, ClassUtil.className(type), origin);
    }

    // XORs each char with the key plus its index
    @Marker
    private static String unscramble(String s, int key) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key + i;
        }
        return new String(chars);
    }

    @Marker
    public TypedValue(Object value, Class type, Origin origin) {
        this.value = value;
        this.type = type;
        this.origin = origin;
    }

    @Marker
    public Object getValue() {
        return value;
    }

    @Marker
    public Class getType() {
        return this.type;
    }

    @Marker
    public Origin getOrigin() {
        return origin;
    }
}
