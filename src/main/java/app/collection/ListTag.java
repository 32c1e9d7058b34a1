/*
 * Marker interface with no members.
 */
package app.collection;

public interface ListTag {}
