/*
 * Declares an empty public interface with no methods, constants or type parameters.
 */
package util;

public interface Version {}
