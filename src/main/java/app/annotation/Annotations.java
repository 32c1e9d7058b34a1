/*
 * Interface with no declared members.
 */
package app.annotation;

public interface Annotations {}
