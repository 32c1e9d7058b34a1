/*
 * Interface exposing one boolean query, isSimple.
 */
package app.module;

public interface TypeFactory {
    boolean isSimple();
}
