/*
 * Interface with no members.
 */
package app.handler;

public interface AbstractDefaultHandler {}
