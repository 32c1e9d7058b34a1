/*
 * Enum with the single constant WRAPPER_ARRAY.
 */
package app.config;

public enum TypeInclusion {
    WRAPPER_ARRAY
}
