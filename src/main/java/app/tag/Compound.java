/*
 * Marker interface with no members.
 */
package app.tag;

public interface Compound {}
