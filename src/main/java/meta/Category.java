/*
 * Annotation type with no elements; without a Retention meta-annotation it gets CLASS retention
 * and cannot be seen through reflection at runtime.
 */
package meta;

public @interface Category {}
