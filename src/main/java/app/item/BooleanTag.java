/*
 * Empty marker interface.
 */
package app.item;

public interface BooleanTag {}
