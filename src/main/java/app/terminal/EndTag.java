/*
 * Interface declaring no members.
 */
package app.terminal;

public interface EndTag {}
