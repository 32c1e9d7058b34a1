/*
 * Empty interface with no members.
 */
package app.common;

public interface Target {}
