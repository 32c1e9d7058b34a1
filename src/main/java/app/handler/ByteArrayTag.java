/*
 * Marker interface declaring nothing.
 */
package app.handler;

public interface ByteArrayTag {}
