/*
 * Record wrapping a single name string; of is a plain factory over the constructor.
 */
package app.animation;

public record Identifier(String name) {
    public static Identifier of(String name) {
        return new Identifier(name);
    }
}
