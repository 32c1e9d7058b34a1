/*
 * Interface with no members.
 */
package app.types;

public interface JavaType {}
