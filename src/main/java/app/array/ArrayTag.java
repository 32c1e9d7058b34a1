/*
 * Empty marker interface.
 */
package app.array;

public interface ArrayTag {}
