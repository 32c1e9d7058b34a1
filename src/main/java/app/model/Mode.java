/*
 * Enum with the single constant DIRECT.
 */
package app.model;

public enum Mode {
    DIRECT
}
