/*
 * Empty interface that declares no members of its own.
 */
package app.wrapper;

public interface Wrapper {}
