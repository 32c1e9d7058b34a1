/*
 * Enum with a single constant, DEFAULT.
 */
package reflect;

public enum Mode { DEFAULT }
