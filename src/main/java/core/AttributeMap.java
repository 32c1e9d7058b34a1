/*
 * Stores attribute values by AttributeKey in a HashMap that is created on the first put. Each key
 * can be set only once: putting the same object again does nothing, and putting a different value
 * throws. A lookup on a map that has never been written returns null.
 */
package core;

import java.util.HashMap;
import java.util.Map;

import attribute.AttributeKey;

import container.Attributes;

import unnamed.Marker;

public class AttributeMap implements Attributes {

    @Override
    @Marker
    public Attributes create(Object key) {
        // The key argument is ignored; every call returns a new, empty map.
        return new AttributeMap();
    }

    public Map<AttributeKey, Object> attributes;

    @Override
    @Marker
    public Object get(AttributeKey key) {
        return attributes == null ? null : attributes.get(key);
    }

    @Override
    @Marker
    public boolean isCompatible(Attributes other) {
        // Compares exact runtime classes, so a subclass of AttributeMap is not compatible with a
        // plain AttributeMap.
        return other.getClass() == getClass();
    }

    @Marker
    public AttributeMap() {}

    @Override
    @Marker
    public void put(AttributeKey key, Object value) {
        // The first put only creates the map and skips the conflict check, since nothing has been
        // stored yet.
        if (this.attributes == null) {
            this.attributes = new HashMap<>();
        } else {
            final Object data = attributes.get(key);
            if (data != null) {
                // Uses identity, not equals, so an equal but distinct object still throws. A key
                // stored with a null value counts as unset and can be overwritten.
                if (data == value) {
                    return;
                } else {
                    throw new IllegalStateException(decrypt("", 0x26160b36 ^ 0x5a7f2942) + key.owner.getClass().getName() + decrypt("", -1318763673 - 888938739) + key + decrypt("", 0xbcc1080b ^ 0xc0a82a7f));
                }
            }
        }

        this.attributes.put(key, value);
    }

    // XOR-decodes an obfuscated string literal
    @Marker
    private static String decrypt(String s, int key) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key + i;
        }
        return new String(chars);
    }
}
