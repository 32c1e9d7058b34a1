/*
 * Interface with no declared members.
 */
package app.item;

public interface Introspector {}
