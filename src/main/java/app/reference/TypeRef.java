/*
 * Record wrapping any object; from is a plain factory over the constructor.
 */
package app.reference;

public record TypeRef(Object value) {
    public static TypeRef from(Object value) {
        return new TypeRef(value);
    }
}
