/*
 * Declares an empty public interface, so implementing it adds only the type itself.
 */
package app.registry;

public interface Element {}
