/*
 * Enum with three constants, ALLOWED, DENIED and INDETERMINATE, and no other members.
 */
package app.validate;

public enum Validity {
    ALLOWED,
    DENIED,
    INDETERMINATE
}
