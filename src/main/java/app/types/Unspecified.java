/*
 * Final class with no members, so it cannot be subclassed.
 */
package app.types;

public final class Unspecified {
}
