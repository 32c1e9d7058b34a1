/*
 * Attribute store contract: put and get values by AttributeKey, derive another store from a key,
 * and test compatibility with a second store.
 */
package container;

import attribute.AttributeKey;

public interface Attributes {
    Attributes create(Object key);

    Object get(AttributeKey key);

    boolean isCompatible(Attributes other);

    void put(AttributeKey key, Object value);
}
