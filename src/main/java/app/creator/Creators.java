/*
 * Interface declaring no members.
 */
package app.creator;

public interface Creators {}
