/*
 * Declares an empty public interface that defines no methods or constants of its own.
 */
package app.meta;

public interface Instantiator {}
