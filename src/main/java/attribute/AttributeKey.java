/*
 * Key that holds one final owner reference; with no equals or hashCode override, two keys are
 * equal only when they are the same object.
 */
package attribute;

public class AttributeKey {
    public final Object owner;

    public AttributeKey(Object owner) {
        this.owner = owner;
    }
}
