/*
 * Marker interface with nothing declared.
 */
package app.text;

public interface StringTag {}
