/*
 * Empty marker interface.
 */
package app.element;

public interface ElementType {}
