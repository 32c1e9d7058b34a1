/*
 * Declares an empty public interface; implementers take on no methods to supply.
 */
package app.meta;

public interface ErrorType {}
