/*
 * Marker interface declaring nothing.
 */
package app.common;

public interface NumericTag {}
